/*
 * Opens MainActivity straight away and finishes itself, so this screen does not stay behind the
 * main screen.
 */
package com.ralsanix.a330thc.pages;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        toActivity(MainActivity.class);
        finish();
    }
}
