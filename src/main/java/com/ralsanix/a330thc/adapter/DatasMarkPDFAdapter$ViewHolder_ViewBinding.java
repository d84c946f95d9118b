/*
 * Attaches a DatasMarkPDFAdapter row holder to the four text views of its row and can release them
 * later. The constructor fills the holder's fields once, and unbind clears them; a second unbind
 * throws.
 */
package com.ralsanix.a330thc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class DatasMarkPDFAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DatasMarkPDFAdapter.ViewHolder target;

  public DatasMarkPDFAdapter$ViewHolder_ViewBinding(DatasMarkPDFAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up by id under source, and the quoted field name only labels the error
    // raised when a required view is absent.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_datas_list, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_datas_list, "field 'tvTime'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp_datas_list, "field 'tvTemp'", TextView.class);
    target.tvHum = Utils.findRequiredViewAsType(source, R.id.tv_hum_datas_list, "field 'tvHum'", TextView.class);
  }

  @Override
  public void unbind() {
    DatasMarkPDFAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated call finds null and throws.
    this.target = null;

    target.tvCount = null;
    target.tvTime = null;
    target.tvTemp = null;
    target.tvHum = null;
  }
}
