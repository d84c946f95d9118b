/*
 * Binds PrivacyActivity by finding the PDFView into pdfMain and attaching a debounced click
 * listener to the return arrow that forwards to onViewClicked. The arrow is kept in a field so
 * unbind can detach its listener. unbind clears both and throws if called again.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralsanix.a330thc.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View view7f0800cc;

  /**
   * The search root is the window decor view, so the activity's content must be set first.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a PDFView.
    target.pdfMain = Utils.findRequiredViewAsType(source, R.id.pdf_pdf_main_help_aty, "field 'pdfMain'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_privacy_aty, "method 'onViewClicked'");
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After the first unbind, target is null and a repeated call throws here.
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfMain = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
  }
}
