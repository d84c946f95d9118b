/*
 * Reads and changes twelve settings on a USB-attached device: a mode, a limit and a delay for each
 * of high temperature, low temperature, high humidity and low humidity. initView requests a
 * connection from USBConnectionManager and, on success, posts FIRSTIN after 500 ms. The handler
 * then checks the link with confirmConnect, builds every picker and calls initData, or closes the
 * screen if the check fails. initData sends one request per setting with first argument 0 and
 * reads a 50-byte reply to fill the labels, the cached limits and the limit pickers' starting
 * rows. Each picker's select listener sends the chosen value with first argument 1 and shows the
 * value from the reply, and the limit listeners first refuse a high limit that is not above the
 * cached low one, or a low limit that is not below the cached high one.
 */
package com.ralsanix.a330thc.pages.setting;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ralsanix.a330thc.MyApplication;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.bean.InstructionBean;
import com.ralsanix.a330thc.bean.ValueBean;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.BytesUtils;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.util.ArrayList;
import java.util.List;

public class WarmSetActivity extends BaseActivity {

    /**
     * ButterKnife binds these twelve labels. initData fills each from the first reply, and the
     * matching picker listener overwrites it from the reply to each change.
     */
    @BindView(R.id.tv_high_temp_mode_warm_set_aty)
    TextView tvHighTempMode;
    @BindView(R.id.tv_low_temp_mode_warm_set_aty)
    TextView tvLowTempMode;
    @BindView(R.id.tv_high_hum_mode_warm_set_aty)
    TextView tvHighHumMode;
    @BindView(R.id.tv_low_hum_mode_warm_set_aty)
    TextView tvLowHumMode;
    @BindView(R.id.tv_high_temp_limit_warm_set_aty)
    TextView tvHighTempLimit;
    @BindView(R.id.tv_low_temp_limit_warm_set_aty)
    TextView tvLowTempLimit;
    @BindView(R.id.tv_high_hum_limit_warm_set_aty)
    TextView tvHighHumLimit;
    @BindView(R.id.tv_low_hum_limit_warm_set_aty)
    TextView tvLowHumLimit;
    @BindView(R.id.tv_high_temp_delay_warm_set_aty)
    TextView tvHighTempDelay;
    @BindView(R.id.tv_low_temp_delay_warm_set_aty)
    TextView tvLowTempDelay;
    @BindView(R.id.tv_high_hum_delay_warm_set_aty)
    TextView tvHighHumDelay;
    @BindView(R.id.tv_low_hum_delay_warm_set_aty)
    TextView tvLowHumDelay;

    /**
     * Holds the two mode entries. Only initHighTempModePicker fills it, and all four mode pickers
     * use it, so that method must run before the other three mode initialisers.
     */
    private List<InstructionBean> modeBeans;

    /**
     * Built in the FIRSTIN handler. They stay null until then, which is why onViewClicked ignores
     * rows while thisProject is null.
     */
    private OptionsPickerView chooseHighTempModeOptions;
    private OptionsPickerView chooseLowTempModeOptions;
    private OptionsPickerView chooseHighHumModeOptions;
    private OptionsPickerView chooseLowHumModeOptions;

    /**
     * Integer rows -30..80 and, per row, the tenths that row allows. Only initHighTempLimitPicker
     * fills these lists, and both temperature limit pickers share them.
     */
    private List<ValueBean> limitFirstBeans;
    private List<List<ValueBean>> limitSecondBeans;
    private OptionsPickerView chooseHighTempLimitOptions;
    private OptionsPickerView chooseLowTempLimitOptions;
    /**
     * Integer rows 0..100 and, per row, the allowed tenths. initHighHumLimitPicker builds them,
     * and initLowHumLimitPicker reuses them.
     */
    private List<ValueBean> limitHFirstBeans;
    private List<List<ValueBean>> limitHSecondBeans;
    private OptionsPickerView chooseHighHumLimitOptions;
    private OptionsPickerView chooseLowHumLimitOptions;

    /**
     * Hours, minutes per hour row, and seconds per hour-and-minute pair, as linked lists for
     * three-column pickers. initHighTempDelayPicker builds them, and the other three delay pickers
     * reuse them.
     */
    private List<ValueBean> limitDFirstBeans;
    private List<List<ValueBean>> limitDSecondBeans;
    private List<List<List<ValueBean>>> limitDThirdBeans;
    private OptionsPickerView chooseHighTempDelayOptions;
    private OptionsPickerView chooseLowTempDelayOptions;
    private OptionsPickerView chooseHighHumDelayOptions;
    private OptionsPickerView chooseLowHumDelayOptions;

    // Temperature limits are kept in hundredths of a degree, humidity limits in tenths of a percent
    private int highTempLimit;
    /**
     * All four start at 0 and change only when a device reply is parsed, in initData or after a
     * successful limit write. A setting whose request fails therefore keeps 0 for the cross-checks
     * in the limit listeners.
     */
    private int lowTempLimit;
    private int highHumLimit;
    private int lowHumLimit;

    /**
     * Assigned by getInstance in initView. confirmConnect treats null as no connection.
     */
    private USBConnectionManager usbOperate;
    /**
     * Loaded in initData. It supplies the temperature unit for the labels, and while it is null
     * onViewClicked ignores every row except the back icon.
     */
    private Project thisProject;

    /**
     * Message code posted by the USB success callback and handled by mHandler.
     */
    public final int FIRSTIN = 1;

    /**
     * Bound to the looper of the thread that constructs the activity, so the delayed FIRSTIN setup
     * and every USB exchange it starts run on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case FIRSTIN:
                    // The pickers and initData run only when the handshake in confirmConnect
                    // succeeds. Otherwise the screen closes without building any picker.
                    if (confirmConnect()) {
                        // The pickers must exist before initData, which calls setSelectOptions on
                        // the limit pickers. Each high initialiser must also precede its low one,
                        // because the high one creates the shared option lists.
                        initHighTempModePicker();
                        initLowTempModePicker();
                        initHighHumModePicker();
                        initLowHumModePicker();
                        initHighTempLimitPicker();
                        initLowTempLimitPicker();
                        initHighHumLimitPicker();
                        initLowHumLimitPicker();
                        initHighTempDelayPicker();
                        initLowTempDelayPicker();
                        initHighHumDelayPicker();
                        initLowHumDelayPicker();
                        // Runs last, once every picker it positions exists.
                        initData();
                    } else {
                        // No confirmed connection, so the screen is closed instead of showing
                        // empty settings.
                        finish();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Returns true only when usbOperate is set, SendUtils.checkConnect succeeds and the first byte
     * of a 9-byte read is not zero. Any of these failing gives false, and the FIRSTIN handler then
     * finishes the activity.
     */
    public boolean confirmConnect() {
        if (usbOperate == null) return false;
        if (SendUtils.checkConnect(usbOperate)) {
            byte[] buffer = new byte[9];
            usbOperate.read(buffer);
            // A zero in the first byte is taken as no reply from the device.
            if (buffer[0] != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warm_set;
    }

    @Override
    public void initView() {

        // The listener decides the screen's fate: success schedules the setup, error closes the
        // activity.
        usbOperate = USBConnectionManager.getInstance(new USBConnectionManager.OnUSBInitListener() {

            @Override
            public void success() {
                Message message = new Message();
                message.what = FIRSTIN;

                // The setup runs 500 ms after the success callback, through mHandler rather than
                // directly inside the callback.
                mHandler.sendMessageDelayed(message, 500);
            }

            @Override
            public void error(int errorCode) {
                // A failed USB initialisation leaves nothing to show, so the screen closes.
                finish();
            }
        });
    }

    /**
     * Fills the screen from the device. For each of the twelve settings it sends a request with
     * first argument 0 and reads a 50-byte reply. It then decodes byte 5 (modes) or bytes 5 and 6
     * (limits and delays). A request that returns false leaves that label, cached limit and picker
     * position untouched.
     */
    private void initData() {
        // The intent must carry a projectId that matches a stored Project. An empty query result
        // makes list().get(0) throw.
        thisProject = MyApplication.getDaoInstant().getProjectDao().queryBuilder().where(ProjectDao.Properties.ProjectId.eq(getIntent().getExtras().getLong("projectId"))).list().get(0);

        // Each request is followed at once by a read into a fresh buffer. The replies are consumed
        // in the same order as the requests.
        if (SendUtils.highTempMode(0, 0, usbOperate)) {
            byte[] highTempMode = new byte[50];
            usbOperate.read(highTempMode);
            int mode = BytesUtils.convertByteToIntUnsigned(highTempMode[5]);
            // Only a reply mode of 1 shows aty_text34_device_set. Any other value shows
            // aty_text35_device_set.
            if (mode == 1) {
                tvHighTempMode.setText(getString(R.string.aty_text34_device_set));
            } else {
                tvHighTempMode.setText(getString(R.string.aty_text35_device_set));
            }
        }

        if (SendUtils.lowTempMode(0, 0, usbOperate)) {
            byte[] lowTempMode = new byte[50];
            usbOperate.read(lowTempMode);
            int mode = BytesUtils.convertByteToIntUnsigned(lowTempMode[5]);
            if (mode == 1) {
                tvLowTempMode.setText(getString(R.string.aty_text34_device_set));
            } else {
                tvLowTempMode.setText(getString(R.string.aty_text35_device_set));
            }
        }

        if (SendUtils.highHumMode(0, 0, usbOperate)) {
            byte[] highHumMode = new byte[50];
            usbOperate.read(highHumMode);
            int mode = BytesUtils.convertByteToIntUnsigned(highHumMode[5]);
            if (mode == 1) {
                tvHighHumMode.setText(getString(R.string.aty_text34_device_set));
            } else {
                tvHighHumMode.setText(getString(R.string.aty_text35_device_set));
            }
        }

        if (SendUtils.lowHumMode(0, 0, usbOperate)) {
            byte[] lowHumMode = new byte[50];
            usbOperate.read(lowHumMode);
            int mode = BytesUtils.convertByteToIntUnsigned(lowHumMode[5]);
            if (mode == 1) {
                tvLowHumMode.setText(getString(R.string.aty_text34_device_set));
            } else {
                tvLowHumMode.setText(getString(R.string.aty_text35_device_set));
            }
        }

        if (SendUtils.highTempLimit(0, 0, 0, usbOperate)) {
            byte[] highTempLimit = new byte[50];
            usbOperate.read(highTempLimit);
            // Bytes 5 and 6 decode to a temperature as a float.
            float limit = MathUtil.getTempBy2Bytes(highTempLimit[5], highTempLimit[6]);
            // Cached in hundredths so the limit listeners can compare integers. A limit of 25.3
            // becomes 2530.
            this.highTempLimit = (int) (limit * 100);
            // The label uses the project's unit setting, so the displayed number depends on that
            // unit.
            tvHighTempLimit.setText(MathUtil.getTempByTemp(limit, thisProject.getProjectInfo().getUnit(), 1));
            // The cast truncates toward zero, and xiaoshu takes the tenths digit as a positive
            // number. For -5.3 this gives temp -5 and xiaoshu 3, so the picker opens at row 25
            // (value -5) with tenth 3, which that row's listener turns back into -530.
            int temp = (int) limit;
            int xiaoshu = (int) (Math.abs(limit * 10 - temp * 10));
            // the first picker column starts at -30
            chooseHighTempLimitOptions.setSelectOptions(temp + 30, xiaoshu);
        }

        if (SendUtils.lowTempLimit(0, 0, 0, usbOperate)) {
            byte[] lowTempLimit = new byte[50];
            usbOperate.read(lowTempLimit);
            float limit = MathUtil.getTempBy2Bytes(lowTempLimit[5], lowTempLimit[6]);
            this.lowTempLimit = (int) (limit * 100);
            tvLowTempLimit.setText(MathUtil.getTempByTemp(limit, thisProject.getProjectInfo().getUnit(), 1));
            int temp = (int) limit;

            int xiaoshu = (int) (Math.abs(limit * 10 - temp * 10));
            chooseLowTempLimitOptions.setSelectOptions(temp + 30, xiaoshu);
        }

        if (SendUtils.highHumLimit(0, 0, 0, usbOperate)) {
            byte[] highHumLimit = new byte[50];
            usbOperate.read(highHumLimit);
            // Humidity limits are cached in tenths. A reply of 45.6 is stored as 456.
            float limit = MathUtil.getHumBy2Bytes(highHumLimit[5], highHumLimit[6]);
            this.highHumLimit = (int) (limit * 10);
            tvHighHumLimit.setText(MathUtil.getHumByHum(limit, 1));
            int temp = (int) limit;
            int xiaoshu = (int) (Math.abs(limit * 10 - temp * 10));
            // No offset here, because the humidity column starts at 0: 45.6 selects row 45 and
            // tenth 6.
            chooseHighHumLimitOptions.setSelectOptions(temp, xiaoshu);
        }

        if (SendUtils.lowHumLimit(0, 0, 0, usbOperate)) {
            byte[] lowHumLimit = new byte[50];
            usbOperate.read(lowHumLimit);
            float limit = MathUtil.getHumBy2Bytes(lowHumLimit[5], lowHumLimit[6]);
            this.lowHumLimit = (int) (limit * 10);
            tvLowHumLimit.setText(MathUtil.getHumByHum(limit, 1));
            int temp = (int) limit;
            int xiaoshu = (int) (Math.abs(limit * 10 - temp * 10));
            chooseLowHumLimitOptions.setSelectOptions(temp, xiaoshu);
        }

        if (SendUtils.highTempDelay(0, 0, 0, usbOperate)) {
            byte[] highTempDelay = new byte[50];
            usbOperate.read(highTempDelay);
            // Bytes 5 and 6 read as an unsigned two-byte count of seconds, then multiplied by 1000
            // for getTimeByLongLow. initData sets no starting selection on the delay pickers.
            int delay = BytesUtils.convertTwoBytesToIntUnsigned(highTempDelay[5], highTempDelay[6]);
            tvHighTempDelay.setText(MathUtil.getTimeByLongLow(delay * 1000L));
        }

        if (SendUtils.lowTempDelay(0, 0, 0, usbOperate)) {
            byte[] lowTempDelay = new byte[50];
            usbOperate.read(lowTempDelay);
            int delay = BytesUtils.convertTwoBytesToIntUnsigned(lowTempDelay[5], lowTempDelay[6]);
            tvLowTempDelay.setText(MathUtil.getTimeByLongLow(delay * 1000L));
        }

        if (SendUtils.highHumDelay(0, 0, 0, usbOperate)) {
            byte[] highHumDelay = new byte[50];
            usbOperate.read(highHumDelay);
            int delay = BytesUtils.convertTwoBytesToIntUnsigned(highHumDelay[5], highHumDelay[6]);
            tvHighHumDelay.setText(MathUtil.getTimeByLongLow(delay * 1000L));
        }

        if (SendUtils.lowHumDelay(0, 0, 0, usbOperate)) {
            byte[] lowHumDelay = new byte[50];
            usbOperate.read(lowHumDelay);
            int delay = BytesUtils.convertTwoBytesToIntUnsigned(lowHumDelay[5], lowHumDelay[6]);
            tvLowHumDelay.setText(MathUtil.getTimeByLongLow(delay * 1000L));
        }
    }

    /**
     * Creates the shared mode entries and the high temperature mode picker. The three later mode
     * initialisers depend on the list created here.
     */
    private void initHighTempModePicker() {
        modeBeans = new ArrayList<>();
        modeBeans.add(new InstructionBean(getString(R.string.aty_text9_warm_set)));
        modeBeans.add(new InstructionBean(getString(R.string.aty_text10_warm_set)));
        chooseHighTempModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // First argument 1 sends the choice as options1 + 1, so the first entry sends 1
                // and the second sends 2. The label is then set from byte 5 of the reply, so it
                // shows what the device reports, not simply what was picked.
                if (SendUtils.highTempMode(1, options1 + 1, usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    int mode = BytesUtils.convertByteToIntUnsigned(buffer[5]);
                    if (mode == 1) {
                        tvHighTempMode.setText(getString(R.string.aty_text34_device_set));
                    } else {
                        tvHighTempMode.setText(getString(R.string.aty_text35_device_set));
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text11_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        // A single list gives a one-column picker.
        chooseHighTempModeOptions.setPicker(modeBeans);
    }

    /**
     * Reuses modeBeans, so it must run after initHighTempModePicker.
     */
    private void initLowTempModePicker() {
        chooseLowTempModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Same exchange as the high temperature mode: send options1 + 1, then label from
                // reply byte 5.
                if (SendUtils.lowTempMode(1, options1 + 1, usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    int mode = BytesUtils.convertByteToIntUnsigned(buffer[5]);
                    if (mode == 1) {
                        tvLowTempMode.setText(getString(R.string.aty_text34_device_set));
                    } else {
                        tvLowTempMode.setText(getString(R.string.aty_text35_device_set));
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text12_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        chooseLowTempModeOptions.setPicker(modeBeans);
    }

    /**
     * High humidity mode picker, using the shared mode entries and the same send-then-read
     * exchange.
     */
    private void initHighHumModePicker() {
        chooseHighHumModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (SendUtils.highHumMode(1, options1 + 1, usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    int mode = BytesUtils.convertByteToIntUnsigned(buffer[5]);
                    if (mode == 1) {
                        tvHighHumMode.setText(getString(R.string.aty_text34_device_set));
                    } else {
                        tvHighHumMode.setText(getString(R.string.aty_text35_device_set));
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text13_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        chooseHighHumModeOptions.setPicker(modeBeans);
    }

    /**
     * Low humidity mode picker, the last of the four users of modeBeans.
     */
    private void initLowHumModePicker() {
        chooseLowHumModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (SendUtils.lowHumMode(1, options1 + 1, usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    int mode = BytesUtils.convertByteToIntUnsigned(buffer[5]);
                    if (mode == 1) {
                        tvLowHumMode.setText(getString(R.string.aty_text34_device_set));
                    } else {
                        tvLowHumMode.setText(getString(R.string.aty_text35_device_set));
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text14_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        chooseLowHumModeOptions.setPicker(modeBeans);
    }

    /**
     * Builds 111 integer rows from -30 to 80. Each row gets its own list of tenths, so the second
     * column changes with the first.
     */
    private void initHighTempLimitPicker() {
        limitFirstBeans = new ArrayList<>();
        limitSecondBeans = new ArrayList<>();
        for (int i = -30; i <= 80; i++) {
            limitFirstBeans.add(new ValueBean(i + "", i));
            List<ValueBean> item = new ArrayList<>();
            // The end rows offer only tenth 0, which keeps the choice within -30.0 to 80.0.
            if (i == -30 || i == 80) {
                item.add(new ValueBean("0", 0));
            } else {
                for (int j = 0; j <= 9; j++) {
                    item.add(new ValueBean(j + "", j));
                }
            }
            limitSecondBeans.add(item);
        }
        chooseHighTempLimitOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                int value;
                // Rows from 0 up add the tenths, and rows below 0 subtract them. So 25 and 3 give
                // 2530, 0 and 3 give 30, and -5 and 3 give -530.
                if (limitFirstBeans.get(options1).getValue() >= 0) {
                    value = limitFirstBeans.get(options1).getValue() * 100 + limitSecondBeans.get(options1).get(options2).getValue() * 10;
                } else {
                    value = limitFirstBeans.get(options1).getValue() * 100 - limitSecondBeans.get(options1).get(options2).getValue() * 10;
                }
                // The value is sent as two bytes taken from intToByteArray's result, index 1 first
                // and index 0 second.
                byte[] bytes = BytesUtils.intToByteArray(value);
                // Both sides are in hundredths. With a cached low limit of 1000 (10.0), picking
                // 10.0 gives 1000 <= 1000, so a toast appears and nothing is sent.
                if (value <= lowTempLimit) {
                    showToast(getString(R.string.aty_text23_warm_set));
                } else {
                    // The device's reply, not the picked value, sets both the label and the cached
                    // highTempLimit. Later low limit checks therefore compare against what the
                    // device holds.
                    if (SendUtils.highTempLimit(1, bytes[1], bytes[0], usbOperate)) {
                        byte[] buffer = new byte[50];
                        usbOperate.read(buffer);
                        float limit = MathUtil.getTempBy2Bytes(buffer[5], buffer[6]);
                        tvHighTempLimit.setText(MathUtil.getTempByTemp(limit, thisProject.getProjectInfo().getUnit(), 1));
                        highTempLimit = (int) (limit * 100);
                    }
                }

            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text15_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(".", "", "")
                .build();
        // Passing the nested list links the columns, so each integer row shows only its own
        // tenths.
        chooseHighTempLimitOptions.setPicker(limitFirstBeans, limitSecondBeans);
    }

    /**
     * Uses the temperature lists built by initHighTempLimitPicker and so must run after it.
     */
    private void initLowTempLimitPicker() {
        chooseLowTempLimitOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                int value;
                // Same conversion to hundredths as the high limit picker.
                if (limitFirstBeans.get(options1).getValue() >= 0) {
                    value = limitFirstBeans.get(options1).getValue() * 100 + limitSecondBeans.get(options1).get(options2).getValue() * 10;
                } else {
                    value = limitFirstBeans.get(options1).getValue() * 100 - limitSecondBeans.get(options1).get(options2).getValue() * 10;
                }
                byte[] bytes = BytesUtils.intToByteArray(value);

                // Mirror of the high limit rule: a low limit equal to or above the cached high
                // limit is refused with a toast and not sent.
                if (value >= highTempLimit) {
                    showToast(R.string.aty_text24_warm_set);
                } else {
                    if (SendUtils.lowTempLimit(1, bytes[1], bytes[0], usbOperate)) {
                        byte[] buffer = new byte[50];
                        usbOperate.read(buffer);
                        float limit = MathUtil.getTempBy2Bytes(buffer[5], buffer[6]);
                        tvLowTempLimit.setText(MathUtil.getTempByTemp(limit, thisProject.getProjectInfo().getUnit(), 1));
                        // Cached in hundredths from the reply, for the next high limit check.
                        lowTempLimit = (int) (limit * 100);
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text16_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(".", "", "")
                .build();
        chooseLowTempLimitOptions.setPicker(limitFirstBeans, limitSecondBeans);
    }

    /**
     * Builds 101 integer rows from 0 to 100. Row 100 allows only tenth 0, so the choice stays
     * within 0.0 to 100.0.
     */
    private void initHighHumLimitPicker() {
        limitHFirstBeans = new ArrayList<>();
        limitHSecondBeans = new ArrayList<>();
        for (int i = 0; i <= 100; i++) {
            limitHFirstBeans.add(new ValueBean(i + "", i));
            List<ValueBean> item = new ArrayList<>();
            if (i == 100) {
                item.add(new ValueBean("0", 0));
            } else {
                for (int j = 0; j <= 9; j++) {
                    item.add(new ValueBean(j + "", j));
                }
            }
            limitHSecondBeans.add(item);
        }
        chooseHighHumLimitOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Humidity is sent in tenths: row 45 with tenth 6 gives 456.
                int value = limitHFirstBeans.get(options1).getValue() * 10 + limitHSecondBeans.get(options1).get(options2).getValue();
                byte[] bytes = BytesUtils.intToByteArray(value);
                // Refused when not above the cached low humidity limit, both in tenths.
                if (value <= lowHumLimit) {
                    showToast(getString(R.string.aty_text25_warm_set));
                } else {
                    // As with temperature, the label and cache take the device's reply after a
                    // successful exchange.
                    if (SendUtils.highHumLimit(1, bytes[1], bytes[0], usbOperate)) {
                        byte[] buffer = new byte[50];
                        usbOperate.read(buffer);
                        float limit = MathUtil.getHumBy2Bytes(buffer[5], buffer[6]);
                        tvHighHumLimit.setText(MathUtil.getHumByHum(limit, 1));
                        highHumLimit = (int) (limit * 10);
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text17_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(".", "", "")
                .build();
        chooseHighHumLimitOptions.setPicker(limitHFirstBeans, limitHSecondBeans);
    }

    /**
     * Reuses the humidity lists from initHighHumLimitPicker, so it must run after it.
     */
    private void initLowHumLimitPicker() {
        chooseLowHumLimitOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                int value = limitHFirstBeans.get(options1).getValue() * 10 + limitHSecondBeans.get(options1).get(options2).getValue();
                byte[] bytes = BytesUtils.intToByteArray(value);
                // Refused when not below the cached high humidity limit.
                if (value >= highHumLimit) {
                    showToast(getString(R.string.aty_text26_warm_set));
                } else {
                    if (SendUtils.lowHumLimit(1, bytes[1], bytes[0], usbOperate)) {
                        byte[] buffer = new byte[50];
                        usbOperate.read(buffer);
                        float limit = MathUtil.getHumBy2Bytes(buffer[5], buffer[6]);
                        tvLowHumLimit.setText(MathUtil.getHumByHum(limit, 1));
                        // Cached in tenths from the reply, for the next high humidity check.
                        lowHumLimit = (int) (limit * 10);
                    }
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text18_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(".", "", "")
                .build();
        chooseLowHumLimitOptions.setPicker(limitHFirstBeans, limitHSecondBeans);
    }

    /**
     * Builds hour rows 0..10, 60 minute rows per hour and 60 second rows per minute. The third
     * list is indexed first by hour, then by minute.
     */
    private void initHighTempDelayPicker() {
        limitDFirstBeans = new ArrayList<>();
        limitDSecondBeans = new ArrayList<>();
        limitDThirdBeans = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            limitDFirstBeans.add(new ValueBean(i + "", i));
            List<ValueBean> item = new ArrayList<>();
            List<List<ValueBean>> child = new ArrayList<>();
            // Hour 10 offers only 0 minutes and 0 seconds, so the longest delay is 10:00:00, which
            // is 36000 seconds.
            if (i == 10) {
                item.add(new ValueBean("0", 0));
                List<ValueBean> childItem = new ArrayList<>();
                childItem.add(new ValueBean("0", 0));
                child.add(childItem);
            } else {
                for (int j = 0; j <= 59; j++) {
                    item.add(new ValueBean(j + "", j));
                    List<ValueBean> childItem = new ArrayList<>();
                    for (int k = 0; k <= 59; k++) {
                        childItem.add(new ValueBean(k + "", k));
                    }
                    child.add(childItem);
                }
            }
            limitDSecondBeans.add(item);
            limitDThirdBeans.add(child);
        }
        chooseHighTempDelayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // hours, minutes and seconds converted to seconds
                byte[] bytes = BytesUtils.intToByteArray(options1 * 3600 + options2 * 60 + options3);
                // The seconds count goes out as two bytes, index 1 then index 0 of
                // intToByteArray's result. The label is then rebuilt from reply bytes 5 and 6,
                // read as unsigned seconds and converted to milliseconds.
                if (SendUtils.highTempDelay(1, bytes[1], bytes[0], usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    tvHighTempDelay.setText(MathUtil.getTimeByLongLow(BytesUtils.convertTwoBytesToIntUnsigned(buffer[5], buffer[6]) * 1000L));
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text19_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(getString(R.string.all_hour), getString(R.string.all_min), getString(R.string.all_second))
                .build();
        // Three linked columns: the minute column follows the hour, and the second column follows
        // both.
        chooseHighTempDelayOptions.setPicker(limitDFirstBeans, limitDSecondBeans, limitDThirdBeans);
    }

    /**
     * Reuses the delay lists built by initHighTempDelayPicker.
     */
    private void initLowTempDelayPicker() {
        chooseLowTempDelayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking 1 h, 2 min, 5 s sends 3600 + 120 + 5 = 3725 seconds.
                byte[] bytes = BytesUtils.intToByteArray(options1 * 3600 + options2 * 60 + options3);
                if (SendUtils.lowTempDelay(1, bytes[1], bytes[0], usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    tvLowTempDelay.setText(MathUtil.getTimeByLongLow(BytesUtils.convertTwoBytesToIntUnsigned(buffer[5], buffer[6]) * 1000L));
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text20_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(getString(R.string.all_hour), getString(R.string.all_min), getString(R.string.all_second))
                .build();
        chooseLowTempDelayOptions.setPicker(limitDFirstBeans, limitDSecondBeans, limitDThirdBeans);
    }

    /**
     * High humidity delay picker, with the same lists and the same seconds encoding as the
     * temperature delays.
     */
    private void initHighHumDelayPicker() {
        chooseHighHumDelayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                byte[] bytes = BytesUtils.intToByteArray(options1 * 3600 + options2 * 60 + options3);
                if (SendUtils.highHumDelay(1, bytes[1], bytes[0], usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    tvHighHumDelay.setText(MathUtil.getTimeByLongLow(BytesUtils.convertTwoBytesToIntUnsigned(buffer[5], buffer[6]) * 1000L));
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text21_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(getString(R.string.all_hour), getString(R.string.all_min), getString(R.string.all_second))
                .build();
        chooseHighHumDelayOptions.setPicker(limitDFirstBeans, limitDSecondBeans, limitDThirdBeans);
    }

    /**
     * Low humidity delay picker, the last of the four users of the shared delay lists.
     */
    private void initLowHumDelayPicker() {
        chooseLowHumDelayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                byte[] bytes = BytesUtils.intToByteArray(options1 * 3600 + options2 * 60 + options3);
                if (SendUtils.lowHumDelay(1, bytes[1], bytes[0], usbOperate)) {
                    byte[] buffer = new byte[50];
                    usbOperate.read(buffer);
                    tvLowHumDelay.setText(MathUtil.getTimeByLongLow(BytesUtils.convertTwoBytesToIntUnsigned(buffer[5], buffer[6]) * 1000L));
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text22_warm_set))
                .setCancelColor(getResources().getColor(R.color.gray999999))
                .setSubmitColor(getResources().getColor(R.color.orange))
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setLabels(getString(R.string.all_hour), getString(R.string.all_min), getString(R.string.all_second))
                .build();
        chooseLowHumDelayOptions.setPicker(limitDFirstBeans, limitDSecondBeans, limitDThirdBeans);
    }

    /**
     * ButterKnife routes clicks on the back icon and on all twelve setting rows to this method.
     */
    @OnClick({R.id.iv_return_warm_set_aty, R.id.ll_high_temp_mode_warm_set_aty, R.id.ll_high_temp_limit_warm_set_aty
            , R.id.ll_high_hum_mode_warm_set_aty, R.id.ll_high_hum_limit_warm_set_aty, R.id.ll_low_temp_mode_warm_set_aty
            , R.id.ll_low_temp_limit_warm_set_aty, R.id.ll_low_hum_mode_warm_set_aty, R.id.ll_low_hum_limit_warm_set_aty
            , R.id.ll_high_temp_delay_warm_set_aty, R.id.ll_low_temp_delay_warm_set_aty, R.id.ll_high_hum_delay_warm_set_aty
            , R.id.ll_low_hum_delay_warm_set_aty})
    public void onViewClicked(View view) {
        // The pickers exist only after the delayed FIRSTIN setup has run with a confirmed
        // connection, and initData runs after all of them. Until then only the back icon acts.
        if (thisProject == null && view.getId() != R.id.iv_return_warm_set_aty) {
            return;
        }
        // Each row opens its picker. A value reaches the device only from that picker's select
        // listener, after the row's own checks.
        switch (view.getId()) {
            case R.id.iv_return_warm_set_aty:
                finish();
                break;
            case R.id.ll_high_temp_mode_warm_set_aty:
                chooseHighTempModeOptions.show();
                break;
            case R.id.ll_low_temp_mode_warm_set_aty:
                chooseLowTempModeOptions.show();
                break;
            case R.id.ll_high_hum_mode_warm_set_aty:
                chooseHighHumModeOptions.show();
                break;
            case R.id.ll_low_hum_mode_warm_set_aty:
                chooseLowHumModeOptions.show();
                break;
            case R.id.ll_high_temp_limit_warm_set_aty:
                chooseHighTempLimitOptions.show();
                break;
            case R.id.ll_low_temp_limit_warm_set_aty:
                chooseLowTempLimitOptions.show();
                break;
            case R.id.ll_high_hum_limit_warm_set_aty:
                chooseHighHumLimitOptions.show();
                break;
            case R.id.ll_low_hum_limit_warm_set_aty:
                chooseLowHumLimitOptions.show();
                break;
            case R.id.ll_high_temp_delay_warm_set_aty:
                chooseHighTempDelayOptions.show();
                break;
            case R.id.ll_low_temp_delay_warm_set_aty:
                chooseLowTempDelayOptions.show();
                break;
            case R.id.ll_high_hum_delay_warm_set_aty:
                chooseHighHumDelayOptions.show();
                break;
            case R.id.ll_low_hum_delay_warm_set_aty:
                chooseLowHumDelayOptions.show();
                break;
        }
    }
}
