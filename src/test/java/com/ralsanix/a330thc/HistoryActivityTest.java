/*
 * Exercises the history screen of saved projects: the list is ordered newest first, a tapped
 * project opens in the data screen as a read-only view, choose mode toggles select-all, and delete
 * needs a choice and a confirmation. Projects come from two sources. One is loading a logger
 * through DatasActivityTest.load. The other is writing rows straight into the DAO session with
 * saved, which gives each project one ProjectInfo, one Data row and one MarkData row so that a
 * delete can be checked table by table. chooseMode starts the screen and enters choose mode, which
 * shows the select-all and delete controls used afterwards.
 */
package com.ralsanix.a330thc;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.ralsanix.a330thc.db.dao.DaoSession;
import com.ralsanix.a330thc.db.dao.Data;
import com.ralsanix.a330thc.db.dao.MarkData;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.pages.DatasActivity;
import com.ralsanix.a330thc.pages.HistoryActivity;
import com.ralsanix.a330thc.pages.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralsanix.a330thc.DatasActivityTest.load;
import static com.ralsanix.a330thc.DatasActivityTest.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 9: the saved projects. */
public class HistoryActivityTest extends AppTestBase {

    @Test
    public void listsProjectsNewestFirstAndOpensOneReadOnly() {
        // Two loads give two projects, and the one loaded later must carry the larger create date,
        // so it is expected at position 0.
        load(logger(3));
        load(logger(2));
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tv_history_main_aty);
        HistoryActivity history = follow(main, HistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_project_history_aty);
        Project newest = project(list, 0);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(newest.getCreateDate() > project(list, 1).getCreateDate());

        // Tapping position 0 opens the newest project. The intent carries from=1 and its id, and
        // the download and stop bars are hidden. The two rows shown are those of the second load.
        list.performItemClick(null, 0, 0);
        DatasActivity datas = follow(history, DatasActivity.class);
        assertEquals(1, datas.getIntent().getIntExtra("from", 0));
        assertEquals(newest.getProjectId(), datas.getIntent().getSerializableExtra("projectId"));
        assertEquals(View.GONE, datas.findViewById(R.id.ll_download_datas_aty).getVisibility());
        assertEquals(View.GONE, datas.findViewById(R.id.ll_stop_datas_aty).getVisibility());
        assertEquals(2, ((ListView) datas.findViewById(R.id.lv_datas_datas_aty)).getAdapter().getCount());
    }

    @Test
    public void selectAllChoosesAllThenNone() {
        saved(1000);
        saved(2000);
        HistoryActivity history = chooseMode();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_all_history_aty).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_delete_history_aty).getVisibility());
        ListView list = history.findViewById(R.id.lv_project_history_aty);
        // Position 1 is chosen first, so the first select-all click meets a partly chosen list and
        // still chooses both; the second click clears both.
        list.performItemClick(null, 1, 1);

        click(history, R.id.tv_all_history_aty);
        assertTrue(project(list, 0).isIfChoose() && project(list, 1).isIfChoose());
        click(history, R.id.tv_all_history_aty);
        assertFalse(project(list, 0).isIfChoose() || project(list, 1).isIfChoose());
    }

    @Test
    public void deleteNeedsAChoiceAndConfirmationAndTakesTheProjectsRows() {
        Project kept = saved(1000);
        Project gone = saved(2000);
        HistoryActivity history = chooseMode();
        // With nothing chosen, delete only raises a toast; the null dialog check holds because
        // this test has opened no dialog before.
        click(history, R.id.tv_delete_history_aty);
        assertEquals(history.getString(R.string.aty_text6_history), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ListView list = history.findViewById(R.id.lv_project_history_aty);
        // saved(2000) is newer than saved(1000), so position 0 is the project named gone and the
        // one left behind is kept.
        list.performItemClick(null, 0, 0);
        click(history, R.id.tv_delete_history_aty);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // Every table is checked: kept's project, info, record and mark survive, while gone's
        // record is removed along with its project, info and mark.
        DaoSession dao = MyApplication.getDaoInstant();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(kept.getProjectId(), dao.getProjectDao().loadAll().get(0).getProjectId());
        assertEquals(kept.getProjectInfoId(), dao.getProjectInfoDao().loadAll().get(0).getProjectInfoId());
        assertEquals(1, dao.getProjectInfoDao().count());
        assertEquals(1, records(kept).size());
        assertEquals(0, records(gone).size());
        assertEquals((long) kept.getProjectId(), dao.getMarkDataDao().loadAll().get(0).getProjectId());
        assertEquals(1, dao.getMarkDataDao().count());
    }

    /** A project saved at createDate, with its info, a record and a mark. */
    private static Project saved(long createDate) {
        // Each id is read back right after its insert, so that the next row can point at its
        // parent: info's id goes into the project, and the project's id goes into the Data and
        // MarkData rows.
        DaoSession dao = MyApplication.getDaoInstant();
        ProjectInfo info = new ProjectInfo();
        dao.getProjectInfoDao().insert(info);
        Project project = new Project(null, "p" + createDate, createDate, info.getProjectInfoId());
        dao.getProjectDao().insert(project);
        dao.getDataDao().insert(new Data(null, 20, 40, project.getProjectId()));
        dao.getMarkDataDao().insert(new MarkData(null, 20, 40, createDate, project.getProjectId()));
        return project;
    }

    private static HistoryActivity chooseMode() {
        HistoryActivity history = start(HistoryActivity.class, null);
        click(history, R.id.tv_choose_history_aty);
        return history;
    }

    /**
     * The adapter's items are Project entities, so a position maps straight to a project and its
     * isIfChoose flag.
     */
    private static Project project(ListView list, int position) {
        return (Project) list.getAdapter().getItem(position);
    }
}
