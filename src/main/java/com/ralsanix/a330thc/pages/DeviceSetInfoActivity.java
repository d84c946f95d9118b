/*
 * Shows one stored recording project in four tabbed panels (summary statistics, marked data
 * points, alarm settings and results, and an editable name) and lets the user rename it. initView
 * takes the "pos" tab index and "projectId" from the launching intent, then loads the Project and
 * its ProjectInfo through the shared DAO session. It fills every panel once and calls switchTag to
 * show only the selected one. Tab clicks change pos and call switchTag again without reloading
 * data, while the save click writes the edited name back through the project DAO.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsanix.a330thc.MyApplication;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.adapter.MarkDatasAdapter;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.db.dao.MarkData;
import com.ralsanix.a330thc.db.dao.MarkDataDao;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 记录信息
 */
public class DeviceSetInfoActivity extends BaseActivity {
  //视图
  @BindView(R.id.sv_info_all_device_set_aty)        //info总布局
  ScrollView svInfoAll;
  @BindView(R.id.ll_mark_all_device_set_aty)        //标记总布局
  LinearLayout llMarkAll;
  @BindView(R.id.ll_warm_all_device_set_aty)        //警告总布局
  LinearLayout llWarmAll;
  @BindView(R.id.ll_note_all_device_set_aty)        //备注总布局
  LinearLayout llNoteAll;
  @BindView(R.id.et_name_device_set_aty)       //编辑名字文本框
  EditText etName;
  @BindView(R.id.tv_count_device_set_aty)           //数目
  TextView tvCount;
  @BindView(R.id.tv_end_time_device_set_ayt)        //结束时间
  TextView tvEndTime;
  @BindView(R.id.tv_begin_time_device_set_ayt)      //开始时间
  TextView tvBeginTime;
  @BindView(R.id.tv_last_time_device_set_aty)       //持续时间
  TextView tvLastTime;
  @BindView(R.id.tv_mkt_device_set_aty)             //平均动力学温度
  TextView tvMKT;
  @BindView(R.id.tv_max_temp_device_set_aty)        //最高温度
  TextView tvMaxTemp;
  @BindView(R.id.tv_min_temp_device_set_aty)        //最低温度
  TextView tvMinTemp;
  @BindView(R.id.tv_avg_temp_device_set_aty)        //平均温度
  TextView tvAvgTemp;
  @BindView(R.id.tv_max_hum_device_set_aty)         //最大湿度
  TextView tvMaxHum;
  @BindView(R.id.tv_min_hum_device_set_aty)         //最小湿度
  TextView tvMinHum;
  @BindView(R.id.tv_avg_hum_device_set_aty)         //平均湿度
  TextView tvAvgHum;
  @BindView(R.id.tv_start_mode_device_set_aty)      //启动模式
  TextView tvStartMode;
  @BindView(R.id.tv_stop_mode_device_set_aty)       //停止模式
  TextView tvStopMode;
  @BindView(R.id.tv_note_int_device_set_aty)        //记录间隔
  TextView tvNoteInt;
  @BindView(R.id.tv_note_delay_device_set_aty)      //延时启动
  TextView tvNoteDelay;
  @BindView(R.id.tv_device_id_device_set_aty)       //测量设备ID
  TextView tvDeviceID;
  @BindView(R.id.tv_device_sn_device_set_aty)       //测量设备SN
  TextView tvDeviceSN;
  @BindView(R.id.lv_marks_device_set_aty)           //打点数据列表
  ListView lvMarks;
  //导航
  @BindView(R.id.tv_info_device_set_aty)           //信息
  TextView tvInfo;
  @BindView(R.id.tv_mark_device_set_aty)           //标记
  TextView tvMark;
  @BindView(R.id.tv_warm_device_set_aty)           //警告
  TextView tvWarm;
  @BindView(R.id.tv_note_device_set_aty)           //备注
  TextView tvNote;

  @BindView(R.id.tv_hh_limit_device_set)//湿度上限
  TextView tvHHLimit;
  @BindView(R.id.tv_ht_limit_device_set)//温度上限
  TextView tvHTLimit;
  @BindView(R.id.tv_lh_limit_device_set)//湿度下限
  TextView tvLHLimit;
  @BindView(R.id.tv_lt_limit_device_set)//温度下限
  TextView tvLTLimit;
  @BindView(R.id.tv_hh_type_device_set)//湿度上限
  TextView tvHHType;
  @BindView(R.id.tv_ht_type_device_set)//温度上限
  TextView tvHTType;
  @BindView(R.id.tv_lh_type_device_set)//湿度下限
  TextView tvLHType;
  @BindView(R.id.tv_lt_type_device_set)//温度下限
  TextView tvLTType;
  @BindView(R.id.tv_hh_delay_device_set)//湿度上限
  TextView tvHHDelay;
  @BindView(R.id.tv_ht_delay_device_set)//温度上限
  TextView tvHTDelay;
  @BindView(R.id.tv_lh_delay_device_set)//湿度下限
  TextView tvLHDelay;
  @BindView(R.id.tv_lt_delay_device_set)//温度下限
  TextView tvLTDelay;
  @BindView(R.id.tv_hh_count_device_set)//湿度上限
  TextView tvHHCount;
  @BindView(R.id.tv_ht_count_device_set)//温度上限
  TextView tvHTCount;
  @BindView(R.id.tv_lh_count_device_set)//湿度下限
  TextView tvLHCount;
  @BindView(R.id.tv_lt_count_device_set)//温度下限
  TextView tvLTCount;
  @BindView(R.id.tv_hh_status_device_set)//湿度上限
  TextView tvHHStatus;
  @BindView(R.id.tv_ht_status_device_set)//温度上限
  TextView tvHTStatus;
  @BindView(R.id.tv_lh_status_device_set)//湿度下限
  TextView tvLHStatus;
  @BindView(R.id.tv_lt_status_device_set)//温度下限
  TextView tvLTStatus;
  @BindView(R.id.tv_hh_time_device_set)//湿度上限
  TextView tvHHTime;
  @BindView(R.id.tv_ht_time_device_set)//温度上限
  TextView tvHTTime;
  @BindView(R.id.tv_lh_time_device_set)//湿度下限
  TextView tvLHTime;
  @BindView(R.id.tv_lt_time_device_set)//温度下限
  TextView tvLTTime;

  //变量
  private int pos = 1;                              //tab位置
  /**
   * Set only in initView; every init method reads this or projectInfo, so they must run after the
   * load.
   */
  private Project thisProject;                      //本项目
  private ProjectInfo projectInfo;                  //项目信息
  private MarkDatasAdapter marksAdapter;                //标记整列
  /**
   * Set from projectInfo in initInfo and used there for temperature formatting; initMarkList and
   * initWarm read the unit from projectInfo directly.
   */
  private int unit = 0;                             //单位

  @Override
  public int getLayoutId() {
    return R.layout.activity_device_set;
  }

  //方法
  @Override
  public void initView() {
    //从上级页面获取Pos
    if (null != getIntent().getExtras()) {
      // getInt returns 0 when "pos" is absent, and 0 matches no case in switchTag, so all four
      // panels would stay hidden.
      pos = getIntent().getExtras().getInt("pos");
      // The caller must pass the key of an existing project: greenDAO's load returns null when no
      // row matches, and the next line dereferences the result.
      thisProject = MyApplication.getDaoInstant().getProjectDao().load(getIntent().getExtras().getLong("projectId"));
      projectInfo = thisProject.getProjectInfo();
    } else {
      // Without extras there is no project to show, so the activity closes and returns before any
      // init method touches the unset fields.
      this.finish();
      return;
    }
    // Each panel is filled once here; switchTag runs last and only toggles colours and visibility,
    // so later tab switches never reload data.
    initInfo();
    initMarkList();
    initWarm();
    initNote();
    switchTag();
  }

  //初始化信息
  private void initInfo() {
    unit = projectInfo.getUnit();
    tvCount.setText(projectInfo.getCount() + "");
    String endTime = MyUtils.getDateToString(projectInfo.getEndTime(), "yyyy/MM/dd HH:mm:ss");
    tvEndTime.setText(endTime);
    long beginTime = projectInfo.getBeginTime();
    // A begin time of zero or less is treated as not started, so both the begin time and the
    // duration are left blank.
    if (beginTime > 0) {
      tvBeginTime.setText(MyUtils.getDateToString(beginTime, "yyyy/MM/dd HH:mm:ss"));
      // Duration is the sample count times the recording interval; for example 100 samples at an
      // interval of 60 gives 6000, which getTimeByLong formats.
      tvLastTime.setText(MathUtil.getTimeByLong(projectInfo.getCount() * projectInfo.getNoteInt()));
    } else {
      tvBeginTime.setText("");
      tvLastTime.setText("");
    }

    // Temperatures go through MathUtil with the project's unit, while the humidities below are
    // formatted without a unit.
    tvMaxTemp.setText(MathUtil.getTempByTemp(projectInfo.getMaxTemp(), unit, 1));
    tvMinTemp.setText(MathUtil.getTempByTemp(projectInfo.getMinTemp(), unit, 1));
    tvAvgTemp.setText(MathUtil.getTempByTemp(projectInfo.getAvgTemp(), unit, 1));

    tvMaxHum.setText(MathUtil.getHumByHum(projectInfo.getMaxHum(), 1));
    tvMinHum.setText(MathUtil.getHumByHum(projectInfo.getMinHum(), 1));
    tvAvgHum.setText(MathUtil.getHumByHum(projectInfo.getAvgHum(), 1));

    // Mean kinetic temperature is a temperature, so it gets the same unit conversion as the other
    // temperature fields.
    tvMKT.setText(MathUtil.getTempByTemp(projectInfo.getMKT(), unit, 1));

    // Start mode codes 1 and 2 each have their own string; any other value, including 0, falls
    // back to text28, the same fallback the stop mode uses.
    int start = projectInfo.getStartMode();
    if (start == 1) {
      tvStartMode.setText(getString(R.string.aty_text26_device_set));
    } else if (start == 2) {
      tvStartMode.setText(getString(R.string.aty_text27_device_set));
    } else {
      tvStartMode.setText(getString(R.string.aty_text28_device_set));
    }
    int stop = projectInfo.getStopMode();
    // Stop codes 2, 3 and 5 have their own strings, code 4 reuses text26 (the text shown for start
    // mode 1), and every other value falls back to text28.
    if (stop == 2) {
      tvStopMode.setText(getString(R.string.aty_text29_device_set));
    } else if (stop == 3) {
      tvStopMode.setText(getString(R.string.aty_text30_device_set));
    } else if (stop == 4) {
      tvStopMode.setText(getString(R.string.aty_text26_device_set));
    } else if (stop == 5) {
      tvStopMode.setText(getString(R.string.aty_text31_device_set));
    } else {
      tvStopMode.setText(getString(R.string.aty_text28_device_set));
    }

    tvNoteInt.setText(MathUtil.getTimeByLong(projectInfo.getNoteInt()));
    // The delay uses getTimeByLongNoS, a different formatter from the one used for the recording
    // interval above.
    tvNoteDelay.setText(MathUtil.getTimeByLongNoS(projectInfo.getDelay()));

    // The empty-string concatenation turns the numeric id into a String; passing a bare int to
    // setText would instead be looked up as a string resource id.
    tvDeviceID.setText(projectInfo.getDeviceId() + "");
    tvDeviceSN.setText(projectInfo.getSn());

  }

  //初始化标记列表
  private void initMarkList() {
    // Fetches every MarkData row whose ProjectId matches this project; list() runs the query
    // synchronously on the calling thread.
    QueryBuilder<MarkData> qb = MyApplication.getDaoInstant().getMarkDataDao().queryBuilder();
    qb.where(MarkDataDao.Properties.ProjectId.eq(thisProject.getProjectId()));
    List<MarkData> markDataList = qb.list();
    // The adapter receives the project's unit along with the rows.
    marksAdapter = new MarkDatasAdapter(this, markDataList, projectInfo.getUnit());
    lvMarks.setAdapter(marksAdapter);
  }

  //初始化报警
  private void initWarm() {
    // High limits are prefixed with ≥ and low limits with ≤; temperature limits are converted with
    // the unit, humidity limits are not.
    tvHTLimit.setText("≥" + MathUtil.getTempByTemp(projectInfo.getHtwLimit(), projectInfo.getUnit(), 1));
    tvLTLimit.setText("≤" + MathUtil.getTempByTemp(projectInfo.getLtwLimit(), projectInfo.getUnit(), 1));
    tvHHLimit.setText("≥" + MathUtil.getHumByHum(projectInfo.getHhwLimit(), 1));
    tvLHLimit.setText("≤" + MathUtil.getHumByHum(projectInfo.getLhwLimit(), 1));

    // For all four alarms, type 1 shows text34 and any other value shows text35.
    if (projectInfo.getHtwType() == 1) {
      tvHTType.setText(getString(R.string.aty_text34_device_set));
    } else {
      tvHTType.setText(getString(R.string.aty_text35_device_set));
    }
    if (projectInfo.getLtwType() == 1) {
      tvLTType.setText(getString(R.string.aty_text34_device_set));
    } else {
      tvLTType.setText(getString(R.string.aty_text35_device_set));
    }
    if (projectInfo.getHhwType() == 1) {
      tvHHType.setText(getString(R.string.aty_text34_device_set));
    } else {
      tvHHType.setText(getString(R.string.aty_text35_device_set));
    }
    if (projectInfo.getLhwType() == 1) {
      tvLHType.setText(getString(R.string.aty_text34_device_set));
    } else {
      tvLHType.setText(getString(R.string.aty_text35_device_set));
    }

    // Alarm delays and the accumulated alarm times below both use getTimeByLongLow.
    tvHTDelay.setText(MathUtil.getTimeByLongLow(projectInfo.getHtwDelay()));
    tvLTDelay.setText(MathUtil.getTimeByLongLow(projectInfo.getLtwDelay()));
    tvHHDelay.setText(MathUtil.getTimeByLongLow(projectInfo.getHhwDelay()));
    tvLHDelay.setText(MathUtil.getTimeByLongLow(projectInfo.getLhwDelay()));

    tvHTTime.setText(MathUtil.getTimeByLongLow(projectInfo.getHtwTime()));
    tvLTTime.setText(MathUtil.getTimeByLongLow(projectInfo.getLtwTime()));
    tvHHTime.setText(MathUtil.getTimeByLongLow(projectInfo.getHhwTime()));
    tvLHTime.setText(MathUtil.getTimeByLongLow(projectInfo.getLhwTime()));

    // Counts are concatenated with "" so that setText receives a String and not a resource id.
    tvHTCount.setText(projectInfo.getHtwCount() + "");
    tvLTCount.setText(projectInfo.getLtwCount() + "");
    tvHHCount.setText(projectInfo.getHhwCount() + "");
    tvLHCount.setText(projectInfo.getLhwCount() + "");

    // For all four alarms, status 1 shows text32 in red and any other value shows text33 in gray.
    if (projectInfo.getHtwStatus() == 1) {
      tvHTStatus.setText(getString(R.string.aty_text32_device_set));
      tvHTStatus.setTextColor(getColor(R.color.redf1484e));
    } else {
      tvHTStatus.setText(getString(R.string.aty_text33_device_set));
      tvHTStatus.setTextColor(getColor(R.color.gray999999));
    }
    if (projectInfo.getLtwStatus() == 1) {
      tvLTStatus.setText(getString(R.string.aty_text32_device_set));
      tvLTStatus.setTextColor(getColor(R.color.redf1484e));
    } else {
      tvLTStatus.setText(getString(R.string.aty_text33_device_set));
      tvLTStatus.setTextColor(getColor(R.color.gray999999));
    }
    if (projectInfo.getHhwStatus() == 1) {
      tvHHStatus.setText(getString(R.string.aty_text32_device_set));
      tvHHStatus.setTextColor(getColor(R.color.redf1484e));
    } else {
      tvHHStatus.setText(getString(R.string.aty_text33_device_set));
      tvHHStatus.setTextColor(getColor(R.color.gray999999));
    }
    if (projectInfo.getLhwStatus() == 1) {
      tvLHStatus.setText(getString(R.string.aty_text32_device_set));
      tvLHStatus.setTextColor(getColor(R.color.redf1484e));
    } else {
      tvLHStatus.setText(getString(R.string.aty_text33_device_set));
      tvLHStatus.setTextColor(getColor(R.color.gray999999));
    }

  }

  //初始化备注
  private void initNote() {
    // Only the project name is editable; the edit is saved from onViewClicked, not when leaving
    // the tab.
    etName.setText(thisProject.getProjectName());
  }

  //切换标签
  private void switchTag() {

    // Resets all four tab labels to the inactive style and hides all panels first, so for pos 1 to
    // 4 exactly one panel ends up visible.
    tvInfo.setTextColor(getColor(R.color.gray999999));
    tvInfo.setBackground(getDrawable(R.color.grayea));
    tvMark.setTextColor(getColor(R.color.gray999999));
    tvMark.setBackground(getDrawable(R.color.grayea));
    tvWarm.setTextColor(getColor(R.color.gray999999));
    tvWarm.setBackground(getDrawable(R.color.grayea));
    tvNote.setTextColor(getColor(R.color.gray999999));
    tvNote.setBackground(getDrawable(R.color.grayea));

    svInfoAll.setVisibility(View.GONE);
    llMarkAll.setVisibility(View.GONE);
    llWarmAll.setVisibility(View.GONE);
    llNoteAll.setVisibility(View.GONE);

    // For example, pos 3 gives the alarm tab black text on the white rounded background and shows
    // llWarmAll; any value outside 1 to 4 leaves every panel hidden.
    switch (pos) {
      case 1:
        tvInfo.setTextColor(getColor(R.color.black3));
        tvInfo.setBackground(getDrawable(R.drawable.r8_bg_white));
        svInfoAll.setVisibility(View.VISIBLE);
        break;
      case 2:
        tvMark.setTextColor(getColor(R.color.black3));
        tvMark.setBackground(getDrawable(R.drawable.r8_bg_white));
        llMarkAll.setVisibility(View.VISIBLE);
        break;
      case 3:
        tvWarm.setTextColor(getColor(R.color.black3));
        tvWarm.setBackground(getDrawable(R.drawable.r8_bg_white));
        llWarmAll.setVisibility(View.VISIBLE);
        break;
      case 4:
        tvNote.setTextColor(getColor(R.color.black3));
        tvNote.setBackground(getDrawable(R.drawable.r8_bg_white));
        llNoteAll.setVisibility(View.VISIBLE);
        break;
      default:

        break;
    }
  }

  //方法
  @OnClick({R.id.iv_return_device_set_aty, R.id.ll_info_device_set_aty, R.id.ll_mark_device_set_aty, R.id.ll_note_device_set_aty, R.id.ll_warm_device_set_aty, R.id.tv_save_device_set_aty})
  public void onViewClicked(View view) {
    // The return icon closes the screen; each tab click sets pos to that tab's index and redraws
    // through switchTag.
    switch (view.getId()) {
      case R.id.iv_return_device_set_aty:
        finish();
        break;
      case R.id.ll_info_device_set_aty:
        pos = 1;
        switchTag();
        break;
      case R.id.ll_mark_device_set_aty:
        pos = 2;
        switchTag();
        break;
      case R.id.ll_warm_device_set_aty:
        pos = 3;
        switchTag();
        break;
      case R.id.ll_note_device_set_aty:
        pos = 4;
        switchTag();
        break;
      case R.id.tv_save_device_set_aty:
        // Only non-empty names are saved; a name made only of spaces has a length above 0, so it
        // passes this check.
        if (etName.getText().toString().length() > 0) {
          thisProject.setProjectName(etName.getText().toString());
          // update writes the modified Project row only; the ProjectInfo statistics are left
          // untouched.
          MyApplication.getDaoInstant().getProjectDao().update(thisProject);
          showToast(getString(R.string.aty_text39_device_set));
        } else {
          // An empty name shows text37 and leaves the stored name unchanged.
          showToast(getString(R.string.aty_text37_device_set));
        }
        break;
    }
  }

}
