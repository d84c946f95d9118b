/*
 * Binds LanguageSetActivity to its layout. It looks up three ImageView marks into the activity's
 * fields. It then gives five clickable views (return, the three option rows and finish) debounced
 * listeners that all call onViewClicked with the clicked view. Each clickable view is held here so
 * unbind can detach it later. The constructor needs the activity's content already set, and unbind
 * works once and throws on a repeat.
 */
package com.ralsanix.a330thc.pages.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

public class LanguageSetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind.
   */
  private LanguageSetActivity target;

  private View view7f0800ca;

  private View view7f0800e9;

  private View view7f0800ed;

  private View view7f0801f9;

  private View view7f0800ea;

  /**
   * Searches from the window decor view, so call it only after the activity's layout is set.
   */
  public LanguageSetActivity_ViewBinding(LanguageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageSetActivity_ViewBinding(final LanguageSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if any of these ids is missing or is not an ImageView, rather than leaving the field
    // null.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default_language_set_aty, "field 'ivDefault'", ImageView.class);
    target.ivChinese = Utils.findRequiredViewAsType(source, R.id.iv_chinese_language_set_aty, "field 'ivChinese'", ImageView.class);
    target.ivEnglish = Utils.findRequiredViewAsType(source, R.id.iv_english_language_set_aty, "field 'ivEnglish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_language_set_aty, "method 'onViewClicked'");
    view7f0800ca = view;
    // Debouncing ignores a click that arrives before the previous one has finished dispatching,
    // which limits repeated runs of onViewClicked, such as saving twice from the finish button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Registration order here differs from the @OnClick list but does not matter, since
    // onViewClicked dispatches by view id.
    view = Utils.findRequiredView(source, R.id.ll_chinese_language_set_aty, "method 'onViewClicked'");
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_english_language_set_aty, "method 'onViewClicked'");
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_language_set_aty, "method 'onViewClicked'");
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_language_set_aty, "method 'onViewClicked'");
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageSetActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references and the listeners below lets the activity and its views be
    // released after the screen closes.
    target.ivDefault = null;
    target.ivChinese = null;
    target.ivEnglish = null;

    // Each listener captures target, so it is removed from the view before the reference is
    // dropped.
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
  }
}
