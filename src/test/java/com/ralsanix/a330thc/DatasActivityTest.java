/*
 * Drives DatasActivity as a user would and checks both the screen and the database rows it fills.
 * load plugs a logger in, opens MainActivity, taps load, follows to DatasActivity and waits 500 ms
 * for the first exchange with the logger. project and records then read back the single stored
 * project and its Data rows. Tests keep one plugged logger across steps and change its fields
 * between clicks so that it stops answering, answers again or changes stop mode.
 */
package com.ralsanix.a330thc;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ralsanix.a330thc.db.dao.Data;
import com.ralsanix.a330thc.db.dao.DataDao;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.pages.AboutActivity;
import com.ralsanix.a330thc.pages.DatasActivity;
import com.ralsanix.a330thc.pages.MainActivity;
import com.ralsanix.a330thc.pages.setting.LanguageSetActivity;
import com.ralsanix.a330thc.pages.setting.SettingActivity;
import com.ralsanix.a330thc.stub.A330Logger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3, 4, 5 and 10: reading a recording off the logger, and what DatasActivity does with it. */
public class DatasActivityTest extends AppTestBase {

    /** Job 3: MainActivity's load button opens DatasActivity, which reads the logger. */
    static DatasActivity load(A330Logger logger) {
        // Plugged in before MainActivity starts, so the load button finds a logger.
        logger.plugIn();
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tv_load_main_aty);
        DatasActivity datas = follow(main, DatasActivity.class);
        // Without this wait the screen has not yet read the logger and the database is still empty
        // when callers query it.
        idleFor(500);
        return datas;
    }

    static Project project() {
        List<Project> projects = MyApplication.getDaoInstant().getProjectDao().loadAll();
        // Fails when load stored no project or more than one, so each caller sees exactly the
        // recording it loaded.
        assertEquals(1, projects.size());
        return projects.get(0);
    }

    /**
     * Rows are matched by project id alone and used in the order the query returns them.
     */
    static List<Data> records(Project project) {
        return MyApplication.getDaoInstant().getDataDao().queryBuilder()
                .where(DataDao.Properties.ProjectId.eq(project.getProjectId())).list();
    }

    @Test
    public void loadReadsSummaryRecordsAndMarksFromTheLogger() {
        // One mark a minute in; the high temperature limit is sent in hundredths of a degree, so
        // 2530 is read back as 25.3.
        A330Logger logger = logger(3).mark(BEGIN + 60000, 20.5f, 41.5f);
        logger.alarmLimit[0] = 2530;
        DatasActivity datas = load(logger);

        Project project = project();
        ProjectInfo info = project.getProjectInfo();
        // logger(3) holds 20.00, 20.01 and 20.02 ℃ with 40.0, 40.1 and 40.2 %RH, so the maximum is
        // 20.02, the average humidity is 40.1 and the end time is BEGIN plus two 60000 ms steps.
        assertEquals(3, info.getCount());
        assertEquals(BEGIN, info.getBeginTime());
        assertEquals(BEGIN + 2 * 60000, info.getEndTime());
        assertEquals(60000, info.getNoteInt());
        assertEquals(20.02f, info.getMaxTemp(), 0.001);
        assertEquals(40.1f, info.getAvgHum(), 0.001);
        assertEquals("A330000123", info.getSn());
        assertEquals("Cold room 2", info.getDes());
        assertEquals(25.3f, info.getHtwLimit(), 0.001);
        List<Data> records = records(project);
        assertEquals(3, records.size());
        assertEquals(20.01f, records.get(1).getTemp(), 0.001);
        assertEquals(40.2f, records.get(2).getHum(), 0.001);
        assertEquals(1, MyApplication.getDaoInstant().getMarkDataDao().loadAll().size());

        // The list and the chart show the same three records; chart entry 2 is the third record,
        // at 20.02 ℃.
        ListView list = datas.findViewById(R.id.lv_datas_datas_aty);
        assertEquals(3, list.getAdapter().getCount());
        LineData chart = ((LineChart) datas.findViewById(R.id.lc_chart_datas_aty)).getData();
        assertEquals(20.02f, chart.getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.001);
        // Drawables are compared by the resource they were created from, since two loads of one
        // resource are separate objects.
        assertEquals(shadowOf(datas.getDrawable(R.mipmap.datas_stop)).getCreatedFromResId(),
                shadowOf(((ImageView) datas.findViewById(R.id.iv_stop_datas_aty)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyRecordPageIsRead() {
        // 2500 records make a long read; checking record 1024 and the last record shows none was
        // skipped or cut short.
        load(logger(2500));
        List<Data> records = records(project());
        assertEquals(2500, records.size());
        // Record 1024 is 20 + 1024 / 100 = 30.24 ℃ and record 2499 is 40 + 2499 / 10 = 289.9 %RH,
        // which is stored as sent.
        assertEquals(20 + 1024 / 100f, records.get(1024).getTemp(), 0.001);
        assertEquals(40 + 2499 / 10f, records.get(2499).getHum(), 0.001);
    }

    /** Before the check has run the buttons do nothing; no answer to it closes the screen. */
    @Test
    public void noAnswerToTheCheckClosesTheScreen() {
        A330Logger logger = logger(3);
        logger.plugIn();
        // Set after plugIn, so the logger is found but does not answer.
        logger.answers = false;
        DatasActivity datas = start(DatasActivity.class, null);
        // Menu and export are tapped before the check has run; neither may open anything.
        click(datas, R.id.iv_menu_datas_aty);
        click(datas, R.id.ll_export_datas_aty);
        idleFor(500);
        // Once the 500 ms delay has passed, the unanswered check closes the screen, and no project
        // was stored.
        assertTrue(datas.isFinishing());
        assertEquals(0, MyApplication.getDaoInstant().getProjectDao().count());
    }

    /** Job 4. */
    @Test
    public void downloadReplacesTheRecords() {
        A330Logger logger = logger(3);
        DatasActivity datas = load(logger);
        // Refills the same plugged logger with two new records, so the download must read the
        // logger again.
        logger.recording(BEGIN, new float[]{-5.5f, -5.25f}, new float[]{90, 91});
        click(datas, R.id.ll_download_datas_aty);

        // project() still finds exactly one project, so the download replaced its rows instead of
        // adding a second project.
        List<Data> records = records(project());
        assertEquals(2, records.size());
        assertEquals(-5.25f, records.get(1).getTemp(), 0.001);
        assertEquals(2, ((ListView) datas.findViewById(R.id.lv_datas_datas_aty)).getAdapter().getCount());
    }

    /** Job 5; a stop the logger does not answer is not taken as done; stop does nothing once the logger is not recording. */
    @Test
    public void stopStopsTheLoggerOnlyInStopModeThree() {
        A330Logger logger = logger(3);
        DatasActivity datas = load(logger);
        // The first stop gets no answer: no toast appears and the stored stop mode stays 3.
        logger.answers = false;
        click(datas, R.id.ll_stop_datas_aty);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(3, MyApplication.getDaoInstant().getProjectInfoDao().loadAll().get(0).getStopMode());

        logger.answers = true;
        // Waits before the second click, as these tests do before every later click on the same
        // screen.
        idleFor(1000);
        click(datas, R.id.ll_stop_datas_aty);

        // An answered stop moves both the logger and the stored project from stop mode 3 to 4 and
        // greys the stop label.
        assertEquals(4, logger.stopMode);
        assertEquals(datas.getString(R.string.aty_text17_datas), ShadowToast.getTextOfLatestToast());
        assertEquals(4, MyApplication.getDaoInstant().getProjectInfoDao().loadAll().get(0).getStopMode());
        assertEquals(datas.getColor(R.color.gray999999), ((TextView) datas.findViewById(R.id.tv_stop_datas_aty)).getCurrentTextColor());

        ShadowToast.reset();
        // With stop mode 5 the click leaves the logger's mode at 5 and shows no toast.
        logger.stopMode = 5;
        idleFor(1000);
        click(datas, R.id.ll_stop_datas_aty);
        assertEquals(5, logger.stopMode);
        assertNull(ShadowToast.getLatestToast());
    }

    /** Job 10: settings only for a stopped recording read from the logger; language; about. */
    @Test
    public void rightMenuOpensSettingsLanguageAndAbout() {
        A330Logger logger = logger(3);
        DatasActivity recording = load(logger);
        menu(recording, R.id.ll_set_right_menu_pw);
        // While stop mode is 3 the settings item shows this refusal toast and opens nothing.
        assertEquals(recording.getString(R.string.aty_text16_datas), ShadowToast.getTextOfLatestToast());

        // Loading again with stop mode 2 stores a stopped recording, so the settings item can open
        // its screen.
        logger.stopMode = 2;
        DatasActivity stopped = load(logger);
        menu(stopped, R.id.ll_set_right_menu_pw);
        SettingActivity setting = follow(stopped, SettingActivity.class);
        // The settings screen receives the stored project's id, which is always positive here.
        assertTrue(setting.getIntent().getLongExtra("projectId", 0) > 0);
        menu(stopped, R.id.ll_language_right_menu_pw);
        follow(stopped, LanguageSetActivity.class);
        menu(stopped, R.id.ll_about_right_menu_pw);
        follow(stopped, AboutActivity.class);
    }

    /**
     * Waits 1000 ms, opens the right menu and taps one item in the popup that was shown last.
     */
    private static void menu(DatasActivity datas, int item) {
        idleFor(1000);
        click(datas, R.id.iv_menu_datas_aty);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(item));
    }
}
