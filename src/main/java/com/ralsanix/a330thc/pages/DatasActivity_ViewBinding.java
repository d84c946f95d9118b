/*
 * Wires DatasActivity's fields and clicks to views under the decor view. Ten fields are filled,
 * and eight clickable views each get their own debouncing listener. All of them forward to the one
 * onViewClicked, which must tell them apart by view id. The download and stop rows are found once
 * and used both as LinearLayout fields and as click sources. unbind reverses the work once,
 * nulling the ten fields and detaching the eight listeners; a second call throws.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralsanix.a330thc.R;

/**
 * Binds DatasActivity's views; the menu icon and the download, stop, note, mark, alarm, info and
 * export rows all go to onViewClicked.
 */
public class DatasActivity_ViewBinding implements Unbinder {
  private DatasActivity target;

  /**
   * Each of these eight fields keeps one clickable view solely so unbind can clear its listener.
   */
  private View view7f0800c4;

  private View view7f08010d;

  private View view7f0800ec;

  private View view7f080108;

  private View view7f080104;

  private View view7f080115;

  private View view7f0800f9;

  private View view7f0800ee;

  public DatasActivity_ViewBinding(DatasActivity target) {
    // Uses the decor view as the root, so it has to run after the layout is set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DatasActivity_ViewBinding(final DatasActivity target, View source) {
    this.target = target;

    View view;
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download_datas_aty, "field 'ivDownload'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download_datas_aty, "field 'tvDownload'", TextView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // each use of it; castView then checks the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_download_datas_aty, "field 'llDownLoad' and method 'onViewClicked'");
    target.llDownLoad = Utils.castView(view, R.id.ll_download_datas_aty, "field 'llDownLoad'", LinearLayout.class);
    view7f0800ec = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop_datas_aty, "field 'ivStop'", ImageView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop_datas_aty, "field 'tvStop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stop_datas_aty, "field 'llStop' and method 'onViewClicked'");
    target.llStop = Utils.castView(view, R.id.ll_stop_datas_aty, "field 'llStop'", LinearLayout.class);
    view7f08010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the chart and the two container layouts are bound as fields only, with no click
    // handling here.
    target.lvDatas = Utils.findRequiredViewAsType(source, R.id.lv_datas_datas_aty, "field 'lvDatas'", ListView.class);
    target.lcChart = Utils.findRequiredViewAsType(source, R.id.lc_chart_datas_aty, "field 'lcChart'", LineChart.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all_datas_aty, "field 'llAll'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header_datas_aty, "field 'llHeader'", LinearLayout.class);
    // The menu icon gets a listener but no field, so the activity cannot reach it through this
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_menu_datas_aty, "method 'onViewClicked'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note_datas_aty, "method 'onViewClicked'");
    view7f080108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mark_datas_aty, "method 'onViewClicked'");
    view7f080104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warm_datas_aty, "method 'onViewClicked'");
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_datas_aty, "method 'onViewClicked'");
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export_datas_aty, "method 'onViewClicked'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatasActivity target = this.target;
    // target is cleared just after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so later use of them fails
    // with NullPointerException rather than reaching stale views.
    target.ivDownload = null;
    target.tvDownload = null;
    target.llDownLoad = null;
    target.ivStop = null;
    target.tvStop = null;
    target.llStop = null;
    target.lvDatas = null;
    target.lcChart = null;
    target.llAll = null;
    target.llHeader = null;

    // Listeners are detached before the references go, since each anonymous listener holds target
    // and would otherwise keep forwarding clicks to it.
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f08010d.setOnClickListener(null);
    view7f08010d = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080108.setOnClickListener(null);
    view7f080108 = null;
    view7f080104.setOnClickListener(null);
    view7f080104 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
