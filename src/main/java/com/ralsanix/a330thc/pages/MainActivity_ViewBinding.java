/*
 * Connects MainActivity to its layout: it looks up each view by id, stores it in the matching
 * activity field, and routes clicks on the load and history views to onViewClicked through
 * debouncing listeners. unbind reverses all of it and may be called only once.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View loadView;
  private View historyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_main_aty, "field 'tvTitle'", TextView.class);
    target.tvConnectText = Utils.findRequiredViewAsType(source, R.id.tv_connect_text_main_aty, "field 'tvConnectText'", TextView.class);
    target.tvConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_connect_tips_main_aty, "field 'tvConnectTips'", TextView.class);
    target.tvOTGTips = Utils.findRequiredViewAsType(source, R.id.tv_otg_tips_main_aty, "field 'tvOTGTips'", TextView.class);
    target.ivConnect = Utils.findRequiredViewAsType(source, R.id.iv_connect_main_aty, "field 'ivConnect'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_load_main_aty, "field 'tvLoad' and method 'onViewClicked'");
    target.tvLoad = Utils.castView(view, R.id.tv_load_main_aty, "field 'tvLoad'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    loadView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_main_aty, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history_main_aty, "field 'tvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConnectText = null;
    target.tvConnectTips = null;
    target.tvOTGTips = null;
    target.ivConnect = null;
    target.tvLoad = null;
    target.tvHistory = null;

    loadView.setOnClickListener(null);
    loadView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
