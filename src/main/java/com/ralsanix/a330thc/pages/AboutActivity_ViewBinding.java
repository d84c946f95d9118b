/*
 * Connects AboutActivity to its layout. The version label is found and cast to TextView, each
 * clickable view gets a DebouncingOnClickListener that forwards to onViewClicked, and unbind
 * undoes both exactly once.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

/**
 * Binds the version label; the return icon and the rules link go to onViewClicked.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f0800c5;

  private View view7f08023a;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the layout must already be set; a missing id makes
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_about_aty, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_about_aty, "method 'onViewClicked'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_about_aty, "method 'onViewClicked'");
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
  }
}
