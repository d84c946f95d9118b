/*
 * Covers the settings reached from the data screen's right menu. Each of the five rows opens its
 * screen with the project id. The record, parameter, clock and set-point screens show what the
 * test logger holds and send what is picked. The helpers form a chain: loadStopped loads a
 * recording with the logger stopped, settings opens the popup menu and its settings row, and open
 * follows one row and idles so the screen's first exchange is done before any check. Values are
 * put on the A330Logger fields before loading and read from them after a pick, so each assertion
 * compares what the app sent.
 */
package com.ralsanix.a330thc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.pages.DatasActivity;
import com.ralsanix.a330thc.pages.setting.DeviceParamActivity;
import com.ralsanix.a330thc.pages.setting.GetSetActivity;
import com.ralsanix.a330thc.pages.setting.SettingActivity;
import com.ralsanix.a330thc.pages.setting.TempSetActivity;
import com.ralsanix.a330thc.pages.setting.TimeSetActivity;
import com.ralsanix.a330thc.pages.setting.WarmSetActivity;
import com.ralsanix.a330thc.stub.A330Logger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14 to 18: the settings menu and the settings screens it opens. */
public class SettingScreensTest extends AppTestBase {

    /** Loads the logger's recording, stopped, as the right menu offers the settings only then. */
    static DatasActivity loadStopped(A330Logger logger) {
        logger.stopMode = 2;
        return DatasActivityTest.load(logger);
    }

    /** DatasActivity's right menu -> settings. */
    static SettingActivity settings(DatasActivity datas) {
        idleFor(1000);
        click(datas, R.id.iv_menu_datas_aty);
        // The menu is a PopupWindow rather than part of the activity, so its row is reached
        // through the application's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.ll_set_right_menu_pw));
        return follow(datas, SettingActivity.class);
    }

    /** Opens the settings screen behind row and lets its first exchange with the logger run. */
    static <T extends Activity> T open(DatasActivity datas, int row, Class<T> cls) {
        SettingActivity setting = settings(datas);
        click(setting, row);
        T screen = follow(setting, cls);
        // 500 ms lets the screen's first request and the logger's answer run before the caller
        // checks anything.
        idleFor(500);
        return screen;
    }

    /** Job 14. */
    @Test
    public void menuRowsOpenTheFiveScreensWithTheProject() {
        SettingActivity setting = settings(loadStopped(logger(3)));
        long id = DatasActivityTest.project().getProjectId();
        int[] rows = {R.id.ll_get_setting_aty, R.id.ll_param_setting_aty, R.id.ll_time_setting_aty,
                R.id.ll_temp_setting_aty, R.id.ll_warm_setting_aty};
        Class<?>[] screens = {GetSetActivity.class, DeviceParamActivity.class, TimeSetActivity.class,
                TempSetActivity.class, WarmSetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            // getNextStartedActivity takes the intent off the queue, so each turn of the loop sees
            // only its own row's intent while SettingActivity stays open.
            Intent intent = shadowOf(setting).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getLongExtra("projectId", 0));
        }
    }

    /** Job 15. */
    @Test
    public void recordSettingsAreReadAndSent() {
        A330Logger logger = logger(3);
        logger.recordMode = 1;
        // 6 steps show as 30s, and later 747 steps show as 1h2min15s (3735 s), so one step is 5 s;
        // 90 minutes shows as 1h30min.
        logger.intervalSteps = 6;
        logger.delayMinutes = 90;
        logger.stopOption = 1;
        logger.clock = BEGIN;
        logger.bookTime = BEGIN; // the booking row's picker spans ±19 years around it
        GetSetActivity get = open(loadStopped(logger), R.id.ll_get_setting_aty, GetSetActivity.class);
        assertEquals(get.getString(R.string.aty_text8_get_set), text(get, R.id.tv_mode_get_set_aty));
        assertEquals("30s", text(get, R.id.tv_inv_get_set_aty));
        assertEquals("1h30min", text(get, R.id.tv_delay_get_set_aty));
        assertEquals(get.getString(R.string.aty_text12_get_set), text(get, R.id.tv_start_get_set_aty));
        assertEquals(View.GONE, get.findViewById(R.id.ll_book_all_get_set_aty).getVisibility());
        assertEquals(get.getString(R.string.aty_text19_get_set), text(get, R.id.tv_stop_get_set_aty));

        click(get, R.id.ll_mode_get_set_aty);
        pick("wheel1", "0");
        assertEquals(0, logger.recordMode);
        click(get, R.id.ll_inv_get_set_aty);
        pick("wheel1", "1", "wheel2", "2", "wheel3", "3");
        // The picked 1 h, 2 min and third-wheel choice "3" come to 3735 s, so that wheel lands on
        // 15 s.
        assertEquals(747, logger.intervalSteps);
        assertEquals("1h2min15s", text(get, R.id.tv_inv_get_set_aty));
        click(get, R.id.ll_delay_get_set_aty);
        pick("wheel1", "2", "wheel2", "30");
        // 2 h 30 min is sent as 150 minutes.
        assertEquals(150, logger.delayMinutes);
        click(get, R.id.ll_stop_get_set_aty);
        pick("wheel1", "0");
        assertEquals(0, logger.stopOption);

        // A booked start books the logger's clock + 10 min; the booking row then moves it.
        click(get, R.id.ll_start_get_set_aty);
        pick("wheel1", "2");
        assertEquals(BEGIN + 600000, logger.bookTime);
        assertEquals(2, logger.startMode);
        assertEquals(View.VISIBLE, get.findViewById(R.id.ll_book_all_get_set_aty).getVisibility());
        // BEGIN is 14:07:09, so 10 minutes on is 14:17:09. Moving the hour to 16 keeps the date,
        // minutes and seconds; GregorianCalendar counts March as 2.
        assertEquals("2024/03/05 14:17:09", text(get, R.id.tv_book_get_set_aty));
        click(get, R.id.ll_book_get_set_aty);
        pick("hour", "16");
        assertEquals(new GregorianCalendar(2024, 2, 5, 16, 17, 9).getTimeInMillis(), logger.bookTime);
    }

    /** Job 16. */
    @Test
    public void unitAndIdChangeTheLoggerTheProjectAndTheOpenRecording() {
        A330Logger logger = logger(3);
        DatasActivity datas = loadStopped(logger);
        DeviceParamActivity param = open(datas, R.id.ll_param_setting_aty, DeviceParamActivity.class);
        click(param, R.id.ll_temp_device_param_aty);
        pick("wheel1", "1");
        assertEquals(1, logger.unit);
        assertEquals(1, stored().getUnit());
        assertEquals("℉", text(param, R.id.tv_temp_device_param_aty));
        ListView list = datas.findViewById(R.id.lv_datas_datas_aty);
        TextView row = list.getChildAt(0).findViewById(R.id.tv_temp_datas_list);
        assertTrue(row.getText().toString().endsWith("℉"));
        LineChart chart = datas.findViewById(R.id.lc_chart_datas_aty);
        // 68 ℉ is 20 ℃ × 1.8 + 32, so the open chart's first point was converted along with the
        // list row, the logger and the stored info.
        assertEquals(68f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);

        click(param, R.id.ll_id_device_param_aty);
        pick("wheel1", "42");
        assertEquals(42, logger.deviceId);
        assertEquals(42, stored().getDeviceId());

        // Without the logger's answer nothing is stored.
        logger.answers = false;
        click(param, R.id.ll_temp_device_param_aty);
        pick("wheel1", "0");
        click(param, R.id.ll_id_device_param_aty);
        pick("wheel1", "7");
        assertEquals(1, stored().getUnit());
        assertEquals(42, stored().getDeviceId());
    }

    /** The project's info as the database holds it, not as the session caches it. */
    private static ProjectInfo stored() {
        // clear drops the session's cached entities, so getProjectInfo reloads the row instead of
        // handing back the object the screen already changed.
        MyApplication.getDaoInstant().clear();
        return DatasActivityTest.project().getProjectInfo();
    }

    /** Job 17. */
    @Test
    public void clockIsShownAndSet() {
        A330Logger logger = logger(3);
        logger.clock = BEGIN;
        TimeSetActivity time = open(loadStopped(logger), R.id.ll_time_setting_aty, TimeSetActivity.class);
        assertEquals("2024/03/05 14:07:09", text(time, R.id.tv_time_time_set_aty));

        click(time, R.id.ll_time_time_set_aty);
        // The month wheel's "12" must come out as December, which GregorianCalendar numbers 11.
        pick("year", "2025", "month", "12", "day", "31", "hour", "23", "minute", "59", "second", "58");
        assertEquals(new GregorianCalendar(2025, 11, 31, 23, 59, 58).getTimeInMillis(), logger.clock);
        assertEquals("2025/12/31 23:59:58", text(time, R.id.tv_time_time_set_aty));
    }

    /** Job 18. */
    @Test
    public void setPointsAreShownAndSent() {
        A330Logger logger = logger(3);
        // Both set points are in tenths: 25 shows as 2.5 ℃ and -12 as -1.2 %RH.
        logger.tempSet = 25;
        logger.humSet = -12;
        TempSetActivity temp = open(loadStopped(logger), R.id.ll_temp_setting_aty, TempSetActivity.class);
        assertEquals("2.5℃", text(temp, R.id.tv_temp_temp_set_aty));
        assertEquals("-1.2%RH", text(temp, R.id.tv_hum_temp_set_aty));

        click(temp, R.id.ll_temp_temp_set_aty);
        // Row 0 gives -6.0 ℃, sent as -60; humidity row 12 gives 6.0 %RH, sent as 60.
        pick("wheel1", "0");
        assertEquals(-60, logger.tempSet);
        assertEquals("-6.0℃", text(temp, R.id.tv_temp_temp_set_aty));
        click(temp, R.id.ll_hum_temp_set_aty);
        pick("wheel1", "12");
        assertEquals(60, logger.humSet);
        assertEquals("6.0%RH", text(temp, R.id.tv_hum_temp_set_aty));
    }

    /**
     * Every screen that checks the logger first ignores its rows until then, and closes itself
     * when the logger does not answer.
     */
    @Test
    public void screensCloseWhenTheLoggerDoesNotAnswer() {
        A330Logger logger = logger(3);
        logger.plugIn();
        // The logger is plugged in but never answers. A row clicked before the answer must open no
        // dialog, and 500 ms without an answer must finish the screen. The projectId extra of 1
        // stands in for a loaded project, and the class name labels a failure.
        logger.answers = false;
        List<Class<? extends Activity>> screens = Arrays.asList(GetSetActivity.class, TimeSetActivity.class,
                TempSetActivity.class, WarmSetActivity.class);
        int[] rows = {R.id.ll_book_get_set_aty, R.id.ll_time_time_set_aty, R.id.ll_hum_temp_set_aty,
                R.id.ll_low_hum_delay_warm_set_aty};
        for (int i = 0; i < rows.length; i++) {
            Class<? extends Activity> cls = screens.get(i);
            Activity screen = start(cls, extras("projectId", 1));
            click(screen, rows[i]);
            assertNull(ShadowDialog.getLatestDialog());
            idleFor(500);
            assertTrue(cls.getSimpleName(), screen.isFinishing());
        }
    }
}
