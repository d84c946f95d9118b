/*
 * Attaches a PDFCountAdapter row holder to its two text views and can release them later. The
 * constructor fills both fields, and unbind nulls them; a second unbind throws.
 */
package com.ralsanix.a330thc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class PDFCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PDFCountAdapter.ViewHolder target;

  public PDFCountAdapter$ViewHolder_ViewBinding(PDFCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id, and the quoted name only labels the error raised if it is
    // missing.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_pdf_count_list, "field 'tvCount'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts_pdf_count_list, "field 'tvCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    PDFCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvCounts = null;
  }
}
