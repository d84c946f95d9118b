/*
 * Base for the app's screens. onCreate sets the subclass's layout and binds its fields, and only
 * then calls initView, so initView can rely on bound views. It also offers shortcuts for starting
 * activities and showing short toasts. Each activity gets one reusable, non-cancelable loading
 * dialog whose text can be changed while it shows.
 */
package com.ralsanix.a330thc.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanix.a330thc.R;

/**
 * Every screen's base: sets the layout, binds its views through the *_ViewBinding classes, then
 * calls initView. A FragmentActivity, since PermissionX.init(...) is handed these activities.
 */
public abstract class BaseActivity extends FragmentActivity {

    private Unbinder unbinder;
    private Dialog loadingDialog;
    private TextView tvLoadingMsg;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding looks views up in the content view, so it must follow setContentView.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound fields are null from here on.
        unbinder.unbind();
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void toActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog and its text view are built on the first call and reused afterwards.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.MyDialog);
            tvLoadingMsg = new TextView(this);
            tvLoadingMsg.setGravity(Gravity.CENTER);
            tvLoadingMsg.setPadding(48, 48, 48, 48);
            tvLoadingMsg.setTextColor(getColor(R.color.white));
            loadingDialog.setContentView(tvLoadingMsg);
            // Back presses and outside taps do not close it; only hideLoading does.
            loadingDialog.setCancelable(false);
        }
        // Each show resets the text to the default loading string, so a custom message from
        // setLoadingMsg must come after showLoading.
        tvLoadingMsg.setText(getString(R.string.all_loading));
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Before the first showLoading the text view is null, so the message is dropped.
     */
    public void setLoadingMsg(String msg) {
        if (tvLoadingMsg != null) {
            tvLoadingMsg.setText(msg);
        }
    }
}
