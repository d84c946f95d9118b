/*
 * Reads and sets the device clock over the USB link. After the shared USBConnectionManager reports
 * success, mHandler waits 500 ms and confirms the link. It then reads the device time into
 * deviceTime and tvTime, and only after that builds the time picker around that value; a failed
 * check finishes the activity. Picking a time sends it to the device as six two-digit fields and
 * shows the picked time.
 */
package com.ralsanix.a330thc.pages.setting;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.utils.MyUtils;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.BytesUtils;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.util.Calendar;
import java.util.Date;

public class TimeSetActivity extends BaseActivity {
    @BindView(R.id.tv_time_time_set_aty)
    TextView tvTime;

    private USBConnectionManager usbOperate;

    private TimePickerView timePicker;  //时间选择器
    /**
     * Milliseconds parsed from the device reply in initData; stays 0 if that read fails, and
     * initTimePicker places its start, end and initial date around it.
     */
    private long deviceTime;    //设备时间

    /*****************************************************************通用配置*****************************************************************/
    public final int FIRSTIN = 1;
    /**
     * Only FIRSTIN triggers setup, and initData must run before initTimePicker because the
     * picker's range comes from deviceTime.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FIRSTIN) {
                if (confirmConnect()) {
                    initData();
                    initTimePicker();
                } else {
                    finish();
                }
            }
        }
    };

    /**
     * True only when usbOperate is set, checkConnect succeeds and the first byte of the 9-byte
     * reply is non-zero.
     */
    public boolean confirmConnect() {
        if (usbOperate == null) {
            return false;
        }
        if (SendUtils.checkConnect(usbOperate)) {
            byte[] readed = new byte[9];
            usbOperate.read(readed);
            if (readed[0] != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_set;
    }

    @Override
    public void initView() {
        // Success schedules the FIRSTIN setup after 500 ms; any error code closes the screen.
        usbOperate = USBConnectionManager.getInstance(new USBConnectionManager.OnUSBInitListener() {
            @Override
            public void success() {
                Message message = new Message();
                message.what = FIRSTIN;
                mHandler.sendMessageDelayed(message, 500);
            }

            @Override
            public void error(int errorCode) {
                finish();
            }
        });
    }

    private void initData() {
        /**********************************************************设置默认值***************************************************/
        if (SendUtils.deviceTime(0, 0, 0, 0, 0, 0, 0, usbOperate)) {
            // Mode 0 with zeroed fields queries the clock; bytes 5 to 10 of the 14-byte reply hold
            // a two-digit year, then month, day, hour, minute and second.
            byte[] readed = new byte[14];
            usbOperate.read(readed);
            // The year byte gets a "20" prefix and the other fields are joined without padding, so
            // an hour of 9 and a minute of 7 give "9:7".
            String time = "20" + BytesUtils.convertByteToIntUnsigned(readed[5]) + "/" +   //年
                    BytesUtils.convertByteToIntUnsigned(readed[6]) + "/" +   //月
                    BytesUtils.convertByteToIntUnsigned(readed[7]) + " " +   //日
                    BytesUtils.convertByteToIntUnsigned(readed[8]) + ":" +   //时
                    BytesUtils.convertByteToIntUnsigned(readed[9]) + ":" +   //分
                    BytesUtils.convertByteToIntUnsigned(readed[10]);  //秒

            // Parsing and then formatting with the same pattern pads the fields, turning "9:7"
            // into "09:07" for display, and keeps the parsed milliseconds for the picker.
            deviceTime = MyUtils.getStringToDate(time, "yyyy/MM/dd HH:mm:ss");
            time = MyUtils.getDateToString(deviceTime, "yyyy/MM/dd HH:mm:ss");
            tvTime.setText(time);
        }
    }

    private void initTimePicker() {
        // The initial selection is the device time; start and end lie 20 times 356 days on either
        // side, and the long cast keeps that product from overflowing int.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(deviceTime);

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(deviceTime - ((long) 1000 * 60 * 60 * 24 * 356 * 20));

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(deviceTime + ((long) 1000 * 60 * 60 * 24 * 356 * 20));

        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the pick as two-digit year, month, day, hour, minute and second, splits
                // on "/" and parses each part, so "07" becomes 7, before sending with mode 1.
                String dateStr = MyUtils.getDateToString(date.getTime(), "yy/MM/dd/HH/mm/ss");
                String[] strs = dateStr.split("/");
                if (SendUtils.deviceTime(1, Integer.valueOf(strs[0]), Integer.valueOf(strs[1]), Integer.valueOf(strs[2]),
                        Integer.valueOf(strs[3]), Integer.valueOf(strs[4]), Integer.valueOf(strs[5]), usbOperate)) {
                    // The 14-byte reply is read but not inspected; tvTime shows the picked time,
                    // not a value read back.
                    byte[] readed = new byte[14];
                    usbOperate.read(readed);
                    tvTime.setText(MyUtils.getDateToString(date.getTime(), "yyyy/MM/dd HH:mm:ss"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)// 是否显示为对话框样式
                .setItemVisibleCount(9)
                .isAlphaGradient(true)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

        // With isDialog(true) the picker lives in a Dialog; its container is stretched to full
        // width at the bottom, and the window gets the library's slide animation and a 0.4 dim.
        // Each step is skipped when the dialog or window is null.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.4f);//设置灰色背景程度
            }
        }

    }

    /**
     * timePicker is null until the delayed setup in mHandler has built it, and a tap on the time
     * row does nothing until then.
     */
    @OnClick({R.id.iv_return_time_set_aty, R.id.ll_time_time_set_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_time_set_aty:
                finish();
                break;
            case R.id.ll_time_time_set_aty:
                if (timePicker != null) timePicker.show();
                break;
        }
    }
}
