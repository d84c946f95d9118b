/*
 * Reads a connected device's recording settings over USB, shows them, and lets the user change
 * each one through a bottom picker. When the USB manager reports success, a FIRSTIN message is
 * handled 500 ms later on mHandler's thread. There confirmConnect checks the link, initData fills
 * the text views and the pickers are built, with the time picker built last. Every exchange is a
 * SendUtils command followed by a read into a 50-byte buffer, and the value is taken from byte 5
 * (bytes 5 and 6 for the interval). Queries pass 0 with zero values, while picker listeners pass 1
 * with the chosen value and redraw from the reply, so the screen shows what the device returned
 * rather than what was picked.
 */
package com.ralsanix.a330thc.pages.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.bean.ValueBean;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.BytesUtils;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every picker and bean-list field stays null until the FIRSTIN setup runs, and no picker is
 * rebuilt after that.
 */
public class GetSetActivity extends BaseActivity {
    @BindView(R.id.tv_mode_get_set_aty)
    TextView tvMode;
    @BindView(R.id.tv_inv_get_set_aty)
    TextView tvInv;
    @BindView(R.id.tv_delay_get_set_aty)
    TextView tvDelay;
    @BindView(R.id.tv_start_get_set_aty)
    TextView tvStart;
    @BindView(R.id.tv_stop_get_set_aty)
    TextView tvStop;
    @BindView(R.id.tv_book_get_set_aty)
    TextView tvBook;
    /**
     * Row holding the booked start time; it is visible only while the device reports start type 2.
     */
    @BindView(R.id.ll_book_all_get_set_aty)
    LinearLayout llBookAll;

    /**
     * Assigned in initView and shared by confirmConnect, initData and every picker listener;
     * confirmConnect returns false while it is still null.
     */
    private USBConnectionManager usbOperate;
    /**
     * Each picker is built once during the FIRSTIN setup and then only shown from onViewClicked.
     */
    private OptionsPickerView chooseModeOptions;
    private OptionsPickerView chooseInvOptions;
    private OptionsPickerView chooseDelayOptions;
    private OptionsPickerView chooseStartOptions;
    private OptionsPickerView chooseStopModeOptions;
    private TimePickerView timePicker;

    /**
     * These lists are kept as fields because the listeners map the selected wheel indices back to
     * values through them, so the order of each list must match its wheel.
     */
    private List<ValueBean> modeBeans;
    private List<ValueBean> invFirstBeans;
    /**
     * invSecondBeans.get(h) holds the minutes offered for hour index h, and
     * invThirdBeans.get(h).get(m) holds the seconds for that hour and minute; the three lists must
     * stay parallel for the cascade and the index lookups to agree.
     */
    private List<List<ValueBean>> invSecondBeans;
    private List<List<List<ValueBean>>> invThirdBeans;
    private List<ValueBean> delayFirstBeans;
    private List<List<ValueBean>> delaySecondBeans;
    private List<ValueBean> startBeans;
    private List<ValueBean> stopModeBeans;

    /**
     * Returns true only when usbOperate exists, SendUtils.checkConnect succeeds, and the first
     * byte read into a 9-byte buffer is nonzero; a zero first byte counts as not connected.
     */
    public boolean confirmConnect() {
        if (usbOperate == null) {
            return false;
        }
        if (SendUtils.checkConnect(usbOperate)) {
            byte[] b = new byte[9];
            usbOperate.read(b);
            if (b[0] != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_set;
    }

    @Override
    public void initView() {
        // The listener decides whether the screen stays open: success schedules the FIRSTIN setup,
        // and error closes the activity.
        usbOperate = USBConnectionManager.getInstance(new USBConnectionManager.OnUSBInitListener() {
            @Override
            public void success() {
                Message message = new Message();
                message.what = FIRSTIN;
                // The setup does not run inside the callback; it is posted with a 500 ms delay and
                // handled by mHandler.
                mHandler.sendMessageDelayed(message, 500L);
            }

            @Override
            public void error(int errorCode) {
                finish();
            }
        });
    }

    /**
     * Message code that mHandler treats as the signal to run the one-time setup.
     */
    public final int FIRSTIN = 1;
    /**
     * The handler takes the looper of the thread that constructs the activity, so handleMessage,
     * and every USB exchange made during setup, runs on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FIRSTIN:
                    // initData runs first so the views hold device values. initTimePicker runs
                    // last because onViewClicked treats a non-null timePicker as proof that every
                    // picker exists.
                    if (confirmConnect()) {
                        initData();
                        initModePicker();
                        initInvPicker();
                        initDelayPicker();
                        initStartPicker();
                        initStopModePicker();
                        initTimePicker();
                    } else {
                        // Closes the activity when the link check fails, so no picker is ever
                        // built.
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fills the text views with the device's current settings. Each block stands alone: when a
     * query command returns false, that view keeps its layout text and the next query still runs.
     */
    private void initData() {
        if (SendUtils.recordMode(0, 0, usbOperate)) {
            byte[] b = new byte[50];
            usbOperate.read(b);
            // A mode byte of 1 shows text8 and any other value shows text7, matching modeBeans,
            // where text7 carries value 0 and text8 value 1.
            if (BytesUtils.convertByteToIntUnsigned(b[5]) == 1) {
                tvMode.setText(getString(R.string.aty_text8_get_set));
            } else {
                tvMode.setText(getString(R.string.aty_text7_get_set));
            }
        }
        if (SendUtils.recordInv(0, 0, 0, usbOperate)) {
            byte[] b = new byte[50];
            usbOperate.read(b);
            // Bytes 5 and 6 form an unsigned count of 5-second units. For example, a count of 747
            // gives 747 × 5000 = 3 735 000 ms, which is 1 h 2 min 15 s.
            tvInv.setText(MathUtil.getTimeByLongLow(BytesUtils.convertTwoBytesToIntUnsigned(b[5], b[6]) * 5000L));
        }
        if (SendUtils.recordDelay(0, 0, usbOperate)) {
            byte[] b = new byte[50];
            usbOperate.read(b);
            // Byte 5 is an unsigned count of minutes, so a value of 90 becomes 90 × 60000 = 5 400
            // 000 ms, which is 1 h 30 min.
            tvDelay.setText(MathUtil.getTimeByLongNoS(BytesUtils.convertByteToIntUnsigned(b[5]) * 60000L));
        }
        if (SendUtils.recordStart(0, 0, usbOperate)) {
            byte[] b = new byte[50];
            usbOperate.read(b);
            // A start type of 1 or 2 selects text12 or text13, and any other value falls to
            // text14. Only type 2 shows the booking row and queries the booked time.
            int type = BytesUtils.convertByteToIntUnsigned(b[5]);
            if (type == 1) {
                tvStart.setText(getString(R.string.aty_text12_get_set));
                llBookAll.setVisibility(View.GONE);
            } else if (type == 2) {
                tvStart.setText(getString(R.string.aty_text13_get_set));
                llBookAll.setVisibility(View.VISIBLE);
                if (SendUtils.bookTime(0, 0, 0, 0, 0, 0, 0, usbOperate)) {
                    byte[] p = new byte[50];
                    usbOperate.read(p);
                    // Bytes 5 to 10 are read as year (two digits, prefixed with "20"), month, day,
                    // hour, minute and second. They are joined into one string, parsed with the
                    // pattern, and formatted again so tvBook shows the time in the same pattern.
                    long time = MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(p[5]) + "/" + BytesUtils.convertByteToIntUnsigned(p[6]) + "/" + BytesUtils.convertByteToIntUnsigned(p[7]) + " " + BytesUtils.convertByteToIntUnsigned(p[8]) + ":" + BytesUtils.convertByteToIntUnsigned(p[9]) + ":" + BytesUtils.convertByteToIntUnsigned(p[10]), "yyyy/MM/dd HH:mm:ss");
                    String datetime = MyUtils.getDateToString(time, "yyyy/MM/dd HH:mm:ss");
                    tvBook.setText(datetime);
                }
            } else {
                tvStart.setText(getString(R.string.aty_text14_get_set));
                llBookAll.setVisibility(View.GONE);
            }
        }
        // The stop mode is queried with setStopMode itself, passing 0 and a zero value just as the
        // other queries do with their own commands.
        if (SendUtils.setStopMode(0, 0, usbOperate)) {
            byte[] b = new byte[50];
            usbOperate.read(b);
            // A byte of 1 shows text19 and any other value shows text18, matching stopModeBeans,
            // where text19 carries value 1.
            if (BytesUtils.convertByteToIntUnsigned(b[5]) == 1) {
                tvStop.setText(getString(R.string.aty_text19_get_set));
            } else {
                tvStop.setText(getString(R.string.aty_text18_get_set));
            }
        }
    }

    /**
     * Builds the two-entry mode wheel. The listener sends the wheel index directly, which works
     * only because each bean's value equals its position in modeBeans.
     */
    private void initModePicker() {
        modeBeans = new ArrayList<>();
        modeBeans.add(new ValueBean(getString(R.string.aty_text7_get_set), 0));
        modeBeans.add(new ValueBean(getString(R.string.aty_text8_get_set), 1));
        chooseModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Sends the new mode, then shows the mode from byte 5 of the reply, using the same
                // mapping as initData.
                if (SendUtils.recordMode(1, options1, usbOperate)) {
                    byte[] b = new byte[50];
                    usbOperate.read(b);
                    if (BytesUtils.convertByteToIntUnsigned(b[5]) == 1) {
                        tvMode.setText(getString(R.string.aty_text8_get_set));
                    } else {
                        tvMode.setText(getString(R.string.aty_text7_get_set));
                    }
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75)) // 设置外部遮罩颜色
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text9_get_set))
                .setCancelColor(getResources().getColor(R.color.gray999999)) // 设置 取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18) // 确定和取消文字大小
                .setTitleSize(18) // 标题文字大小
                .setTextColorCenter(getResources().getColor(R.color.black3)) // 设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999)) // 设置没有被选中项文字的颜色
                .setDividerColor(Color.LTGRAY) // 设置分割线的颜色
                .setBgColor(getResources().getColor(R.color.white)) // 设置滚轮背景颜色
                .setContentTextSize(18) // 滚轮文字大小
                .setLineSpacingMultiplier(2.5f) // 设置两横线之间的间隔倍数
                .build();
        // A single list gives a one-column wheel.
        chooseModeOptions.setPicker(modeBeans);
    }

    /**
     * Builds the hour, minute and second wheels for the interval. Hours run from 0 to 24, minutes
     * from 0 to 59, and seconds from 0 to 55 in steps of 5. There are two exceptions: hour 24
     * allows only 0 min 0 s, and 0 h 0 min starts the seconds at 10. So the interval ranges from
     * 10 s to 24 h.
     */
    private void initInvPicker() {
        invFirstBeans = new ArrayList<>();
        invSecondBeans = new ArrayList<>();
        invThirdBeans = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            invFirstBeans.add(new ValueBean(i + "", i));
            List<ValueBean> valueBeans1 = new ArrayList<>();
            List<List<ValueBean>> valueBeans2 = new ArrayList<>();
            // Hour 24 gets a single minute entry and a single second entry, so the wheels cannot
            // go past 24:00:00.
            if (i == 24) {
                valueBeans1.add(new ValueBean("0", 0));
                List<ValueBean> valueBeans3 = new ArrayList<>();
                valueBeans3.add(new ValueBean("0", 0));
                valueBeans2.add(valueBeans3);
            } else {
                for (int j = 0; j <= 59; j++) {
                    valueBeans1.add(new ValueBean(j + "", j));
                    List<ValueBean> valueBeans3 = new ArrayList<>();
                    // At 0 h 0 min the seconds start at 10, leaving out 0 s and 5 s.
                    if (i == 0 && j == 0) {
                        for (int k = 10; k <= 55; k += 5) {
                            valueBeans3.add(new ValueBean(k + "", k));
                        }
                    } else {
                        for (int k = 0; k <= 55; k += 5) {
                            valueBeans3.add(new ValueBean(k + "", k));
                        }
                    }
                    valueBeans2.add(valueBeans3);
                }
            }
            invSecondBeans.add(valueBeans1);
            invThirdBeans.add(valueBeans2);
        }
        chooseInvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Converts the selection to 5-second units: seconds/5 + minutes × 12 + hours ×
                // 720. For 1 h 2 min 15 s that is 3 + 24 + 720 = 747. The largest choice, 24 h,
                // gives 17 280, which is below 65 536 and so fits in two bytes.
                int secondSteps = invThirdBeans.get(options1).get(option2).get(options3).getValue() / 5;
                int minutes = invSecondBeans.get(options1).get(option2).getValue();
                int hours = invFirstBeans.get(options1).getValue();
                // Only elements 1 and 0 of the converted array are passed, in that order.
                byte[] b = BytesUtils.intToByteArray(secondSteps + minutes * 12 + hours * 720);
                if (SendUtils.recordInv(1, b[1], b[0], usbOperate)) {
                    byte[] p = new byte[50];
                    usbOperate.read(p);
                    // Shows the interval the device returned, converted the same way as in
                    // initData.
                    tvInv.setText(MathUtil.getTimeByLongLow(BytesUtils.convertTwoBytesToIntUnsigned(p[5], p[6]) * 5000L));
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75)) // 设置外部遮罩颜色
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text10_get_set))
                .setCancelColor(getResources().getColor(R.color.gray999999)) // 设置 取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18) // 确定和取消文字大小
                .setTitleSize(18) // 标题文字大小
                .setTextColorCenter(getResources().getColor(R.color.black3)) // 设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999)) // 设置没有被选中项文字的颜色
                .setDividerColor(Color.LTGRAY) // 设置分割线的颜色
                .setBgColor(getResources().getColor(R.color.white)) // 设置滚轮背景颜色
                .setContentTextSize(18) // 滚轮文字大小
                .setLineSpacingMultiplier(2.5f) // 设置两横线之间的间隔倍数
                .setLabels(getString(R.string.all_hour), getString(R.string.all_min), getString(R.string.all_second))
                .build();
        // Passing three parallel lists makes the wheels cascade, so the minute and second choices
        // follow the selected hour and minute.
        chooseInvOptions.setPicker(invFirstBeans, invSecondBeans, invThirdBeans);
    }

    /**
     * Builds the delay wheels for hours and minutes. Hours run from 0 to 4 and minutes from 0 to
     * 59, except that hour 4 allows only 0 min, so the delay ranges from 0 to 240 minutes.
     */
    private void initDelayPicker() {
        delayFirstBeans = new ArrayList<>();
        delaySecondBeans = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            delayFirstBeans.add(new ValueBean(i + "", i));
            List<ValueBean> valueBeans = new ArrayList<>();
            if (i == 4) {
                valueBeans.add(new ValueBean("0", 0));
            } else {
                for (int j = 0; j <= 59; j++) {
                    valueBeans.add(new ValueBean(j + "", j));
                }
            }
            delaySecondBeans.add(valueBeans);
        }
        chooseDelayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Total minutes = hours × 60 + minutes; for example, 2 h 15 min gives 135. The
                // maximum of 240 stays within the single unsigned byte that the reply is read
                // from.
                int minutes = delaySecondBeans.get(options1).get(option2).getValue();
                int hourMinutes = delayFirstBeans.get(options1).getValue() * 60;
                if (SendUtils.recordDelay(1, minutes + hourMinutes, usbOperate)) {
                    byte[] p = new byte[50];
                    usbOperate.read(p);
                    // Shows the delay from byte 5 of the reply, as in initData.
                    tvDelay.setText(MathUtil.getTimeByLongNoS(BytesUtils.convertByteToIntUnsigned(p[5]) * 60000L));
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75)) // 设置外部遮罩颜色
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text11_get_set))
                .setCancelColor(getResources().getColor(R.color.gray999999)) // 设置 取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18) // 确定和取消文字大小
                .setTitleSize(18) // 标题文字大小
                .setTextColorCenter(getResources().getColor(R.color.black3)) // 设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999)) // 设置没有被选中项文字的颜色
                .setDividerColor(Color.LTGRAY) // 设置分割线的颜色
                .setBgColor(getResources().getColor(R.color.white)) // 设置滚轮背景颜色
                .setContentTextSize(18) // 滚轮文字大小
                .setLineSpacingMultiplier(2.5f) // 设置两横线之间的间隔倍数
                .setLabels(getString(R.string.all_hour), getString(R.string.all_min), getString(R.string.all_second))
                .build();
        chooseDelayOptions.setPicker(delayFirstBeans, delaySecondBeans);
    }

    /**
     * Entries are added in value order 0, 1, 2, so the listener can send the wheel index as the
     * start type.
     */
    private void initStartPicker() {
        startBeans = new ArrayList<>();
        startBeans.add(new ValueBean(getString(R.string.aty_text14_get_set), 0));
        startBeans.add(new ValueBean(getString(R.string.aty_text12_get_set), 1));
        startBeans.add(new ValueBean(getString(R.string.aty_text13_get_set), 2));
        chooseStartOptions = new OptionsPickerBuilder(GetSetActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing type 2 first books a start time: the device clock is read, 10 minutes
                // are added, and that time is written as the booking before the type itself is
                // sent.
                if (options1 == 2) {
                    if (SendUtils.deviceTime(0, 0, 0, 0, 0, 0, 0, usbOperate)) {
                        byte[] p = new byte[50];
                        usbOperate.read(p);
                        long time = MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(p[5]) + "/" + BytesUtils.convertByteToIntUnsigned(p[6]) + "/" + BytesUtils.convertByteToIntUnsigned(p[7]) + " " + BytesUtils.convertByteToIntUnsigned(p[8]) + ":" + BytesUtils.convertByteToIntUnsigned(p[9]) + ":" + BytesUtils.convertByteToIntUnsigned(p[10]), "yyyy/MM/dd HH:mm:ss");
                        // 1000 × 60 × 10 = 600 000 ms, the 10 minutes added to the device time.
                        time += 1000 * 60 * 10;
                        // A two-digit year with slash separators yields six fields, which are
                        // parsed back to ints in year, month, day, hour, minute, second order for
                        // bookTime; a leading zero, as in "05", parses to 5.
                        String datetime = MyUtils.getDateToString(time, "yy/MM/dd/HH/mm/ss");
                        String[] datetimes = datetime.split("/");
                        if (SendUtils.bookTime(1, Integer.valueOf(datetimes[0]), Integer.valueOf(datetimes[1]), Integer.valueOf(datetimes[2]), Integer.valueOf(datetimes[3]), Integer.valueOf(datetimes[4]), Integer.valueOf(datetimes[5]), usbOperate)) {
                            byte[] b = new byte[50];
                            usbOperate.read(b);
                            // The booking reply is read but not inspected; tvBook and the time
                            // picker are set from the computed time instead.
                            tvBook.setText(MyUtils.getDateToString(time, "yyyy/MM/dd HH:mm:ss"));
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.setTimeInMillis(time);
                            // timePicker is non-null here because this listener fires only after
                            // the picker is shown, and onViewClicked shows it only once timePicker
                            // exists.
                            timePicker.setDate(selectedDate);
                        }
                    }
                }
                // The type is sent for every choice. Byte 5 of the reply then decides the label
                // and whether the booking row is visible, as in initData, but the booked time is
                // not queried again here.
                if (SendUtils.recordStart(1, options1, usbOperate)) {
                    byte[] b = new byte[50];
                    usbOperate.read(b);
                    int type = BytesUtils.convertByteToIntUnsigned(b[5]);
                    if (type == 1) {
                        tvStart.setText(getString(R.string.aty_text12_get_set));
                        llBookAll.setVisibility(View.GONE);
                    } else if (type == 2) {
                        tvStart.setText(getString(R.string.aty_text13_get_set));
                        llBookAll.setVisibility(View.VISIBLE);
                    } else {
                        tvStart.setText(getString(R.string.aty_text14_get_set));
                        llBookAll.setVisibility(View.GONE);
                    }
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75)) // 设置外部遮罩颜色
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text15_get_set))
                .setCancelColor(getResources().getColor(R.color.gray999999)) // 设置 取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18) // 确定和取消文字大小
                .setTitleSize(18) // 标题文字大小
                .setTextColorCenter(getResources().getColor(R.color.black3)) // 设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999)) // 设置没有被选中项文字的颜色
                .setDividerColor(Color.LTGRAY) // 设置分割线的颜色
                .setBgColor(getResources().getColor(R.color.white)) // 设置滚轮背景颜色
                .setContentTextSize(18) // 滚轮文字大小
                .setLineSpacingMultiplier(2.5f) // 设置两横线之间的间隔倍数
                .build();
        chooseStartOptions.setPicker(startBeans);
    }

    /**
     * Builds the booking date-time picker. It opens on the device's booked time, or on the phone's
     * current time when the query command returns false.
     */
    private void initTimePicker() {
        Calendar bookedTime = Calendar.getInstance();
        long bookedTimeLong = System.currentTimeMillis();
        if (SendUtils.bookTime(0, 0, 0, 0, 0, 0, 0, usbOperate)) {
            byte[] p = new byte[50];
            usbOperate.read(p);
            bookedTimeLong = MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(p[5]) + "/" + BytesUtils.convertByteToIntUnsigned(p[6]) + "/" + BytesUtils.convertByteToIntUnsigned(p[7]) + " " + BytesUtils.convertByteToIntUnsigned(p[8]) + ":" + BytesUtils.convertByteToIntUnsigned(p[9]) + ":" + BytesUtils.convertByteToIntUnsigned(p[10]), "yyyy/MM/dd HH:mm:ss");
        }
        bookedTime.setTimeInMillis(bookedTimeLong);
        Calendar startTime = Calendar.getInstance();
        // The selectable range is symmetric: the same offset before and after the starting time.
        startTime.setTimeInMillis(bookedTimeLong - 615168000000L);
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(bookedTimeLong + 615168000000L);
        //时间选择器
        timePicker = new TimePickerBuilder(GetSetActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String datetime = MyUtils.getDateToString(date.getTime(), "yy/MM/dd/HH/mm/ss");
                String[] datetimes = datetime.split("/");
                if (SendUtils.bookTime(1, Integer.valueOf(datetimes[0]), Integer.valueOf(datetimes[1]), Integer.valueOf(datetimes[2]), Integer.valueOf(datetimes[3]), Integer.valueOf(datetimes[4]), Integer.valueOf(datetimes[5]), usbOperate)) {
                    byte[] b = new byte[50];
                    usbOperate.read(b);
                    tvBook.setText(MyUtils.getDateToString(date.getTime(), "yyyy/MM/dd HH:mm:ss"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setItemVisibleCount(9) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .isAlphaGradient(true)
                .setRangDate(startTime, endTime)
                .setDate(bookedTime)
                .build();


        // Because of isDialog(true) the picker lives in a dialog. Its container is stretched to
        // full width at the bottom, and the window gets bottom gravity, the library's slide
        // animation and a 0.4 dim. Each step is skipped when the dialog or its window is null.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示

                dialogWindow.setDimAmount(0.4f);
            }
        }
    }

    /**
     * Builds the two-entry stop-mode wheel, with text18 at index 0 and text19 at index 1; the
     * index is sent as the value.
     */
    private void initStopModePicker() {
        stopModeBeans = new ArrayList<>();
        stopModeBeans.add(new ValueBean(getString(R.string.aty_text18_get_set), 0));
        stopModeBeans.add(new ValueBean(getString(R.string.aty_text19_get_set), 1));
        chooseStopModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Sends the chosen stop mode. A reply byte 5 of 1 shows text19 and any other value
                // shows text18.
                if (SendUtils.setStopMode(1, options1, usbOperate)) {
                    byte[] b = new byte[50];
                    usbOperate.read(b);
                    if (BytesUtils.convertByteToIntUnsigned(b[5]) == 1) {
                        tvStop.setText(getString(R.string.aty_text19_get_set));
                    } else {
                        tvStop.setText(getString(R.string.aty_text18_get_set));
                    }
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75)) // 设置外部遮罩颜色
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text17_get_set))
                .setCancelColor(getResources().getColor(R.color.gray999999)) // 设置 取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18) // 确定和取消文字大小
                .setTitleSize(18) // 标题文字大小
                .setTextColorCenter(getResources().getColor(R.color.black3)) // 设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999)) // 设置没有被选中项文字的颜色
                .setDividerColor(Color.LTGRAY) // 设置分割线的颜色
                .setBgColor(getResources().getColor(R.color.white)) // 设置滚轮背景颜色
                .setContentTextSize(18) // 滚轮文字大小
                .setLineSpacingMultiplier(2.5f) // 设置两横线之间的间隔倍数
                .build();
        chooseStopModeOptions.setPicker(stopModeBeans);
    }

    /**
     * Every target except the return button uses a picker built during the FIRSTIN setup, with
     * timePicker last, so those taps do nothing until that setup has run.
     */
    @OnClick({R.id.iv_return_get_set_aty, R.id.ll_mode_get_set_aty, R.id.ll_inv_get_set_aty, R.id.ll_delay_get_set_aty, R.id.ll_start_get_set_aty, R.id.ll_stop_get_set_aty, R.id.ll_book_get_set_aty})
    public void onViewClicked(View view) {
        if (timePicker == null && view.getId() != R.id.iv_return_get_set_aty) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_return_get_set_aty:
                finish();
                break;
            case R.id.ll_mode_get_set_aty:
                chooseModeOptions.show();
                break;
            case R.id.ll_inv_get_set_aty:
                chooseInvOptions.show();
                break;
            case R.id.ll_delay_get_set_aty:
                chooseDelayOptions.show();
                break;
            case R.id.ll_start_get_set_aty:
                chooseStartOptions.show();
                break;
            case R.id.ll_stop_get_set_aty:
                chooseStopModeOptions.show();
                break;
            case R.id.ll_book_get_set_aty:
                timePicker.show();
                break;
            default:
                break;
        }
    }
}
