/*
 * Shows a user agreement PDF, in Chinese or English, from the app's assets in a PDFView. The file
 * is chosen from the same "local_language" preference that LanguageSetActivity writes. Both the
 * back key and the return arrow close the screen.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.utils.MyMMKV;

import java.util.Locale;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.pdf_pdf_main_help_aty)
    PDFView pdfMain;

    /**
     * Handles the back key itself on key-down: it closes the screen through myFinish and returns
     * false without calling super. Any other key or action goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    myFinish();
                    return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void myFinish(){
        finish();
    }

    @Override
    public void initView() {
        // A value of 0 follows the device locale: "zh" gives the Chinese file and any other
        // language, for example "fr", gives the English one. A value of 1 forces Chinese, and
        // every other value, including 2, gives English.
        int local=MyMMKV.getIntPreferences("local_language",0);
        if (0==local){
            if ("zh".equals(Locale.getDefault().getLanguage())){
                pdfMain.fromAsset("user_chinese.pdf")
                        .load();
            }else {
                pdfMain.fromAsset("user_english.pdf")
                        .load();
            }
        }else if (1==local){
            pdfMain.fromAsset("user_chinese.pdf")
                    .load();
        }else {
            pdfMain.fromAsset("user_english.pdf")
                    .load();
        }


    }

    @OnClick({R.id.iv_return_privacy_aty})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_return_privacy_aty:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }
}
