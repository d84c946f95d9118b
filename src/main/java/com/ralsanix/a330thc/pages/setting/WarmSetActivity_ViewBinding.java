/*
 * Attaches WarmSetActivity to its layout in one pass under the decor view. The labels are looked
 * up as TextViews, then the return icon and each row receive their own DebouncingOnClickListener
 * that forwards to onViewClicked. That method alone decides from the view id which of mode, limit
 * or delay was tapped, for high or low temperature or humidity. Thirteen view fields keep the
 * clickable views so that unbind, which may run only once, can null the labels and detach every
 * listener.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

/**
 * Binds the twelve value labels; the return icon and the twelve rows go to onViewClicked.
 */
public class WarmSetActivity_ViewBinding implements Unbinder {
  private WarmSetActivity target;

  /**
   * This and the twelve fields after it hold clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0800d0;

  private View view7f0800f6;

  private View view7f0800f5;

  private View view7f0800f3;

  private View view7f0800f2;

  private View view7f080102;

  private View view7f080101;

  private View view7f0800ff;

  private View view7f0800fe;

  private View view7f0800f4;

  private View view7f080100;

  private View view7f0800f1;

  private View view7f0800fd;

  public WarmSetActivity_ViewBinding(WarmSetActivity target) {
    // Starts the search at the decor view, so the content view must already be set; an absent id
    // throws from the required lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; each keeps a reference to the
   * activity until unbind sets its listener to null.
   */
  public WarmSetActivity_ViewBinding(final WarmSetActivity target, View source) {
    this.target = target;

    View view;
    // Labels are bound in blocks of four per kind, mode then limit then delay, each block ordered
    // high temperature, low temperature, high humidity, low humidity. findRequiredViewAsType
    // throws if an id is missing or its view is not a TextView.
    target.tvHighTempMode = Utils.findRequiredViewAsType(source, R.id.tv_high_temp_mode_warm_set_aty, "field 'tvHighTempMode'", TextView.class);
    target.tvLowTempMode = Utils.findRequiredViewAsType(source, R.id.tv_low_temp_mode_warm_set_aty, "field 'tvLowTempMode'", TextView.class);
    target.tvHighHumMode = Utils.findRequiredViewAsType(source, R.id.tv_high_hum_mode_warm_set_aty, "field 'tvHighHumMode'", TextView.class);
    target.tvLowHumMode = Utils.findRequiredViewAsType(source, R.id.tv_low_hum_mode_warm_set_aty, "field 'tvLowHumMode'", TextView.class);
    target.tvHighTempLimit = Utils.findRequiredViewAsType(source, R.id.tv_high_temp_limit_warm_set_aty, "field 'tvHighTempLimit'", TextView.class);
    target.tvLowTempLimit = Utils.findRequiredViewAsType(source, R.id.tv_low_temp_limit_warm_set_aty, "field 'tvLowTempLimit'", TextView.class);
    target.tvHighHumLimit = Utils.findRequiredViewAsType(source, R.id.tv_high_hum_limit_warm_set_aty, "field 'tvHighHumLimit'", TextView.class);
    target.tvLowHumLimit = Utils.findRequiredViewAsType(source, R.id.tv_low_hum_limit_warm_set_aty, "field 'tvLowHumLimit'", TextView.class);
    target.tvHighTempDelay = Utils.findRequiredViewAsType(source, R.id.tv_high_temp_delay_warm_set_aty, "field 'tvHighTempDelay'", TextView.class);
    target.tvLowTempDelay = Utils.findRequiredViewAsType(source, R.id.tv_low_temp_delay_warm_set_aty, "field 'tvLowTempDelay'", TextView.class);
    target.tvHighHumDelay = Utils.findRequiredViewAsType(source, R.id.tv_high_hum_delay_warm_set_aty, "field 'tvHighHumDelay'", TextView.class);
    target.tvLowHumDelay = Utils.findRequiredViewAsType(source, R.id.tv_low_hum_delay_warm_set_aty, "field 'tvLowHumDelay'", TextView.class);
    // The return icon is bound for clicks only, without a field, so the activity gets no reference
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_return_warm_set_aty, "method 'onViewClicked'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows are registered as high temperature mode and limit, then high humidity mode and
    // limit, then the same two for low temperature and low humidity, then the four delays. The
    // order changes nothing, because each listener works on its own.
    view = Utils.findRequiredView(source, R.id.ll_high_temp_mode_warm_set_aty, "method 'onViewClicked'");
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_temp_limit_warm_set_aty, "method 'onViewClicked'");
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_hum_mode_warm_set_aty, "method 'onViewClicked'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_hum_limit_warm_set_aty, "method 'onViewClicked'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low_temp_mode_warm_set_aty, "method 'onViewClicked'");
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low_temp_limit_warm_set_aty, "method 'onViewClicked'");
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low_hum_mode_warm_set_aty, "method 'onViewClicked'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low_hum_limit_warm_set_aty, "method 'onViewClicked'");
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delay rows follow the same high and low temperature, then humidity, order as the delay
    // labels.
    view = Utils.findRequiredView(source, R.id.ll_high_temp_delay_warm_set_aty, "method 'onViewClicked'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low_temp_delay_warm_set_aty, "method 'onViewClicked'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_hum_delay_warm_set_aty, "method 'onViewClicked'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low_hum_delay_warm_set_aty, "method 'onViewClicked'");
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarmSetActivity target = this.target;
    // target is cleared just after this check, so a repeated unbind fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve labels are nulled so the activity no longer reaches its views after unbind; using
    // one then throws NullPointerException.
    target.tvHighTempMode = null;
    target.tvLowTempMode = null;
    target.tvHighHumMode = null;
    target.tvLowHumMode = null;
    target.tvHighTempLimit = null;
    target.tvLowTempLimit = null;
    target.tvHighHumLimit = null;
    target.tvLowHumLimit = null;
    target.tvHighTempDelay = null;
    target.tvLowTempDelay = null;
    target.tvHighHumDelay = null;
    target.tvLowHumDelay = null;

    // Each listener is removed before its view reference is dropped, so no row can forward another
    // click to the unbound activity.
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
