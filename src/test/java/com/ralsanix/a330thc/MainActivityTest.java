/*
 * Drives the main screen's connection state and its exit. Launching through the welcome screen
 * with a logger plugged in and Chinese stored shows the connected text. With no logger, the
 * disconnected text and its hint show, and unplugging a connected logger switches back with a
 * toast. A USB permission broadcast that answers a request connects the logger. Back must be
 * pressed twice within two seconds to finish the activity.
 */
package com.ralsanix.a330thc;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.view.KeyEvent;
import android.view.View;

import com.ralsanix.a330thc.pages.MainActivity;
import com.ralsanix.a330thc.pages.WelcomeActivity;
import com.ralsanix.a330thc.stub.A330Logger;
import com.ralsanix.a330thc.utils.MyMMKV;
import com.ralsanix.a330thc.utils.USBConnectionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        UsbDevice device = logger.plugIn();
        MainActivity main = start(MainActivity.class, null);
        assertEquals(string(R.string.aty_text2a_main, Locale.ENGLISH), text(main, R.id.tv_connect_text_main_aty));
        // The connection is taken from USBConnectionManager's private singleton before unplugging,
        // so the same object can be tried after the detach has been handled.
        UsbDeviceConnection connection = ReflectionHelpers.getField(
                ReflectionHelpers.getStaticField(USBConnectionManager.class, "instance"), "mDeviceConnection");
        logger.unplug();
        // Runs the work the unplug queued before the text and toast are checked.
        idle();
        assertEquals(string(R.string.aty_text2_main, Locale.ENGLISH), text(main, R.id.tv_connect_text_main_aty));
        assertEquals(string(R.string.aty_text6_main, Locale.ENGLISH), ShadowToast.getTextOfLatestToast());

        // The disconnect released the old connection: plugged in again, it carries nothing.
        logger.plugIn();
        UsbEndpoint out = device.getInterface(0).getEndpoint(1);
        // bulkTransfer returns -1 when a transfer fails; the bytes only serve as a frame to send.
        assertEquals(-1, connection.bulkTransfer(out, new byte[]{0x5A, (byte) 0xA5, 1, (byte) 0xB0, 0x11, 0x11}, 6, 0));
    }

    /** Asked twice before the user answers, the one answer connects the logger. */
    @Test
    public void permissionAskedTwiceConnectsOnTheAnswer() {
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        UsbDevice device = logger(3).plugIn();
        // Permission is revoked so that the load click has to ask for it.
        shadowOf(usb).revokePermission(device, RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tv_load_main_aty);

        // Granting in the shadow manager before the broadcast makes the device usable when the app
        // handles the answer; the test sends the app's permission action itself, with the device
        // and a granted flag.
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        Intent answer = new Intent("com.android.example.USB_PERMISSION");
        answer.putExtra(UsbManager.EXTRA_DEVICE, device);
        answer.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
        RuntimeEnvironment.getApplication().sendBroadcast(answer);
        idle();
        assertEquals(main.getString(R.string.aty_text2a_main), text(main, R.id.tv_connect_text_main_aty));
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() {
        MainActivity main = start(MainActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.all_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2001 ms moves past the two-second window, so this press only opens a new window; the
        // press 1000 ms later falls inside it and finishes the activity.
        idleFor(2001);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        idleFor(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
