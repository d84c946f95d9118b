/*
 * Connects a HistoryActivity to its layout. The constructor finds the delete, select-all and
 * choose text views, the project list and the return image under a root view, stores the first
 * four in the activity, and routes clicks on the three text views and the return image to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View view7f0801e7;

  private View view7f0801f2;

  private View view7f0801e0;

  private View view7f0800c9;

  /**
   * Searches from the activity window's decor view, so the layout must already be set on the
   * window.
   */
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are found once, cast to TextView and only
    // then given a listener, so a view of the wrong type fails before any listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_delete_history_aty, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete_history_aty, "field 'tvDelete'", TextView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_history_aty, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all_history_aty, "field 'tvAll'", TextView.class);
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_history_aty, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose_history_aty, "field 'tvChoose'", TextView.class);
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvProject = Utils.findRequiredViewAsType(source, R.id.lv_project_history_aty, "field 'lvProject'", ListView.class);
    // The return image has no field in the activity, so only its view reference is kept, for
    // removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_return_history_aty, "method 'onViewClicked'");
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target was nulled on the first; removing the listeners stops
   * later taps from reaching the released activity.
   */
  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvAll = null;
    target.tvChoose = null;
    target.lvProject = null;

    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
  }
}
