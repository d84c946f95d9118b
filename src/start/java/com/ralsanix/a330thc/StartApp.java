/*
 * Boots the app under Robolectric from a plain main method. JUnitCore runs the one JUnit method,
 * which builds WelcomeActivity, takes the intent that screen started and builds MainActivity from
 * it. It then runs the main looper's due tasks and prints the screen's title and connection texts,
 * and the tips only when they are visible.
 */
package com.ralsanix.a330thc;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralsanix.a330thc.pages.MainActivity;
import com.ralsanix.a330thc.pages.WelcomeActivity;
import com.ralsanix.a330thc.stub.A330Logger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric as the phone's launcher would, at WelcomeActivity, follows it to
 * MainActivity and prints what that shows. The stand-in logger is plugged in holding a short
 * recording, unless -Dlogger=none leaves it out. Not a test: the test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Robolectric reads this when it builds its sandbox, so it has to be set before runClasses
        // loads the runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 0 only when no failure was reported, so a caller can tell a broken start from
        // the exit code.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // Any other value, including an unset property, plugs the logger in.
        if (!"none".equals(System.getProperty("logger"))) {
            // The recording begins 3600000 ms, one hour, before now, with four temperature and
            // humidity pairs.
            A330Logger logger = new A330Logger().recording(System.currentTimeMillis() - 3600000L,
                    new float[]{21.5f, 21.7f, 22.0f, 22.4f}, new float[]{45.0f, 45.5f, 46.1f, 46.0f});
            logger.sn = "A330000001";
            logger.intervalSteps = 12;
            // Start mode 1 and stop mode 3 are the values AppTestBase.logger uses for a recording
            // started from the app.
            logger.startMode = 1;
            logger.stopMode = 3;
            logger.clock = System.currentTimeMillis();
            // Plugged in before WelcomeActivity is built, so the logger is there when the screens
            // first look for it.
            logger.plugIn();
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Robolectric records the intent but does not start the activity, so MainActivity is built
        // here from that same intent.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks already due on the main looper, so the texts below are read after they
        // have run.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen:     " + main.getClass().getSimpleName());
        System.out.println("Title:      " + text(main, R.id.tv_title_main_aty));
        System.out.println("Connection: " + text(main, R.id.tv_connect_text_main_aty));
        if (main.findViewById(R.id.tv_connect_tips_main_aty).getVisibility() == View.VISIBLE) {
            System.out.println("Tips:       " + text(main, R.id.tv_connect_tips_main_aty));
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
