/*
 * Connects a ProjectAdapter row holder to its three views and later lets go of them. The
 * constructor looks up each view by id in the inflated row and stores it in the holder, and unbind
 * clears those references.
 */
package com.ralsanix.a330thc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

/**
 * Fills the holder's name, date and check mark views from the row layout.
 */
public class ProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the row layout lacks that id or the view
   * there has another type.
   */
  public ProjectAdapter$ViewHolder_ViewBinding(ProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_project_list, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_project_list, "field 'tvDate'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose_project_list, "field 'ivChoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.ivChoose = null;
  }
}
