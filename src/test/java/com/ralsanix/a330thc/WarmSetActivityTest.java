/*
 * Checks the alarm screen: modes, limits and delays read from the test logger are shown, picks
 * send new values, and a limit that would meet its pair is refused with a toast. Each test gets
 * its own logger from the field. open writes the four limits, temperature in hundredths and
 * humidity in tenths, before it loads, stops and opens the screen through SettingScreensTest.
 */
package com.ralsanix.a330thc;

import com.ralsanix.a330thc.pages.setting.WarmSetActivity;
import com.ralsanix.a330thc.stub.A330Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Job 19: the alarms' modes, limits and delays. */
public class WarmSetActivityTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test, so no logger state carries over.
     */
    private final A330Logger logger = logger(3);

    /** Opens the screen on limits 40.0 ℃, -5.3 ℃, 85.6 %RH and 20.0 %RH. */
    private WarmSetActivity open() {
        // Index order is high temperature, low temperature, high humidity, low humidity: 4000 =
        // 40.0, -530 = -5.3, 856 = 85.6, 200 = 20.0.
        System.arraycopy(new int[]{4000, -530, 856, 200}, 0, logger.alarmLimit, 0, 4);
        return SettingScreensTest.open(SettingScreensTest.loadStopped(logger), R.id.ll_warm_setting_aty, WarmSetActivity.class);
    }

    @Test
    public void alarmsAreShownAndSent() {
        logger.alarmMode[0] = 1;
        logger.alarmMode[2] = 2;
        // alarmDelay[1] shows on the low temperature row, so the delays follow the same index
        // order as the limits.
        logger.alarmDelay[1] = 90;
        WarmSetActivity warm = open();
        assertEquals(warm.getString(R.string.aty_text34_device_set), text(warm, R.id.tv_high_temp_mode_warm_set_aty));
        assertEquals(warm.getString(R.string.aty_text35_device_set), text(warm, R.id.tv_high_hum_mode_warm_set_aty));
        assertEquals("40.0℃", text(warm, R.id.tv_high_temp_limit_warm_set_aty));
        assertEquals("-5.3℃", text(warm, R.id.tv_low_temp_limit_warm_set_aty));
        assertEquals("85.6%RH", text(warm, R.id.tv_high_hum_limit_warm_set_aty));
        assertEquals("20.0%RH", text(warm, R.id.tv_low_hum_limit_warm_set_aty));
        assertEquals("1min30s", text(warm, R.id.tv_low_temp_delay_warm_set_aty));

        // Temperature rows start at -30 ℃.
        click(warm, R.id.ll_high_temp_limit_warm_set_aty);
        // Row 55 counted from -30 is 25; tenths 3 make 25.3, sent as 2530 hundredths.
        pick("wheel1", "55", "wheel2", "3");
        assertEquals(2530, logger.alarmLimit[0]);
        assertEquals("25.3℃", text(warm, R.id.tv_high_temp_limit_warm_set_aty));
        // The 0 ℃ row adds its tenths, as the rows above it do.
        click(warm, R.id.ll_high_temp_limit_warm_set_aty);
        // Row 30 is 0 ℃, and tenths 8 give 0.8, sent as 80. The low limit of 0.5 that follows,
        // sent as 50, stays below it.
        pick("wheel1", "30", "wheel2", "8");
        assertEquals(80, logger.alarmLimit[0]);
        click(warm, R.id.ll_low_temp_limit_warm_set_aty);
        pick("wheel1", "30", "wheel2", "5");
        assertEquals(50, logger.alarmLimit[1]);
        assertEquals("0.5℃", text(warm, R.id.tv_low_temp_limit_warm_set_aty));

        click(warm, R.id.ll_low_temp_mode_warm_set_aty);
        // Mode row 1 sends mode 2, so the rows sit one below the mode values.
        pick("wheel1", "1");
        assertEquals(2, logger.alarmMode[1]);
        assertEquals(warm.getString(R.string.aty_text35_device_set), text(warm, R.id.tv_low_temp_mode_warm_set_aty));
        click(warm, R.id.ll_high_hum_delay_warm_set_aty);
        // Delays are sent in seconds: 1 h 2 min 3 s = 3723.
        pick("wheel1", "1", "wheel2", "2", "wheel3", "3");
        assertEquals(3723, logger.alarmDelay[2]);
        assertEquals("1h2min3s", text(warm, R.id.tv_high_hum_delay_warm_set_aty));
    }

    /** A high limit at the low one, or a low limit at the high one, is refused and not sent. */
    @Test
    public void limitsOutOfOrderAreRefused() {
        WarmSetActivity warm = open();
        // Each pick lands exactly on the other limit: high temperature -5.3, low temperature 40.0,
        // high humidity 20.0, low humidity 85.6. Equal limits therefore count as out of order.
        refused(warm, R.id.ll_high_temp_limit_warm_set_aty, "25", "3", R.string.aty_text23_warm_set);
        refused(warm, R.id.ll_low_temp_limit_warm_set_aty, "70", "0", R.string.aty_text24_warm_set);
        refused(warm, R.id.ll_high_hum_limit_warm_set_aty, "20", "0", R.string.aty_text25_warm_set);
        refused(warm, R.id.ll_low_hum_limit_warm_set_aty, "85", "6", R.string.aty_text26_warm_set);
        // The array is unchanged, so no refused value reached the logger.
        assertArrayEquals(new int[]{4000, -530, 856, 200}, logger.alarmLimit);
    }

    private static void refused(WarmSetActivity warm, int row, String whole, String tenths, int toast) {
        click(warm, row);
        pick("wheel1", whole, "wheel2", tenths);
        assertEquals(warm.getString(toast), ShadowToast.getTextOfLatestToast());
    }
}
