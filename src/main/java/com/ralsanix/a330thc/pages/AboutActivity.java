/*
 * Shows the build's version name and handles two taps: the return icon finishes the screen, and
 * the rules link opens SimpleWebviewActivity with a "url" extra holding the Chinese or English
 * rules address.
 */
package com.ralsanix.a330thc.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsanix.a330thc.BuildConfig;
import com.ralsanix.a330thc.Config;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.utils.MyMMKV;

import java.util.Locale;

/**
 * Shows the version name and opens the rules page in the language the app shows.
 */
public class AboutActivity extends BaseActivity {

    /**
     * Filled by AboutActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tv_version_about_aty)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        tvVersion.setText(BuildConfig.VERSION_NAME);
    }

    @OnClick({R.id.iv_return_about_aty, R.id.tv_rule_about_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_about_aty:
                finish();
                break;
            case R.id.tv_rule_about_aty:
                // Chinese as PrivacyActivity decides it: 1, or 0 with a Chinese system language.
                int local = MyMMKV.getIntPreferences("local_language", 0);
                // For example, local_language 0 on a system set to zh-CN gives "zh" and the
                // Chinese address; 2, or 0 on an English system, gives the English one.
                boolean chinese = 1 == local || (0 == local && "zh".equals(Locale.getDefault().getLanguage()));
                Bundle bundle = new Bundle();
                bundle.putString("url", chinese ? Config.RULE_URL_CN : Config.RULE_URL_EN);
                toActivity(SimpleWebviewActivity.class, bundle);
                break;
        }
    }
}
