/*
 * Menu screen that opens five settings pages or closes on the return arrow. Each page receives the
 * "projectId" long that this activity was started with. All routing happens in onViewClicked by
 * view id; there are no bound fields and initView does nothing.
 */
package com.ralsanix.a330thc.pages.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    /**
     * Each branch builds a new Bundle holding only projectId, read from this activity's own intent
     * extras, and passes it to toActivity with the destination class.
     */
    @OnClick({R.id.iv_return_setting_aty,R.id.ll_get_setting_aty,R.id.ll_param_setting_aty,R.id.ll_time_setting_aty,
    R.id.ll_temp_setting_aty,R.id.ll_warm_setting_aty})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_return_setting_aty:
                finish();
                break;
            case R.id.ll_get_setting_aty:
                Bundle getBundle=new Bundle();
                // getExtras() is assumed non-null. If this screen was started without extras, any
                // row click throws NullPointerException. If extras exist but lack the projectId
                // key, getLong yields 0 and 0 is forwarded.
                getBundle.putLong("projectId",getIntent().getExtras().getLong("projectId"));
                toActivity(GetSetActivity.class,getBundle);
                break;
            case R.id.ll_param_setting_aty:
                Bundle paramBundle=new Bundle();
                paramBundle.putLong("projectId",getIntent().getExtras().getLong("projectId"));
                toActivity(DeviceParamActivity.class,paramBundle);
                break;
            case R.id.ll_time_setting_aty:
                Bundle timeBundle=new Bundle();
                timeBundle.putLong("projectId",getIntent().getExtras().getLong("projectId"));
                toActivity(TimeSetActivity.class,timeBundle);
                break;
            // Case order differs from the @OnClick list; dispatch depends on the id alone.
            case R.id.ll_warm_setting_aty:
                Bundle warmBundle=new Bundle();
                warmBundle.putLong("projectId",getIntent().getExtras().getLong("projectId"));
                toActivity(WarmSetActivity.class,warmBundle);
                break;
            case R.id.ll_temp_setting_aty:
                Bundle setBundle=new Bundle();
                setBundle.putLong("projectId",getIntent().getExtras().getLong("projectId"));
                toActivity(TempSetActivity.class,setBundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
    }
}
