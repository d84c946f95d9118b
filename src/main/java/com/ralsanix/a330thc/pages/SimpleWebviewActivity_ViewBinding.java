/*
 * Binds the return icon, title text and WebView of the simple web page screen into
 * SimpleWebviewActivity. This binding sets no click listeners, so unbind only clears fields. Each
 * lookup throws if its id is missing or has the wrong view type.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class SimpleWebviewActivity_ViewBinding implements Unbinder {
    private SimpleWebviewActivity target;

    /**
     * Uses the window's decor view as the search root, which is only populated after the content
     * view is set.
     */
    public SimpleWebviewActivity_ViewBinding(SimpleWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SimpleWebviewActivity_ViewBinding(SimpleWebviewActivity target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_return_webview_aty, "field 'ivHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_webview_aty, "field 'tvTitle'", TextView.class);
        target.wvMain = Utils.findRequiredViewAsType(source, R.id.wv_main_simplewebview_aty, "field 'wvMain'", WebView.class);
    }

    @Override
    public void unbind() {
        SimpleWebviewActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvTitle = null;
        target.wvMain = null;
    }
}
