/*
 * Lets the user view and change two settings of a USB-connected device, its temperature unit and
 * its ID, for the project whose id arrives in the launching intent. When the USB manager reports
 * success, both pickers are built and then filled from the stored project info. A USB error closes
 * the screen. Picking a value sends it to the device and reads an 8-byte reply. Only then is byte
 * 5 of that reply stored in the project info and shown, and a unit change is also posted on the
 * EventBus.
 */
package com.ralsanix.a330thc.pages.setting;

import android.graphics.Color;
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
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.event.UpdateUnitEventBus;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.BytesUtils;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceParamActivity extends BaseActivity {
    @BindView(R.id.tv_temp_device_param_aty)
    TextView tvTemp;
    @BindView(R.id.tv_id_device_param_aty)
    TextView tvID;
    private OptionsPickerView chooseIDOptions;
    private OptionsPickerView chooseUnitOptions;
    private USBConnectionManager usbOperate;
    /**
     * Picker items whose index is the value sent to the device: ℃ is 0 and ℉ is 1, and ID n sits
     * at index n.
     */
    private List<InstructionBean> IDBeans;
    private List<InstructionBean> unitBeans;
    /**
     * Loaded once in initData, then changed in place by both picker callbacks before each DAO
     * update.
     */
    private Project thisProject;
    private ProjectInfo thisProjectInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_param;
    }

    @Override
    public void initView() {
        // Pickers and data are set up only inside success(), so until the manager reports ready,
        // the pickers and project fields stay null.
        usbOperate = USBConnectionManager.getInstance(new USBConnectionManager.OnUSBInitListener() {
            @Override
            public void success() {
                // Both pickers must exist before initData runs, because initData calls
                // setSelectOptions on them.
                initUnitPicker();
                initIDPicker();
                initData();
            }

            @Override
            public void error(int errorCode) {
                finish();
            }
        });
    }

    private void initData() {
        // Takes the first project whose ProjectId equals the long extra "projectId". An empty
        // result makes get(0) throw, so that project must already exist.
        thisProject = MyApplication.getDaoInstant().getProjectDao().queryBuilder().where(ProjectDao.Properties.ProjectId.eq(getIntent().getExtras().getLong("projectId"))).list().get(0);
        thisProjectInfo = thisProject.getProjectInfo();
        // Unit 1 shows Fahrenheit, and any other stored value shows Celsius.
        if (thisProjectInfo.getUnit() == 1) {
            tvTemp.setText("℉");
        } else {
            tvTemp.setText("℃");
        }
        // The stored unit doubles as the picker index, so unit 1 preselects ℉ at index 1.
        chooseUnitOptions.setSelectOptions(thisProjectInfo.getUnit());
        tvID.setText(thisProjectInfo.getDeviceId() + "");
        // ID values map one-to-one onto picker indexes, so ID 17 preselects the entry "17".
        chooseIDOptions.setSelectOptions(thisProjectInfo.getDeviceId());
    }

    private void initUnitPicker() {
        unitBeans = new ArrayList<>();
        unitBeans.add(new InstructionBean("℃"));
        unitBeans.add(new InstructionBean("℉"));
        chooseUnitOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Nothing is saved unless the send succeeds and the whole 8-byte reply is read.
                if (SendUtils.deviceUnit(1, options1, usbOperate)) {
                    byte[] bytes = new byte[8];
                    if (usbOperate.read(bytes) < bytes.length) {
                        return;
                    }
                    // The saved unit comes from the device's reply, byte 5 read as unsigned 0 to
                    // 255, and not from the picked index. The screen therefore shows what the
                    // device answered.
                    thisProjectInfo.setUnit(BytesUtils.convertByteToIntUnsigned(bytes[5]));
                    MyApplication.getDaoInstant().getProjectInfoDao().update(thisProjectInfo);
                    if (thisProjectInfo.getUnit() == 1) {
                        tvTemp.setText("℉");
                    } else {
                        tvTemp.setText("℃");
                    }
                    // Posts the picked index rather than the reply byte, so listeners receive 0
                    // for ℃ and 1 for ℉.
                    EventBus.getDefault().post(new UpdateUnitEventBus(options1));
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))//外部背景色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景色
                .setCancelText(getResources().getString(R.string.aty_text7_setting))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))//确认按钮文字
                .setTitleText(getResources().getString(R.string.aty_text4_device_param))//标题文字
                .setCancelColor(getResources().getColor(R.color.gray999999))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))//确定按钮文字颜色
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        chooseUnitOptions.setPicker(unitBeans);
    }

    private void initIDPicker() {
        IDBeans = new ArrayList<>();
        // Builds 256 entries, 0 through 255, the range of one unsigned byte, so each index equals
        // its ID.
        for (int i = 0; i <= 255; i++) {
            IDBeans.add(new InstructionBean(i + ""));
        }
        chooseIDOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Uses the same exchange as the unit picker. If the send fails or the reply is
                // shorter than 8 bytes, the stored ID and the label stay unchanged.
                if (SendUtils.deviceID(1, options1, usbOperate)) {
                    byte[] bytes = new byte[8];
                    if (usbOperate.read(bytes) < bytes.length) {
                        return;
                    }
                    // For example, a reply byte of 0xC8 is stored as 200 rather than the signed
                    // value -56.
                    thisProjectInfo.setDeviceId(BytesUtils.convertByteToIntUnsigned(bytes[5]));
                    MyApplication.getDaoInstant().getProjectInfoDao().update(thisProjectInfo);
                    tvID.setText(thisProjectInfo.getDeviceId() + "");
                }
            }
        }).setOutSideColor(getResources().getColor(R.color.black75))//外部背景色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景色
                .setCancelText(getResources().getString(R.string.aty_text7_setting))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.aty_text8_setting))//确认按钮文字
                .setTitleText(getResources().getString(R.string.aty_text4_device_param))//标题文字
                .setCancelColor(getResources().getColor(R.color.gray999999))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.orange))//确定按钮文字颜色
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black3))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray999999))
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        chooseIDOptions.setPicker(IDBeans);
    }

    /**
     * The back icon closes the screen, and each row opens its picker. Both pickers exist only
     * after USB setup has succeeded.
     */
    @OnClick({R.id.iv_return_device_param_aty, R.id.ll_temp_device_param_aty, R.id.ll_id_device_param_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_device_param_aty:
                finish();
                break;
            case R.id.ll_temp_device_param_aty:
                chooseUnitOptions.show();
                break;
            case R.id.ll_id_device_param_aty:
                chooseIDOptions.show();
                break;
        }
    }
}
