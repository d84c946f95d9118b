/*
 * Shows and changes the device's temperature and humidity set points over a USB link. initView
 * obtains the shared USBConnectionManager, and when its init listener reports success, mHandler
 * runs 500 ms later. The handler checks the link with confirmConnect, reads the current set points
 * with initData and builds the two option pickers, or finishes the activity if the check fails.
 * Tapping a row opens its picker, and a pick sends a write request, reads the reply and shows the
 * value the device returns. Both pickers read setBeans, so initTempSetPicker must run before the
 * humidity picker is used.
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
import com.ralsanix.a330thc.bean.ValueBean;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.BytesUtils;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.util.ArrayList;
import java.util.List;

public class TempSetActivity extends BaseActivity {
    @BindView(R.id.tv_temp_temp_set_aty)
    TextView tvTemp;
    @BindView(R.id.tv_hum_temp_set_aty)
    TextView tvHum;

    private Project thisProject;
    private USBConnectionManager usbOperate;

    private OptionsPickerView chooseTempSetOptions;
    private OptionsPickerView chooseHumSetOptions;
    /**
     * Thirteen entries filled by initTempSetPicker and read by both pickers' callbacks; null until
     * that setup has run.
     */
    private List<ValueBean> setBeans;//下拉选择数据

    /*****************************************************************通用配置*****************************************************************/
    public final int FIRSTIN = 1;
    /**
     * Bound to the looper of the thread that constructs the activity; only FIRSTIN messages
     * trigger the setup, and a failed link check closes the screen instead.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FIRSTIN) {
                if (confirmConnect()) {
                    initData();
                    initTempSetPicker();
                    initHumSetPicker();
                } else {
                    finish();
                }
            }
        }
    };

    /**
     * Returns true only when usbOperate exists, SendUtils.checkConnect succeeds, and the first
     * byte of the 9-byte reply read afterwards is non-zero; any other outcome counts as no
     * connection.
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
        return R.layout.activity_temp_set;
    }

    @Override
    public void initView() {
        // The listener decides the screen's fate: success schedules the FIRSTIN setup 500 ms
        // later, and any error code finishes the activity.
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
        // Looks up the project whose id came in the intent extras and takes the first match; an
        // empty result makes get(0) throw, and a missing extras bundle leaves getExtras()
        // returning null.
        thisProject = MyApplication.getDaoInstant().getProjectDao().queryBuilder().where(ProjectDao.Properties.ProjectId.eq(getIntent().getExtras().getLong("projectId"))).list().get(0);
        /**********************************************************设置默认值***************************************************/
        if (SendUtils.tempSet(0, 0, usbOperate)) {
            // Mode 0 with value 0 queries the current set point; byte 5 of the reply is converted
            // and divided by 10f, so a converted value of -15 shows as -1.5 before MathUtil
            // formats it.
            byte[] readed = new byte[50];
            usbOperate.read(readed);
            float tempSet = BytesUtils.convertByteToIntSigned(readed[5]) / 10f;
            tvTemp.setText(MathUtil.getTempByTemp(tempSet, 0, 1));
        }
        // Same query for humidity; byte 5 of the reply is divided by 10f the same way and
        // formatted by MathUtil.getHumByHum.
        if (SendUtils.humSet(0, 0, usbOperate)) {
            byte[] readed = new byte[50];
            usbOperate.read(readed);
            float humSet = BytesUtils.convertByteToIntSigned(readed[5]) / 10f;
            tvHum.setText(MathUtil.getHumByHum(humSet, 1));
        }
    }

    /**
     * 设置温度控制点
     */
    private void initTempSetPicker() {
        // Labels run from -6 to 6 while the sent values are ten times the label, so picking "3"
        // sends 30 and picking "-6" sends -60.
        setBeans = new ArrayList<>();
        for (int i = -6; i <= 6; i++) {
            setBeans.add(new ValueBean(i + "", i * 10));
        }
        chooseTempSetOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Mode 1 writes the chosen value; the reply read afterwards, not the picked label,
                // decides what tvTemp shows, so the text reflects what the device reports.
                if (SendUtils.tempSet(1, setBeans.get(options1).getValue(), usbOperate)) {
                    byte[] readed = new byte[50];
                    usbOperate.read(readed);
                    float tempSet = BytesUtils.convertByteToIntSigned(readed[5]) / 10f;
                    tvTemp.setText(MathUtil.getTempByTemp(tempSet, 0, 1));
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text4_temp_set))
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
        chooseTempSetOptions.setPicker(setBeans);
    }

    /**
     * 设置湿度控制点
     */
    private void initHumSetPicker() {
        // Uses the setBeans list built in initTempSetPicker, so this must run after it; the
        // handler calls them in that order.
        chooseHumSetOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Writes with mode 1 and shows the humidity the device reports back in byte 5 of
                // the reply, divided by 10f.
                if (SendUtils.humSet(1, setBeans.get(options1).getValue(), usbOperate)) {
                    byte[] readed = new byte[50];
                    usbOperate.read(readed);
                    float humSet = BytesUtils.convertByteToIntSigned(readed[5]) / 10f;
                    tvHum.setText(MathUtil.getHumByHum(humSet, 1));
                }
            }
        })
                .setOutSideColor(getResources().getColor(R.color.black75))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelText(getResources().getString(R.string.aty_text7_setting))
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))
                .setTitleText(getResources().getString(R.string.aty_text5_temp_set))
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
        chooseHumSetOptions.setPicker(setBeans);
    }

    /**
     * The pickers are null until the delayed setup in mHandler has built them, and taps on their
     * rows do nothing until then.
     */
    @OnClick({R.id.iv_return_temp_set_aty, R.id.ll_temp_temp_set_aty, R.id.ll_hum_temp_set_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_temp_set_aty:
                finish();
                break;
            case R.id.ll_temp_temp_set_aty:
                if (chooseTempSetOptions != null) chooseTempSetOptions.show();
                break;
            case R.id.ll_hum_temp_set_aty:
                if (chooseHumSetOptions != null) chooseHumSetOptions.show();
                break;
        }
    }
}
