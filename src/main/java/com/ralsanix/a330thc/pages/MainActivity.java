/*
 * Drives the main screen of an app that talks to a device over a USB connection: it applies the
 * saved language, shows whether a device is linked and lets the user open data or history pages.
 * USB callbacks, the USB-detach broadcast and button clicks never change the UI directly; each
 * sends a CONNECT or DISCONNECT message to mHandler, which flips ifConnect and swaps texts, icons
 * and the waiting animation. The load button only opens the data page after confirmConnect reads a
 * reply from the device, so a stale ifConnect is caught and turned into a disconnect.
 */
package com.ralsanix.a330thc.pages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.utils.MyMMKV;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.util.Locale;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_title_main_aty)
    TextView tvTitle;//标题
    @BindView(R.id.tv_connect_text_main_aty)
    TextView tvConnectText;//连接状态文字
    @BindView(R.id.tv_connect_tips_main_aty)
    TextView tvConnectTips;//连接提示文字
    @BindView(R.id.tv_otg_tips_main_aty)
    TextView tvOTGTips;//需要OTG属性提示
    @BindView(R.id.iv_connect_main_aty)
    ImageView ivConnect;
    @BindView(R.id.tv_load_main_aty)
    TextView tvLoad;
    @BindView(R.id.tv_history_main_aty)
    TextView tvHistory;

    /**
     * Message codes for mHandler; any other what value is ignored there.
     */
    public final int CONNECT = 1;
    public final int DISCONNECT = 2;
    /**
     * Set by requestConnect and left null until the first attempt, so confirmConnect and the
     * disconnect branch test it before use.
     */
    private USBConnectionManager usbOperate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        setLanguage();
        startAnim();
    }

    /**
     * 设置语言
     */
    private void setLanguage() {
        // Stored value 1 picks Chinese and 2 English; 0 follows the system, e.g. system language
        // "fr" gives English; any other value keeps this initial Chinese.
        Locale myLocale = Locale.CHINA;
        int i = MyMMKV.getIntPreferences("local_language");
        switch (i) {
            case 1:
                myLocale = Locale.CHINA;
                break;
            case 2:
                myLocale = Locale.ENGLISH;
                break;
            case 0:
                String language = Locale.getDefault().getLanguage();
                if ("zh".equals(language)) {
                    myLocale = Locale.CHINA;
                } else {
                    myLocale = Locale.ENGLISH;
                }
                break;
        }

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        // The strings below are read after the configuration update so they come out in the chosen
        // locale.
        res.updateConfiguration(conf, dm);

        tvTitle.setText(getString(R.string.aty_text1_main));
        // The connection text depends on state, so a language change while linked keeps the linked
        // wording.
        if (ifConnect) {
            tvConnectText.setText(getResources().getString(R.string.aty_text2a_main));
        } else {
            tvConnectText.setText(getResources().getString(R.string.aty_text2_main));
        }
        tvConnectTips.setText(getString(R.string.aty_text3_main));
        tvOTGTips.setText(getString(R.string.aty_text3a_main));
        tvLoad.setText(getString(R.string.aty_text4_main));
        tvHistory.setText(getString(R.string.aty_text5_main));
    }

    /**
     * Bound to the looper of the thread building the activity, so USB listener callbacks and the
     * receiver only post messages and all view changes run on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CONNECT) {
                ifConnect = true;
                tvConnectText.setText(getResources().getString(R.string.aty_text2a_main));
                tvConnectTips.setVisibility(View.GONE);
                tvOTGTips.setVisibility(View.GONE);
                // The animation is stopped before its drawable is replaced, while the background
                // is still the animation.
                stopAnim();
                ivConnect.setBackground(getDrawable(R.drawable.main_connected));
                tvLoad.setBackground(getDrawable(R.drawable.r23_bg_f97932));
                tvLoad.setTextColor(getColor(R.color.white));
            } else if (msg.what == DISCONNECT) {
                ifConnect = false;
                showToast(R.string.aty_text6_main);
                tvConnectText.setText(getResources().getString(R.string.aty_text2_main));
                tvConnectTips.setVisibility(View.VISIBLE);
                tvOTGTips.setVisibility(View.VISIBLE);
                // The animated drawable is restored before startAnim, which needs it as the
                // background to start.
                ivConnect.setBackground(getDrawable(R.drawable.connect_anim_gif));
                startAnim();
                tvLoad.setBackground(getDrawable(R.drawable.r23_bg_d4));
                tvLoad.setTextColor(getColor(R.color.gray999999));
                // Closing here means the next requestConnect builds a fresh connection through
                // getInstance.
                if (usbOperate != null)
                    usbOperate.close();
            }
        }
    };


    /**
     * Tracks the last state handled by mHandler, not a live check; confirmConnect does the live
     * check.
     */
    private boolean ifConnect = false;

    private void requestConnect() {
        if (!ifConnect) {
            // The listener answers asynchronously: success posts CONNECT, any error code posts
            // DISCONNECT.
            usbOperate = USBConnectionManager.getInstance(new USBConnectionManager.OnUSBInitListener() {
                @Override
                public void success() {
                    Message message = new Message();
                    message.what = CONNECT;
                    mHandler.sendMessage(message);
                }

                @Override
                public void error(int errorCode) {
                    Message message = new Message();
                    message.what = DISCONNECT;
                    mHandler.sendMessage(message);
                }

            });
        } else {
            // Already marked linked, so the device is probed again and a failed probe resets the
            // UI.
            boolean b = confirmConnect();
            if (!b) {
                Message message = new Message();
                message.what = DISCONNECT;
                mHandler.sendMessage(message);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setLanguage();
        // Reapplying the language first keeps texts current before the connection state is
        // refreshed.
        requestConnect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestConnect();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // Registered here and removed in onStop, so the pair must stay balanced; unregistering a
        // receiver that was never registered throws.
        registerReceiver(mUsbReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mUsbReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 广播接收者，接收USB信息
     */

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Attach is ignored because connecting is started by onStart, onNewIntent or the load
            // button.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // 插入设备时不做处理
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) { //USB拔出

                Message message = new Message();
                message.what = DISCONNECT;
                mHandler.sendMessage(message);
            }
        }
    };


    public void startAnim() {
        try {
            // The cast fails with ClassCastException once the background is the static connected
            // image; the catch turns that into a no-op.
            AnimationDrawable background = (AnimationDrawable) ivConnect.getBackground();
            background.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAnim() {
        try {
            AnimationDrawable background = (AnimationDrawable) ivConnect.getBackground();
            background.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean confirmConnect() {
        // Nothing has been opened yet, so there is no link to confirm.
        if (usbOperate == null)
            return false;

        if (SendUtils.checkConnect(usbOperate)) {
            // A 9-byte reply buffer; the link only counts as live when the first byte read back is
            // nonzero.
            byte[] buf = new byte[9];
            usbOperate.read(buf);
            if (buf[0] != 0)
                return true;
        }
        return false;
    }

    @OnClick({R.id.tv_load_main_aty, R.id.tv_history_main_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_load_main_aty:
                // When linked, the device is probed again before leaving; when not linked, the
                // click retries the connection instead.
                if (ifConnect) {
                    boolean b = confirmConnect();
                    if (b) {
                        Bundle bundle = new Bundle();
                        // Tells DatasActivity it was opened from this screen with the value 0.
                        bundle.putInt("from", 0);
                        toActivity(DatasActivity.class, bundle);
                    } else {
                        Message message = new Message();
                        message.what = DISCONNECT;
                        mHandler.sendMessage(message);
                    }

                } else {
                    requestConnect();
                }
                break;
            case R.id.tv_history_main_aty:
                toActivity(HistoryActivity.class);
                break;
        }
    }

    /**
     * True only within the 2-second window after a first back press.
     */
    boolean isFinish = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here without calling super: the first press shows a hint, a second
        // press within 2 seconds finishes the activity.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isFinish) {
                finish();
            } else {
                setBackTime();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBackTime() {
        showToast(getString(R.string.all_exit_app));
        isFinish = true;
        Handler handler = new Handler();
        // After 2000 ms the flag resets, so a back press at 2.5 s starts the cycle again instead
        // of exiting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFinish = false;
            }
        }, 2000);
    }

}
