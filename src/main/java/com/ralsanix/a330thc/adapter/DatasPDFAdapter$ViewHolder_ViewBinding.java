/*
 * Attaches a DatasPDFAdapter row holder to the four text views of its row and can release them
 * later. The constructor fills the fields once, and unbind nulls them so the holder drops its view
 * references.
 */
package com.ralsanix.a330thc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class DatasPDFAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DatasPDFAdapter.ViewHolder target;

  public DatasPDFAdapter$ViewHolder_ViewBinding(DatasPDFAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id under source; the quoted field name only labels the error
    // raised when a required view is missing.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_datas_list, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_datas_list, "field 'tvTime'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp_datas_list, "field 'tvTemp'", TextView.class);
    target.tvHum = Utils.findRequiredViewAsType(source, R.id.tv_hum_datas_list, "field 'tvHum'", TextView.class);
  }

  @Override
  public void unbind() {
    DatasPDFAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw.
    this.target = null;

    target.tvCount = null;
    target.tvTime = null;
    target.tvTemp = null;
    target.tvHum = null;
  }
}
