/*
 * Lets the user pick the app language from three options: system default, Chinese and English,
 * stored as 0, 1 and 2 under the "local_language" preference. initView reads the stored value and
 * marks the matching option. Clicking a row only changes the on-screen mark and the in-memory
 * choice. Nothing is saved until the finish button writes choice back and opens WelcomeActivity,
 * so leaving through the return arrow discards the pick.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.pages.WelcomeActivity;
import com.ralsanix.a330thc.utils.MyMMKV;

public class LanguageSetActivity extends BaseActivity {

    @BindView(R.id.iv_default_language_set_aty)
    ImageView ivDefault;
    @BindView(R.id.iv_chinese_language_set_aty)
    ImageView ivChinese;
    @BindView(R.id.iv_english_language_set_aty)
    ImageView ivEnglish;

    /**
     * Pending selection: 0 is default, 1 Chinese and 2 English. It starts as 0 and setLanguage
     * overwrites it from the preference.
     */
    private int choose=0;

    @Override
    public void initView() {
        setLanguage();
    }

    /**
     * Shows the orange marker on one option and the plain bordered drawable on the other two. Any
     * stored value other than 0 or 1, for example 5, falls into the last branch and shows English
     * as selected.
     */
    private void setLanguage(){
        choose=MyMMKV.getIntPreferences("local_language",0);
        if (0==choose){
            ivDefault.setImageDrawable(getDrawable(R.mipmap.choose_project_orange));
            ivChinese.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
            ivEnglish.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
        }else if (1==choose){
            ivDefault.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
            ivChinese.setImageDrawable(getDrawable(R.mipmap.choose_project_orange));
            ivEnglish.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
        }else {
            ivDefault.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
            ivChinese.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
            ivEnglish.setImageDrawable(getDrawable(R.mipmap.choose_project_orange));
        }
    }

    /**
     * Handles the return arrow, the three option rows and finish, matched by id in the switch
     * below; an unlisted id does nothing.
     */
    @OnClick({R.id.iv_return_language_set_aty,R.id.ll_default_language_set_aty,
            R.id.ll_chinese_language_set_aty,R.id.ll_english_language_set_aty,R.id.tv_finish_language_set_aty})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_return_language_set_aty:
                finish();
                break;
            case R.id.ll_default_language_set_aty:
                // Marks are updated in place so the screen reflects the pick before anything is
                // saved.
                ivDefault.setImageDrawable(getDrawable(R.mipmap.choose_project_orange));
                ivChinese.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
                ivEnglish.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
                choose=0;
                break;
            case R.id.ll_chinese_language_set_aty:
                ivDefault.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
                ivChinese.setImageDrawable(getDrawable(R.mipmap.choose_project_orange));
                ivEnglish.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
                choose=1;
                break;
            case R.id.ll_english_language_set_aty:
                ivDefault.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
                ivChinese.setImageDrawable(getDrawable(R.drawable.r9_bg_white_s_999999));
                ivEnglish.setImageDrawable(getDrawable(R.mipmap.choose_project_orange));
                choose=2;
                break;
            case R.id.tv_finish_language_set_aty:
                // Only this branch persists the choice, and only then does it move on to
                // WelcomeActivity; PrivacyActivity reads the same key to choose which PDF to show.
                MyMMKV.putIntPreferences("local_language",choose);
                toActivity(WelcomeActivity.class);
                break;
        }
    }

    /**
     * Layout resource for this screen; it holds the ids bound in LanguageSetActivity_ViewBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_language_set;
    }
}
