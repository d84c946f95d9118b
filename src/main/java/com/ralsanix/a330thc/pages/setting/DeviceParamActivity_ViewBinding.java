/*
 * Wires DeviceParamActivity's two TextView fields and three clickable views to the layout. Each
 * click passes through a DebouncingOnClickListener to the shared onViewClicked method. The
 * clickable views are kept in fields so that unbind can detach their listeners and drop every
 * reference to the activity.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class DeviceParamActivity_ViewBinding implements Unbinder {
  private DeviceParamActivity target;

  private View view7f0800c6;

  private View view7f08010f;

  private View view7f0800f8;

  public DeviceParamActivity_ViewBinding(DeviceParamActivity target) {
    // With no explicit root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceParamActivity_ViewBinding(final DeviceParamActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or has the wrong type, and the quoted text names
    // the field or method in that error.
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp_device_param_aty, "field 'tvTemp'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id_device_param_aty, "field 'tvID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_device_param_aty, "method 'onViewClicked'");
    view7f0800c6 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temp_device_param_aty, "method 'onViewClicked'");
    view7f08010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_device_param_aty, "method 'onViewClicked'");
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceParamActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemp = null;
    target.tvID = null;

    // Removing listeners stops later clicks from calling into an activity that has already been
    // unbound.
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
  }
}
