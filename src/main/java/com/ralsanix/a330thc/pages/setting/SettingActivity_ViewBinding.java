/*
 * Wires SettingActivity's six clickable views, the return arrow and five menu rows, to its
 * onViewClicked method through debounced click listeners. No view fields are filled, so the binder
 * holds the clicked views only to detach their listeners later. The constructor must run after the
 * activity's layout is set, because every lookup is required and throws on a missing id. unbind
 * clears everything and throws if it runs twice.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it to mark the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Held only so unbind can clear this view's listener; the other view fields below serve the same
   * purpose.
   */
  private View view7f0800cd;

  private View view7f08010a;

  private View view7f080112;

  private View view7f080117;

  private View view7f080110;

  private View view7f0800ef;

  /**
   * Uses the decor view of the activity window as the lookup root.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the target method in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_return_setting_aty, "method 'onViewClicked'");
    view7f0800cd = view;
    // Each debounced listener ignores a click that arrives while an earlier one is still being
    // dispatched, so rapid taps on a row are less likely to open the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_param_setting_aty, "method 'onViewClicked'");
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_setting_aty, "method 'onViewClicked'");
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warm_setting_aty, "method 'onViewClicked'");
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temp_setting_aty, "method 'onViewClicked'");
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_setting_aty, "method 'onViewClicked'");
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws IllegalStateException on a second call, since the view fields below would already be
    // null.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The listeners hold target, so removing them keeps the views from retaining the closed
    // activity.
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
  }
}
