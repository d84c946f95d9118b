package com.ralsanix.a330thc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralsanix.a330thc.stub.A330Logger;
import com.ralsanix.a330thc.utils.USBConnectionManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a stand-in logger to plug in, the app's singletons reset between tests,
 * and steps a user takes (start a screen, follow the screen it opens, click, pick on a wheel).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** 2024-03-05 14:07:09 local time. */
    protected static final long BEGIN = new java.util.GregorianCalendar(2024, 2, 5, 14, 7, 9).getTimeInMillis();

    @Before
    public void resetSingletons() {
        // Both live in static fields, which outlast a test in Robolectric's sandbox.
        ReflectionHelpers.setStaticField(USBConnectionManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    @After
    public void unplug() {
        ReflectionHelpers.setStaticField(A330Logger.class, "plugged", null);
    }

    /**
     * A logger recording (stop mode 3) since BEGIN, started from the app (start mode 1), holding
     * records i = 0..n-1 of 20.00 + i / 100 ℃ and 40.0 + i / 10 %RH, one a minute.
     */
    protected static A330Logger logger(int n) {
        float[] temps = new float[n];
        float[] hums = new float[n];
        for (int i = 0; i < n; i++) {
            temps[i] = 20 + i / 100f;
            hums[i] = 40 + i / 10f;
        }
        A330Logger logger = new A330Logger().recording(BEGIN, temps, hums);
        logger.sn = "A330000123";
        logger.des = "Cold room 2";
        logger.intervalSteps = 12;
        logger.startMode = 1;
        logger.stopMode = 3;
        return logger;
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that from asked for last, which must be a cls. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Bundle extras(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screens' delayed first exchange with the logger (500 ms) run. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets the shown picker's wheels in order, then confirms. */
    protected static void pick(String... wheelsThenValues) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        for (int i = 0; i < wheelsThenValues.length; i += 2) {
            NumberPicker wheel = root.findViewWithTag(wheelsThenValues[i]);
            wheel.setValue(Integer.parseInt(wheelsThenValues[i + 1]));
        }
        click(root.findViewWithTag("submit"));
    }

    /** The string as the given language shows it. */
    protected static String string(int id, Locale locale) {
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.setLocale(locale);
        return RuntimeEnvironment.getApplication().createConfigurationContext(configuration).getString(id);
    }
}
