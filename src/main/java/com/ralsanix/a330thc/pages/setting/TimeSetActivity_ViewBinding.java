/*
 * Wires TimeSetActivity's layout through ButterKnife: the constructor finds tvTime and the two
 * clickable views and routes their taps to onViewClicked, and unbind clears those references and
 * listeners.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class TimeSetActivity_ViewBinding implements Unbinder {
  private TimeSetActivity target;

  private View view7f0800cf;

  private View view7f080113;

  public TimeSetActivity_ViewBinding(TimeSetActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSetActivity_ViewBinding(final TimeSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_time_set_aty, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_time_set_aty, "method 'onViewClicked'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_time_set_aty, "method 'onViewClicked'");
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSetActivity target = this.target;
    // Calling unbind twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    // Removing the listeners drops their captured target, so the views stop referencing the
    // activity.
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
  }
}
