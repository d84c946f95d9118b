package com.ralsanix.a330thc;

import android.view.KeyEvent;
import android.view.View;

import com.ralsanix.a330thc.pages.MainActivity;
import com.ralsanix.a330thc.pages.WelcomeActivity;
import com.ralsanix.a330thc.stub.A330Logger;
import com.ralsanix.a330thc.utils.MyMMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the start, the connection state and leaving the app. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherOpensMainConnectedInTheStoredLanguage() {
        MyMMKV.putIntPreferences("local_language", 1);
        logger(3).plugIn();
        MainActivity main = follow(start(WelcomeActivity.class, null), MainActivity.class);

        assertEquals(string(R.string.aty_text1_main, Locale.CHINA), text(main, R.id.tv_title_main_aty));
        assertEquals(string(R.string.aty_text2a_main, Locale.CHINA), text(main, R.id.tv_connect_text_main_aty));
        assertEquals(View.GONE, main.findViewById(R.id.tv_connect_tips_main_aty).getVisibility());
    }

    @Test
    public void withoutLoggerAndOnDetachShowsDisconnected() {
        MyMMKV.putIntPreferences("local_language", 2);
        MainActivity alone = start(MainActivity.class, null);
        assertEquals(string(R.string.aty_text2_main, Locale.ENGLISH), text(alone, R.id.tv_connect_text_main_aty));
        assertEquals(View.VISIBLE, alone.findViewById(R.id.tv_connect_tips_main_aty).getVisibility());

        ShadowToast.reset();
        A330Logger logger = logger(3);
        logger.plugIn();
        MainActivity main = start(MainActivity.class, null);
        assertEquals(string(R.string.aty_text2a_main, Locale.ENGLISH), text(main, R.id.tv_connect_text_main_aty));
        logger.unplug();
        idle();
        assertEquals(string(R.string.aty_text2_main, Locale.ENGLISH), text(main, R.id.tv_connect_text_main_aty));
        assertEquals(string(R.string.aty_text6_main, Locale.ENGLISH), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() {
        MainActivity main = start(MainActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.all_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        idleFor(2001);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        idleFor(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
