/*
 * Connects TempSetActivity's layout to its fields and click handler through ButterKnife. The
 * constructor looks up both text views and the three clickable views, and unbind later releases
 * all of them. Each click listener forwards to onViewClicked, so the activity's switch on view id
 * decides what a tap does.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class TempSetActivity_ViewBinding implements Unbinder {
  private TempSetActivity target;

  private View view7f0800ce;

  private View view7f080111;

  private View view7f0800f7;

  public TempSetActivity_ViewBinding(TempSetActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TempSetActivity_ViewBinding(final TempSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout that drops these ids fails at bind time.
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp_temp_set_aty, "field 'tvTemp'", TextView.class);
    target.tvHum = Utils.findRequiredViewAsType(source, R.id.tv_hum_temp_set_aty, "field 'tvHum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_temp_set_aty, "method 'onViewClicked'");
    view7f0800ce = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still pending, so a
    // quick double tap opens a picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temp_temp_set_aty, "method 'onViewClicked'");
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hum_temp_set_aty, "method 'onViewClicked'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TempSetActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemp = null;
    target.tvHum = null;

    // Clearing the listeners removes their references to target, so the views no longer hold the
    // activity.
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
  }
}
