/*
 * Shows the page given by the "url" intent extra in a JavaScript-enabled WebView and puts each
 * loaded page's title in the header. The header's return icon and the system Back key both step
 * back through the WebView's history first. They leave the screen only once there is no history
 * left.
 */
package com.ralsanix.a330thc.pages;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.utils.DebugLog;

public class SimpleWebviewActivity extends BaseActivity {

    @BindView(R.id.iv_return_webview_aty)
    ImageView ivHeader;
    @BindView(R.id.tv_title_webview_aty)
    TextView tvTitle;
    @BindView(R.id.wv_main_simplewebview_aty)
    WebView wvMain;

    private String url;

    @Override
    public void initView() {
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back one page while history exists, and closes the activity only on the
                // first page.
                if (wvMain.canGoBack()) {
                    wvMain.goBack();
                } else {
                    finish();
                }
            }
        });
        wvMain.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Pages without a title leave the header text as it was. The tvTitle check covers
                // a callback that arrives after the bound view has been cleared.
                if (title != null && tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
        // getExtras() has to return a bundle here, or this line throws.
        url = getIntent().getExtras().getString("url");
        DebugLog.i(url);

        wvMain.getSettings().setJavaScriptEnabled(true);
        wvMain.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back only when the WebView can go back. Otherwise the default handling closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvMain.canGoBack()) {
            wvMain.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_webview;
    }
}
