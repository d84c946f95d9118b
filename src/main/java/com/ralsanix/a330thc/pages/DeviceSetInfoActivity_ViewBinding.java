/*
 * Connects a DeviceSetInfoActivity to the views of its layout. The constructor looks up each
 * required view under a root view, stores it in the matching activity field, and routes clicks on
 * six views to the activity's onViewClicked. unbind undoes both. Any absent id or view of the
 * wrong class makes a lookup throw, so the layout must already hold every bound view when the
 * binding is built. The six click sources are kept in private fields only so that unbind can
 * detach their listeners. unbind may run once, since a second call throws.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;

/**
 * Implements Unbinder so the owner can keep one handle and release every field and listener
 * through a single unbind call.
 */
public class DeviceSetInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here marks the binding as already
   * released.
   */
  private DeviceSetInfoActivity target;

  /**
   * Holds the ll_info_device_set_aty row so unbind can remove its click listener; the five view
   * fields below do the same for the mark, warm and note rows, the return image and the save text.
   */
  private View view7f0800fa;

  private View view7f080105;

  private View view7f080116;

  private View view7f080109;

  private View view7f0800c7;

  private View view7f08023b;

  /**
   * Searches from the activity window's decor view, so every bound id must already be in the
   * content set on that window before this constructor runs.
   */
  public DeviceSetInfoActivity_ViewBinding(DeviceSetInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so any view tree can be searched; target is final because the anonymous
   * click listeners below capture it.
   */
  public DeviceSetInfoActivity_ViewBinding(final DeviceSetInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a text naming the field, which appears in the exception message if the id
    // is absent or the view is not of the given class; the first failure stops binding, so later
    // fields stay unset.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_device_set_aty, "field 'tvInfo'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark_device_set_aty, "field 'tvMark'", TextView.class);
    target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm_device_set_aty, "field 'tvWarm'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note_device_set_aty, "field 'tvNote'", TextView.class);
    target.svInfoAll = Utils.findRequiredViewAsType(source, R.id.sv_info_all_device_set_aty, "field 'svInfoAll'", ScrollView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_device_set_aty, "field 'tvCount'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_device_set_ayt, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time_device_set_ayt, "field 'tvEndTime'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time_device_set_aty, "field 'tvLastTime'", TextView.class);
    target.tvMaxTemp = Utils.findRequiredViewAsType(source, R.id.tv_max_temp_device_set_aty, "field 'tvMaxTemp'", TextView.class);
    target.tvMinTemp = Utils.findRequiredViewAsType(source, R.id.tv_min_temp_device_set_aty, "field 'tvMinTemp'", TextView.class);
    target.tvAvgTemp = Utils.findRequiredViewAsType(source, R.id.tv_avg_temp_device_set_aty, "field 'tvAvgTemp'", TextView.class);
    target.tvMaxHum = Utils.findRequiredViewAsType(source, R.id.tv_max_hum_device_set_aty, "field 'tvMaxHum'", TextView.class);
    target.tvMinHum = Utils.findRequiredViewAsType(source, R.id.tv_min_hum_device_set_aty, "field 'tvMinHum'", TextView.class);
    target.tvAvgHum = Utils.findRequiredViewAsType(source, R.id.tv_avg_hum_device_set_aty, "field 'tvAvgHum'", TextView.class);
    target.tvMKT = Utils.findRequiredViewAsType(source, R.id.tv_mkt_device_set_aty, "field 'tvMKT'", TextView.class);
    target.tvStartMode = Utils.findRequiredViewAsType(source, R.id.tv_start_mode_device_set_aty, "field 'tvStartMode'", TextView.class);
    target.tvStopMode = Utils.findRequiredViewAsType(source, R.id.tv_stop_mode_device_set_aty, "field 'tvStopMode'", TextView.class);
    target.tvNoteInt = Utils.findRequiredViewAsType(source, R.id.tv_note_int_device_set_aty, "field 'tvNoteInt'", TextView.class);
    target.tvNoteDelay = Utils.findRequiredViewAsType(source, R.id.tv_note_delay_device_set_aty, "field 'tvNoteDelay'", TextView.class);
    target.tvDeviceSN = Utils.findRequiredViewAsType(source, R.id.tv_device_sn_device_set_aty, "field 'tvDeviceSN'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tv_device_id_device_set_aty, "field 'tvDeviceID'", TextView.class);
    // The three container layouts and the list are bound like the text views, so the activity can
    // show, hide or fill them directly.
    target.llMarkAll = Utils.findRequiredViewAsType(source, R.id.ll_mark_all_device_set_aty, "field 'llMarkAll'", LinearLayout.class);
    target.lvMarks = Utils.findRequiredViewAsType(source, R.id.lv_marks_device_set_aty, "field 'lvMarks'", ListView.class);
    target.llWarmAll = Utils.findRequiredViewAsType(source, R.id.ll_warm_all_device_set_aty, "field 'llWarmAll'", LinearLayout.class);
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
    target.llNoteAll = Utils.findRequiredViewAsType(source, R.id.ll_note_all_device_set_aty, "field 'llNoteAll'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_device_set_aty, "field 'etName'", EditText.class);
    // The clickable rows are looked up without a cast because the activity keeps no field for
    // them; only their listener matters.
    view = Utils.findRequiredView(source, R.id.ll_info_device_set_aty, "method 'onViewClicked'");
    view7f0800fa = view;
    // DebouncingOnClickListener suppresses repeated taps delivered in quick succession, so a fast
    // double tap on this row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so onViewClicked has to
        // tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mark_device_set_aty, "method 'onViewClicked'");
    view7f080105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warm_device_set_aty, "method 'onViewClicked'");
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note_device_set_aty, "method 'onViewClicked'");
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return image and the save text share the handler used by the four section rows.
    view = Utils.findRequiredView(source, R.id.iv_return_device_set_aty, "method 'onViewClicked'");
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_device_set_aty, "method 'onViewClicked'");
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing, so a second call finds null and
   * throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    DeviceSetInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no view references after unbind; code in the
    // activity that reads these fields afterwards gets null.
    target.tvInfo = null;
    target.tvMark = null;
    target.tvWarm = null;
    target.tvNote = null;
    target.svInfoAll = null;
    target.tvCount = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvLastTime = null;
    target.tvMaxTemp = null;
    target.tvMinTemp = null;
    target.tvAvgTemp = null;
    target.tvMaxHum = null;
    target.tvMinHum = null;
    target.tvAvgHum = null;
    target.tvMKT = null;
    target.tvStartMode = null;
    target.tvStopMode = null;
    target.tvNoteInt = null;
    target.tvNoteDelay = null;
    target.tvDeviceSN = null;
    target.tvDeviceID = null;
    target.llMarkAll = null;
    target.lvMarks = null;
    target.llWarmAll = null;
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
    target.llNoteAll = null;
    target.etName = null;

    // Each listener is removed before its view reference is dropped, because the listener captures
    // the activity and would keep forwarding taps to it.
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
