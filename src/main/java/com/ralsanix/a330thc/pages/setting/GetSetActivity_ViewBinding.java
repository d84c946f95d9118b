/*
 * Connects GetSetActivity to its layout. The constructor looks up seven text and layout views by
 * id and stores them in the activity's fields. It then attaches a debounced click listener to
 * seven rows, and all of them forward to the activity's single onViewClicked method, which tells
 * them apart by view id. Each clickable view is also kept in a field here so that unbind can later
 * detach its listener. Construct the binder only after the activity's content view is set; unbind
 * works once and throws on a second call.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class GetSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private GetSetActivity target;

  /**
   * Views that carry a click listener are kept only so unbind can remove the listener from the
   * same instance.
   */
  private View view7f0800c8;

  private View view7f080106;

  private View view7f0800fb;

  private View view7f0800eb;

  private View view7f08010c;

  private View view7f08010e;

  private View view7f0800e8;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated or the required lookups below fail.
   */
  public GetSetActivity_ViewBinding(GetSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetSetActivity_ViewBinding(final GetSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error message.
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode_get_set_aty, "field 'tvMode'", TextView.class);
    target.tvInv = Utils.findRequiredViewAsType(source, R.id.tv_inv_get_set_aty, "field 'tvInv'", TextView.class);
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_get_set_aty, "field 'tvDelay'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_get_set_aty, "field 'tvStart'", TextView.class);
    target.llBookAll = Utils.findRequiredViewAsType(source, R.id.ll_book_all_get_set_aty, "field 'llBookAll'", LinearLayout.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book_get_set_aty, "field 'tvBook'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop_get_set_aty, "field 'tvStop'", TextView.class);
    // The same local variable is reused for each clickable view, and the field assignment right
    // after it keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_return_get_set_aty, "method 'onViewClicked'");
    view7f0800c8 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, which limits repeated runs of onViewClicked from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mode_get_set_aty, "method 'onViewClicked'");
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inv_get_set_aty, "method 'onViewClicked'");
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delay_get_set_aty, "method 'onViewClicked'");
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_get_set_aty, "method 'onViewClicked'");
    view7f08010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop_get_set_aty, "method 'onViewClicked'");
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener goes on the ll_book row, while llBookAll above is only bound as a field and
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_book_get_set_aty, "method 'onViewClicked'");
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetSetActivity target = this.target;
    // Fails fast if unbind runs twice, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the old views be collected once the screen is gone.
    target.tvMode = null;
    target.tvInv = null;
    target.tvDelay = null;
    target.tvStart = null;
    target.llBookAll = null;
    target.tvBook = null;
    target.tvStop = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped; otherwise the view could keep the activity alive.
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
  }
}
