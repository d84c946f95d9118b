/*
 * Checks DeviceSetInfoActivity as opened by DatasActivity's info, mark, alarm and note buttons,
 * each of which shows its own section. It also starts the screen directly, with or without a
 * projectId extra. All four buttons are pressed on a single DatasActivity, each after a 1000 ms
 * wait. The rename test edits the name field, then clears the DAO session's cache, so that each
 * check reads the stored row back.
 */
package com.ralsanix.a330thc;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.pages.DatasActivity;
import com.ralsanix.a330thc.pages.DeviceSetInfoActivity;
import com.ralsanix.a330thc.stub.A330Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: a recording's details, and renaming it. */
public class DeviceSetInfoActivityTest extends AppTestBase {

    @Test
    public void infoMarksAlarmsAndNoteButtonsOpenTheirTabs() {
        // Two marks, so the marks list should hold two rows; a limit of 4000 hundredths is 40.0 ℃.
        A330Logger logger = logger(3).mark(BEGIN, 21, 50).mark(BEGIN + 60000, 22, 51);
        logger.alarmLimit[0] = 4000;
        DatasActivity datas = DatasActivityTest.load(logger);

        idleFor(1000);
        click(datas, R.id.ll_info_datas_aty);
        DeviceSetInfoActivity info = follow(datas, DeviceSetInfoActivity.class);
        assertEquals(View.VISIBLE, info.findViewById(R.id.sv_info_all_device_set_aty).getVisibility());
        assertEquals("3", text(info, R.id.tv_count_device_set_aty));
        assertEquals("A330000123", text(info, R.id.tv_device_sn_device_set_aty));
        // Three records a minute apart give 3 × 60000 = 180000 ms, which getTimeByLong writes as 0
        // h, 3 min, 0 s.
        assertEquals("0" + MathUtilTest.unit(R.string.all_hour) + "3" + MathUtilTest.unit(R.string.all_min)
                + "0" + MathUtilTest.unit(R.string.all_second), text(info, R.id.tv_last_time_device_set_aty));

        idleFor(1000);
        click(datas, R.id.ll_mark_datas_aty);
        DeviceSetInfoActivity marks = follow(datas, DeviceSetInfoActivity.class);
        assertEquals(View.VISIBLE, marks.findViewById(R.id.ll_mark_all_device_set_aty).getVisibility());
        assertEquals(2, ((ListView) marks.findViewById(R.id.lv_marks_device_set_aty)).getAdapter().getCount());

        idleFor(1000);
        click(datas, R.id.ll_warm_datas_aty);
        DeviceSetInfoActivity alarms = follow(datas, DeviceSetInfoActivity.class);
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.ll_warm_all_device_set_aty).getVisibility());
        // The limit is shown after a ≥ sign with one decimal: 4000 becomes ≥40.0℃.
        assertEquals("≥40.0℃", text(alarms, R.id.tv_ht_limit_device_set));

        idleFor(1000);
        click(datas, R.id.ll_note_datas_aty);
        DeviceSetInfoActivity note = follow(datas, DeviceSetInfoActivity.class);
        assertEquals(View.VISIBLE, note.findViewById(R.id.ll_note_all_device_set_aty).getVisibility());
        // The note tab's name field starts with the stored project name.
        assertEquals(DatasActivityTest.project().getProjectName(), text(note, R.id.et_name_device_set_aty));
    }

    @Test
    public void withoutAProjectTheScreenCloses() {
        // Without a projectId extra the screen closes as soon as it is created.
        assertTrue(start(DeviceSetInfoActivity.class, null).isFinishing());
    }

    @Test
    public void renameSavesANameAndRefusesAnEmptyOne() {
        DatasActivityTest.load(logger(3));
        Project project = DatasActivityTest.project();
        String name = project.getProjectName();
        // Opened directly with the stored project's id, as the note button would open it.
        DeviceSetInfoActivity note = start(DeviceSetInfoActivity.class, extras("projectId", project.getProjectId()));
        EditText etName = note.findViewById(R.id.et_name_device_set_aty);

        // An empty name is refused with a toast and leaves the stored name unchanged.
        etName.setText("");
        click(note, R.id.tv_save_device_set_aty);
        assertEquals(note.getString(R.string.aty_text37_device_set), ShadowToast.getTextOfLatestToast());
        // Clearing the session's cache makes the next read come from the database and not from the
        // entity the screen edited.
        MyApplication.getDaoInstant().clear();
        assertEquals(name, DatasActivityTest.project().getProjectName());

        etName.setText("Cold room, March");
        // Waits before the second save, as the other tests do before a later click.
        idleFor(1000);
        click(note, R.id.tv_save_device_set_aty);
        assertEquals(note.getString(R.string.aty_text39_device_set), ShadowToast.getTextOfLatestToast());
        MyApplication.getDaoInstant().clear();
        assertEquals("Cold room, March", DatasActivityTest.project().getProjectName());
    }
}
