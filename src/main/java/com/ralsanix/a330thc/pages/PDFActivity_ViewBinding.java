/*
 * Copies views from the PDF report layout into the fields of PDFActivity and wires its return and
 * share buttons, all in the constructor. Every view is looked up under one root view and cast to
 * the field's type. The two click listeners capture the activity, so unbind must run once to clear
 * the fields and detach those listeners. Calls after that fail. Field names here must match
 * PDFActivity's fields, and each id must exist in the layout the activity inflates.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.view.MyListView;

public class PDFActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards. unbind uses that null to
     * detect a second call.
     */
    private PDFActivity target;

    /**
     * Keeps the return button so that unbind can remove the listener set on it.
     */
    private View view7f0800cb;
    /**
     * Keeps the share button for the same reason as the return button.
     */
    private View view7f0800d2;

    /**
     * Uses the activity window's decor view as the root, so lookups search the whole window. The
     * content view must already be set when this runs, or the required lookups fail.
     */
    public PDFActivity_ViewBinding(PDFActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public PDFActivity_ViewBinding(final PDFActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all_pdf_aty, "field 'llAll'", LinearLayout.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id_pdf_aty, "field 'tvID'", TextView.class);
        target.tvSN = Utils.findRequiredViewAsType(source, R.id.tv_sn_pdf_aty, "field 'tvSN'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_pdf_aty, "field 'tvDes'", TextView.class);
        target.tvStartMode = Utils.findRequiredViewAsType(source, R.id.tv_start_mode_pdf_aty, "field 'tvStartMode'", TextView.class);
        target.tvStopMode = Utils.findRequiredViewAsType(source, R.id.tv_stop_mode_pdf_aty, "field 'tvStopMode'", TextView.class);
        target.tvNoteMode = Utils.findRequiredViewAsType(source, R.id.tv_note_mode_pdf_aty, "field 'tvNoteMode'", TextView.class);
        target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time_pdf_aty, "field 'tvDelayTime'", TextView.class);
        target.tvInv = Utils.findRequiredViewAsType(source, R.id.tv_inv_pdf_aty, "field 'tvInv'", TextView.class);
        target.tvSetTime = Utils.findRequiredViewAsType(source, R.id.tv_set_time_pdf_aty, "field 'tvSetTime'", TextView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max_pdf_aty, "field 'tvMax'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min_pdf_aty, "field 'tvMin'", TextView.class);
        target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg_pdf_aty, "field 'tvAvg'", TextView.class);
        target.tvNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_note_time_pdf_aty, "field 'tvNoteTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_pdf_aty, "field 'tvCount'", TextView.class);
        target.tvMKT = Utils.findRequiredViewAsType(source, R.id.tv_mkt_pdf_aty, "field 'tvMKT'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_pdf_aty, "field 'tvStartTime'", TextView.class);
        target.tvStopTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_time_pdf_aty, "field 'tvStopTime'", TextView.class);

        // These four rows (HT, LT, HH, LH) use ids ending in _device_set rather than _pdf_aty. The
        // report layout must still contain views with exactly these ids, or binding stops at the
        // first missing one.
        target.tvHTLimit = Utils.findRequiredViewAsType(source, R.id.tv_ht_limit_device_set, "field 'tvHTLimit'", TextView.class);
        target.tvLTLimit = Utils.findRequiredViewAsType(source, R.id.tv_lt_limit_device_set, "field 'tvLTLimit'", TextView.class);
        target.tvHHLimit = Utils.findRequiredViewAsType(source, R.id.tv_hh_limit_device_set, "field 'tvHHLimit'", TextView.class);
        target.tvLHLimit = Utils.findRequiredViewAsType(source, R.id.tv_lh_limit_device_set, "field 'tvLHLimit'", TextView.class);

        target.tvHTType = Utils.findRequiredViewAsType(source, R.id.tv_ht_type_device_set, "field 'tvHTType'", TextView.class);
        target.tvLTType = Utils.findRequiredViewAsType(source, R.id.tv_lt_type_device_set, "field 'tvLTType'", TextView.class);
        target.tvHHType = Utils.findRequiredViewAsType(source, R.id.tv_hh_type_device_set, "field 'tvHHType'", TextView.class);
        target.tvLHType = Utils.findRequiredViewAsType(source, R.id.tv_lh_type_device_set, "field 'tvLHType'", TextView.class);

        target.tvHTDelay = Utils.findRequiredViewAsType(source, R.id.tv_ht_delay_device_set, "field 'tvHTDelay'", TextView.class);
        target.tvLTDelay = Utils.findRequiredViewAsType(source, R.id.tv_lt_delay_device_set, "field 'tvLTDelay'", TextView.class);
        target.tvHHDelay = Utils.findRequiredViewAsType(source, R.id.tv_hh_delay_device_set, "field 'tvHHDelay'", TextView.class);
        target.tvLHDelay = Utils.findRequiredViewAsType(source, R.id.tv_lh_delay_device_set, "field 'tvLHDelay'", TextView.class);

        target.tvHTTime = Utils.findRequiredViewAsType(source, R.id.tv_ht_time_device_set, "field 'tvHTTime'", TextView.class);
        target.tvLTTime = Utils.findRequiredViewAsType(source, R.id.tv_lt_time_device_set, "field 'tvLTTime'", TextView.class);
        target.tvHHTime = Utils.findRequiredViewAsType(source, R.id.tv_hh_time_device_set, "field 'tvHHTime'", TextView.class);
        target.tvLHTime = Utils.findRequiredViewAsType(source, R.id.tv_lh_time_device_set, "field 'tvLHTime'", TextView.class);

        target.tvHTCount = Utils.findRequiredViewAsType(source, R.id.tv_ht_count_device_set, "field 'tvHTCount'", TextView.class);
        target.tvLTCount = Utils.findRequiredViewAsType(source, R.id.tv_lt_count_device_set, "field 'tvLTCount'", TextView.class);
        target.tvHHCount = Utils.findRequiredViewAsType(source, R.id.tv_hh_count_device_set, "field 'tvHHCount'", TextView.class);
        target.tvLHCount = Utils.findRequiredViewAsType(source, R.id.tv_lh_count_device_set, "field 'tvLHCount'", TextView.class);

        target.tvHTStatus = Utils.findRequiredViewAsType(source, R.id.tv_ht_status_device_set, "field 'tvHTStatus'", TextView.class);
        target.tvLTStatus = Utils.findRequiredViewAsType(source, R.id.tv_lt_status_device_set, "field 'tvLTStatus'", TextView.class);
        target.tvHHStatus = Utils.findRequiredViewAsType(source, R.id.tv_hh_status_device_set, "field 'tvHHStatus'", TextView.class);
        target.tvLHStatus = Utils.findRequiredViewAsType(source, R.id.tv_lh_status_device_set, "field 'tvLHStatus'", TextView.class);

        // The chart and both lists are cast to their concrete classes, so replacing them in the
        // layout with another view type makes these lookups throw.
        target.lcChart = Utils.findRequiredViewAsType(source, R.id.lc_chart_pdf_aty, "field 'lcChart'", LineChart.class);
        target.lvMarks = Utils.findRequiredViewAsType(source, R.id.lv_marks_pdf_aty, "field 'lvMarks'", MyListView.class);
        target.lvDatas = Utils.findRequiredViewAsType(source, R.id.lv_datas_pdf_aty, "field 'lvDatas'", MyListView.class);
        // Looked up without a cast because only a click listener is attached, and no field is set.
        view = Utils.findRequiredView(source, R.id.iv_return_pdf_aty, "method 'onViewClicked'");
        view7f0800cb = view;
        // Both buttons call the same onViewClicked, which has to tell them apart by the view's id.
        // The debouncing listener stops a quick second tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_pdf_aty, "method 'onViewClicked'");
        view7f0800d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PDFActivity target = this.target;
        // A second unbind reaches here with target already null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the back-reference first means any later unbind call fails at the check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, so the views are
        // not kept alive through these fields.
        target.llAll = null;
        target.tvID = null;
        target.tvSN = null;
        target.tvDes = null;
        target.tvStartMode = null;
        target.tvStopMode = null;
        target.tvNoteMode = null;
        target.tvDelayTime = null;
        target.tvInv = null;
        target.tvSetTime = null;
        target.tvMax = null;
        target.tvMin = null;
        target.tvAvg = null;
        target.tvNoteTime = null;
        target.tvCount = null;
        target.tvMKT = null;
        target.tvStartTime = null;
        target.tvStopTime = null;

        target.tvHTLimit = null;
        target.tvLTLimit = null;
        target.tvHHLimit = null;
        target.tvLHLimit = null;

        target.tvHTType = null;
        target.tvLTType = null;
        target.tvHHType = null;
        target.tvLHType = null;

        target.tvHTDelay = null;
        target.tvLTDelay = null;
        target.tvHHDelay = null;
        target.tvLHDelay = null;

        target.tvHTTime = null;
        target.tvLTTime = null;
        target.tvHHTime = null;
        target.tvLHTime = null;

        target.tvHTCount = null;
        target.tvLTCount = null;
        target.tvHHCount = null;
        target.tvLHCount = null;

        target.tvHTStatus = null;
        target.tvLTStatus = null;
        target.tvHHStatus = null;
        target.tvLHStatus = null;

        target.lcChart = null;
        target.lvMarks = null;
        target.lvDatas = null;

        // Removing the listeners drops the references they hold to the activity. Nulling the saved
        // views drops this binding's own references.
        view7f0800cb.setOnClickListener(null);
        view7f0800cb = null;
        view7f0800d2.setOnClickListener(null);
        view7f0800d2 = null;
    }
}
