/*
 * Shows a temperature and humidity log as a list and a two-line chart, either read live from a
 * USB-connected logger or loaded from a project saved earlier. With a "from" extra of 1, initView
 * loads the project and its records from the database by projectId. Otherwise
 * USBConnectionManager's success callback posts FIRSTIN after 500 ms, and the handler checks the
 * link before initProject inserts a new project and reads info, record pages and marks from the
 * device, in that order. The fields thisProject and datas are shared by the list adapter, chart,
 * export popups and buttons, and both must be set before initChart runs. A unit-change event
 * rebinds the adapter and rebuilds the chart, and a confirmed stop reply updates the stored stop
 * mode through the handler.
 */
package com.ralsanix.a330thc.pages;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.ralsanix.a330thc.MyApplication;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.adapter.DatasAdapter;
import com.ralsanix.a330thc.adapter.PDFCountAdapter;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.db.dao.Data;
import com.ralsanix.a330thc.db.dao.DataDao;
import com.ralsanix.a330thc.db.dao.MarkData;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.event.UpdateUnitEventBus;
import com.ralsanix.a330thc.pages.setting.LanguageSetActivity;
import com.ralsanix.a330thc.pages.setting.SettingActivity;
import com.ralsanix.a330thc.utils.ExcelUtil;
import com.ralsanix.a330thc.utils.FileUtil;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;
import com.ralsanix.a330thc.utils.USBConnectionManager;
import com.ralsanix.a330thc.utils.send.BytesUtils;
import com.ralsanix.a330thc.utils.send.SendUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 设备连接温湿记录
 */
public class DatasActivity extends BaseActivity {

    /**
     * The download and stop controls are hidden for saved projects. For a device, their icons and
     * text colors switch between active and gray according to the stop mode read in initInfo, and
     * they turn gray after STOP_SUCCESS.
     */
    @BindView(R.id.iv_download_datas_aty)
    ImageView ivDownload;
    @BindView(R.id.tv_download_datas_aty)
    TextView tvDownload;
    @BindView(R.id.ll_download_datas_aty)
    LinearLayout llDownLoad;
    @BindView(R.id.iv_stop_datas_aty)
    ImageView ivStop;
    @BindView(R.id.tv_stop_datas_aty)
    TextView tvStop;
    @BindView(R.id.ll_stop_datas_aty)
    LinearLayout llStop;
    /**
     * Rows come from datasAdapter and the chart from initChart; both are rebuilt from datas after
     * a download.
     */
    @BindView(R.id.lv_datas_datas_aty)
    ListView lvDatas;
    @BindView(R.id.lc_chart_datas_aty)
    LineChart lcChart;
    /**
     * llAll anchors the export and PDF popups at the bottom of the screen, and llHeader anchors
     * the right menu drop-down.
     */
    @BindView(R.id.ll_all_datas_aty)
    LinearLayout llAll;
    @BindView(R.id.ll_header_datas_aty)
    LinearLayout llHeader;

    // 0: 连接设备读取, 1: 查看已保存的项目
    private int from = 0;
    /**
     * Set only on the device path; it stays null for saved projects, which makes confirmConnect
     * return false.
     */
    private USBConnectionManager usbOperate;
    private PopupWindow rightMenuPW, exportPW, pdfPW;
    /**
     * Null until the saved project is loaded in initView or the new one is inserted in
     * initProject; initChart and the popup click handlers read its project info.
     */
    private Project thisProject;
    /**
     * The records in device order; a record's list position times the note interval, added to the
     * begin time, gives its clock time in the chart labels.
     */
    private List<Data> datas;
    private LinearLayout llAllRM;
    private LinearLayout llSetRM;
    private LinearLayout llLanguageRM;
    private LinearLayout llAboutRM;
    private DatasAdapter datasAdapter;
    private LinearLayout llAllE;
    private TextView tvPDFE, tvExcelE, tvCancelE;
    /**
     * PDF chooser list; its adapter is replaced on each PDF export click with one row per
     * 4000-record block.
     */
    private ListView lvMainPDF;
    private PDFCountAdapter pdfCountAdapter;
    private LinearLayout llAllPDF;

    /**
     * Message codes for mHandler: FIRSTIN runs the delayed connection check, and STOP_SUCCESS
     * applies a confirmed stop.
     */
    public final int FIRSTIN = 1;
    public final int STOP_SUCCESS = 2;
    /**
     * Bound to the looper of the thread that constructs the activity, so both messages are handled
     * on that thread and may touch views.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FIRSTIN) {
                // A failed check closes the activity instead of building an empty project.
                if (confirmConnect()) {
                    initProject();
                } else {
                    finish();
                }
            } else if (msg.what == STOP_SUCCESS) {
                showToast(getString(R.string.aty_text17_datas));
                // Stop mode 4 is persisted so that the stop button and the settings menu, which
                // both test for mode 3, treat the project as stopped from now on.
                thisProject.getProjectInfo().setStopMode(4);
                MyApplication.getDaoInstant().getProjectInfoDao().update(thisProject.getProjectInfo());
                ivDownload.setImageDrawable(getDrawable(R.mipmap.load_gray_icon));
                ivStop.setImageDrawable(getDrawable(R.mipmap.stop_gray_icon));
                tvDownload.setTextColor(getColor(R.color.gray999999));
                tvStop.setTextColor(getColor(R.color.gray999999));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the unit subscriber is not kept after the
        // activity ends.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_datas;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Only an explicit from value of 1 selects the saved path; a missing bundle or any other
        // value connects to the device.
        if (bundle != null && bundle.getInt("from") == 1) {
            from = bundle.getInt("from");
            llDownLoad.setVisibility(View.GONE);
            llStop.setVisibility(View.GONE);
            // The projectId extra must match a stored project, since get(0) on an empty result
            // throws.
            thisProject = MyApplication.getDaoInstant().getProjectDao().queryBuilder().where(ProjectDao.Properties.ProjectId.eq(bundle.getLong("projectId"))).list().get(0);
            datas = MyApplication.getDaoInstant().getDataDao().queryBuilder().where(DataDao.Properties.ProjectId.eq(bundle.getLong("projectId"))).list();
            // The adapter receives the unit, begin time and note interval along with the records.
            datasAdapter = new DatasAdapter(DatasActivity.this, datas, thisProject.getProjectInfo().getUnit(), thisProject.getProjectInfo().getBeginTime(), thisProject.getProjectInfo().getNoteInt());
            lvDatas.setAdapter(datasAdapter);
            initChart();
            initRightMenuPW();
            initExportPW();
            initPDFPW();
        } else {
            llDownLoad.setVisibility(View.VISIBLE);
            llStop.setVisibility(View.VISIBLE);
            // On success, the connection check is deferred 500 ms through mHandler rather than
            // done inside the callback; any init error closes the activity.
            usbOperate = USBConnectionManager.getInstance(new USBConnectionManager.OnUSBInitListener() {
                @Override
                public void success() {
                    Message message = new Message();
                    message.what = FIRSTIN;
                    mHandler.sendMessageDelayed(message, 500);
                }

                @Override
                public void error(int errCode) {
                    finish();
                }
            });
        }
    }

    /**
     * 检测是否连接
     */
    public boolean confirmConnect() {
        if (usbOperate == null) {
            return false;
        }
        // After the check command is sent, nine reply bytes are read and a non-zero first byte
        // counts as connected. A read that fills nothing leaves zeros and so returns false.
        if (SendUtils.checkConnect(usbOperate)) {
            byte[] readBs = new byte[9];
            usbOperate.read(readBs);
            if (readBs[0] != 0) {
                return true;
            }
        }
        return false;
    }

    private void initProject() {
        // A null key lets greenDAO assign the project id on insert, and initInfo, initDatas and
        // initMarks then use that id as the foreign key. The current time is stored both as
        // formatted text and as milliseconds.
        thisProject = new Project(null, MyUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis(), null);
        MyApplication.getDaoInstant().getProjectDao().insert(thisProject);
        // Order matters: initInfo fills the unit, begin time and note interval that the adapter in
        // initDatas and the chart formatter read, and initDatas fills datas before initChart
        // iterates it.
        initInfo();
        initDatas();
        initMarks();
        initChart();
        initRightMenuPW();
        initExportPW();
        initPDFPW();
    }

    private void initInfo() {
        // The empty info row is inserted first so it has an id to link to the project. Every later
        // block only sets fields in memory, and one update at the end stores them. A block whose
        // send call returns false leaves its fields at their defaults.
        ProjectInfo projectInfo = new ProjectInfo();
        MyApplication.getDaoInstant().getProjectInfoDao().insert(projectInfo);
        thisProject.setProjectInfoId(projectInfo.getProjectInfoId());
        MyApplication.getDaoInstant().getProjectDao().update(thisProject);
        if (SendUtils.deviceUnit(0, 0, usbOperate)) {
            byte[] readBs = new byte[8];
            usbOperate.read(readBs);
            // Single-value replies carry their value at byte 5. A unit of 1 is treated as
            // Fahrenheit by the chart and the Excel export.
            projectInfo.setUnit(BytesUtils.convertByteToIntUnsigned(readBs[5]));
        }

        if (SendUtils.reportInfo(usbOperate)) {
            byte[] readBs = new byte[5000];
            usbOperate.read(readBs);
            // The count is four bytes from byte 5. Dates are six bytes of two-digit year, month,
            // day, hour, minute and second, prefixed with "20": bytes 24, 3, 5, 14, 30, 0 build
            // the text 2024/3/5 14:30:0, which is parsed with the given pattern. The end time sits
            // at bytes 17 to 22 and the begin time at 11 to 16.
            projectInfo.setCount(BytesUtils.unsigned4BytesToIntRight(readBs, 5));
            projectInfo.setEndTime(MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(readBs[17]) + "/" + BytesUtils.convertByteToIntUnsigned(readBs[18]) + "/" + BytesUtils.convertByteToIntUnsigned(readBs[19]) + " " + BytesUtils.convertByteToIntUnsigned(readBs[20]) + ":" + BytesUtils.convertByteToIntUnsigned(readBs[21]) + ":" + BytesUtils.convertByteToIntUnsigned(readBs[22]), "yyyy/MM/dd HH:mm:ss"));
            projectInfo.setBeginTime(MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(readBs[11]) + "/" + BytesUtils.convertByteToIntUnsigned(readBs[12]) + "/" + BytesUtils.convertByteToIntUnsigned(readBs[13]) + " " + BytesUtils.convertByteToIntUnsigned(readBs[14]) + ":" + BytesUtils.convertByteToIntUnsigned(readBs[15]) + ":" + BytesUtils.convertByteToIntUnsigned(readBs[16]), "yyyy/MM/dd HH:mm:ss"));
            // Max, min and average temperature, then humidity, then MKT, are two-byte values at
            // bytes 23 to 36, decoded by MathUtil.
            projectInfo.setMaxTemp(MathUtil.getTempBy2Bytes(readBs[23], readBs[24]));
            projectInfo.setMinTemp(MathUtil.getTempBy2Bytes(readBs[25], readBs[26]));
            projectInfo.setAvgTemp(MathUtil.getTempBy2Bytes(readBs[27], readBs[28]));
            projectInfo.setMaxHum(MathUtil.getHumBy2Bytes(readBs[29], readBs[30]));
            projectInfo.setMinHum(MathUtil.getHumBy2Bytes(readBs[31], readBs[32]));
            projectInfo.setAvgHum(MathUtil.getHumBy2Bytes(readBs[33], readBs[34]));
            projectInfo.setMKT(MathUtil.getTempBy2Bytes(readBs[35], readBs[36]));
            projectInfo.setStartMode(BytesUtils.convertByteToIntUnsigned(readBs[37]));
            projectInfo.setStopMode(BytesUtils.convertByteToIntUnsigned(readBs[38]));
            // Stop mode 3 is the only mode in which the stop button acts and the settings menu
            // refuses, so the controls show as active only then.
            if (projectInfo.getStopMode() == 3) {
                ivDownload.setImageDrawable(getDrawable(R.mipmap.datas_download));
                ivStop.setImageDrawable(getDrawable(R.mipmap.datas_stop));
                tvDownload.setTextColor(getColor(R.color.black3));
                tvStop.setTextColor(getColor(R.color.black3));
            } else {
                ivDownload.setImageDrawable(getDrawable(R.mipmap.load_gray_icon));
                ivStop.setImageDrawable(getDrawable(R.mipmap.stop_gray_icon));
                tvDownload.setTextColor(getColor(R.color.gray999999));
                tvStop.setTextColor(getColor(R.color.gray999999));
            }
            // The interval is a two-byte count of 5-second steps turned into milliseconds: 12
            // gives 12 × 5 × 1000 = 60000 ms. The largest value, 65535, gives 327675000 ms and
            // still fits an int. The delay byte counts minutes, so 2 gives 120000 ms.
            projectInfo.setNoteInt(BytesUtils.convertTwoBytesToIntUnsigned(readBs[39], readBs[40]) * 5 * 1000);
            projectInfo.setDelay(BytesUtils.convertByteToIntUnsigned(readBs[41]) * 60 * 1000);
        }

        if (SendUtils.deviceID(0, 0, usbOperate)) {
            byte[] readBs = new byte[8];
            usbOperate.read(readBs);
            projectInfo.setDeviceId(BytesUtils.convertByteToIntUnsigned(readBs[5]));
        }

        if (SendUtils.deviceSN(usbOperate)) {
            byte[] readBs = new byte[18];
            usbOperate.read(readBs);
            // A non-zero length byte selects the ten bytes 6 to 15, which are passed as
            // comma-separated decimal values to asciiToString; otherwise the serial number is
            // stored as empty.
            if (BytesUtils.convertByteToIntUnsigned(readBs[5]) > 0)
                projectInfo.setSn(MyUtils.asciiToString(BytesUtils.convertByteToIntUnsigned(readBs[6]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[7]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[8]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[9]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[10]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[11]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[12]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[13]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[14]) + "," + BytesUtils.convertByteToIntUnsigned(readBs[15]), 10));
            else projectInfo.setSn("");
        }

        if (SendUtils.deviceLanguage(0, 0, usbOperate)) {
            byte[] readBs = new byte[8];
            usbOperate.read(readBs);
            projectInfo.setLanguage(BytesUtils.convertByteToIntUnsigned(readBs[5]));
        }

        if (SendUtils.deviceWarm(usbOperate)) {
            byte[] readBs = new byte[55];
            usbOperate.read(readBs);
            // The four groups htw, ltw, hhw and lhw keep the same order in every field block:
            // limits at 45 to 52, types at 5 to 8, two-byte delays in seconds at 9 to 16, counts
            // at 17 to 24, four-byte times at 25 to 40 and statuses at 41 to 44.
            projectInfo.setHtwLimit(MathUtil.getTempBy2Bytes(readBs[45], readBs[46]));
            projectInfo.setLtwLimit(MathUtil.getTempBy2Bytes(readBs[47], readBs[48]));
            projectInfo.setHhwLimit(MathUtil.getHumBy2Bytes(readBs[49], readBs[50]));
            projectInfo.setLhwLimit(MathUtil.getHumBy2Bytes(readBs[51], readBs[52]));
            projectInfo.setHtwType(BytesUtils.convertByteToIntUnsigned(readBs[5]));
            projectInfo.setLtwType(BytesUtils.convertByteToIntUnsigned(readBs[6]));
            projectInfo.setHhwType(BytesUtils.convertByteToIntUnsigned(readBs[7]));
            projectInfo.setLhwType(BytesUtils.convertByteToIntUnsigned(readBs[8]));
            projectInfo.setHtwDelay(BytesUtils.convertTwoBytesToIntUnsigned(readBs[9], readBs[10]) * 1000L);
            projectInfo.setLtwDelay(BytesUtils.convertTwoBytesToIntUnsigned(readBs[11], readBs[12]) * 1000L);
            projectInfo.setHhwDelay(BytesUtils.convertTwoBytesToIntUnsigned(readBs[13], readBs[14]) * 1000L);
            projectInfo.setLhwDelay(BytesUtils.convertTwoBytesToIntUnsigned(readBs[15], readBs[16]) * 1000L);
            projectInfo.setHtwCount(BytesUtils.convertTwoBytesToIntUnsigned(readBs[17], readBs[18]));
            projectInfo.setLtwCount(BytesUtils.convertTwoBytesToIntUnsigned(readBs[19], readBs[20]));
            projectInfo.setHhwCount(BytesUtils.convertTwoBytesToIntUnsigned(readBs[21], readBs[22]));
            projectInfo.setLhwCount(BytesUtils.convertTwoBytesToIntUnsigned(readBs[23], readBs[24]));
            // Each four-byte time is multiplied by the note interval, so this block relies on the
            // reportInfo block above having set it: a value of 3 with a 60000 ms interval gives
            // 180000 ms.
            projectInfo.setHtwTime(BytesUtils.convertFourBytesToIntUnsigned(readBs[25], readBs[26], readBs[27], readBs[28]) * projectInfo.getNoteInt());
            projectInfo.setLtwTime(BytesUtils.convertFourBytesToIntUnsigned(readBs[29], readBs[30], readBs[31], readBs[32]) * projectInfo.getNoteInt());
            projectInfo.setHhwTime(BytesUtils.convertFourBytesToIntUnsigned(readBs[33], readBs[34], readBs[35], readBs[36]) * projectInfo.getNoteInt());
            projectInfo.setLhwTime(BytesUtils.convertFourBytesToIntUnsigned(readBs[37], readBs[38], readBs[39], readBs[40]) * projectInfo.getNoteInt());
            projectInfo.setHtwStatus(BytesUtils.convertByteToIntUnsigned(readBs[41]));
            projectInfo.setLtwStatus(BytesUtils.convertByteToIntUnsigned(readBs[42]));
            projectInfo.setHhwStatus(BytesUtils.convertByteToIntUnsigned(readBs[43]));
            projectInfo.setLhwStatus(BytesUtils.convertByteToIntUnsigned(readBs[44]));
        }

        if (SendUtils.recordMode(0, 0, usbOperate)) {
            byte[] readBs = new byte[50];
            usbOperate.read(readBs);
            projectInfo.setNoteMode(BytesUtils.convertByteToIntUnsigned(readBs[5]));
        }

        if (SendUtils.getDes(usbOperate)) {
            byte[] readBs = new byte[50];
            usbOperate.read(readBs);
            try {
                // The description length is byte 2 minus 3, clamped between 0 and the 44 bytes
                // after offset 6 in the 50-byte buffer. A byte 2 of 13 copies bytes 6 to 15, one
                // of 100 copies 44 bytes, and one of 2 or less yields an empty string.
                int desLength = Math.max(0, Math.min(BytesUtils.convertByteToIntUnsigned(readBs[2]) - 3, readBs.length - 6));
                byte[] temp = new byte[desLength];
                for (int i = 0; i < desLength; i++) {
                    temp[i] = readBs[6 + i];
                }
                // The copied bytes are decoded as GBK; if that charset were unavailable, the
                // description would stay unset.
                projectInfo.setDes(new String(temp, "GBK"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (SendUtils.getSetTime(usbOperate)) {
            byte[] readBs = new byte[50];
            usbOperate.read(readBs);
            // Same six-byte date layout as in reportInfo, here at bytes 5 to 10.
            projectInfo.setSetTime(MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(readBs[5]) + "/" + BytesUtils.convertByteToIntUnsigned(readBs[6]) + "/" + BytesUtils.convertByteToIntUnsigned(readBs[7]) + " " + BytesUtils.convertByteToIntUnsigned(readBs[8]) + ":" + BytesUtils.convertByteToIntUnsigned(readBs[9]) + ":" + BytesUtils.convertByteToIntUnsigned(readBs[10]), "yyyy/MM/dd HH:mm:ss"));
        }

        // This is the only write of the device values; anything set after this call is not stored.
        MyApplication.getDaoInstant().getProjectInfoDao().update(projectInfo);
    }

    /**
     * 从设备分页下载记录数据
     */
    private void initDatas() {
        // datas is replaced, not cleared, so the adapter and chart must be rebuilt from the new
        // list, as the end of this method and the download button do.
        datas = new ArrayList<>();
        // 总页数由每页返回的第一个字节更新
        int pageCount = 1;
        // pageCount starts at 1 so the first page is always requested. The loop bound is re-read
        // on each pass, so a reply's page total extends or ends the loop. A page whose send fails
        // is skipped and the last total is kept.
        for (int pageI = 1; pageI <= pageCount; pageI++) {
            if (SendUtils.getAllDatas(pageI, usbOperate)) {
                byte[] dataBs = new byte[4100];
                usbOperate.read(dataBs);
                pageCount = BytesUtils.convertByteToIntUnsigned(dataBs[0]);
                // Bytes 2 and 3 give the payload length. Records are four bytes each, two for
                // temperature and two for humidity, starting at byte 4.
                int length = BytesUtils.convertTwoBytesToIntUnsigned(dataBs[2], dataBs[3]);
                int offset = 0;
                // The offset advances before each read, so a length of 8 yields records at bytes 4
                // to 7 and 8 to 11, that is, the length divided by 4 and rounded up. The buffer
                // bound stops at offset 4096, so one page yields at most 1024 records.
                while (offset < length && offset + 8 <= dataBs.length) {
                    offset += 4;
                    // Records keep no timestamp; their time is derived from position, begin time
                    // and note interval.
                    Data data = new Data(null, MathUtil.getTempBy2Bytes(dataBs[offset], dataBs[offset + 1]), MathUtil.getHumBy2Bytes(dataBs[offset + 2], dataBs[offset + 3]), thisProject.getProjectId());
                    datas.add(data);
                }
            }
        }
        // All pages are stored in one transaction after the loop.
        MyApplication.getDaoInstant().getDataDao().insertInTx(datas);
        datasAdapter = new DatasAdapter(DatasActivity.this, datas, thisProject.getProjectInfo().getUnit(), thisProject.getProjectInfo().getBeginTime(), thisProject.getProjectInfo().getNoteInt());
        lvDatas.setAdapter(datasAdapter);
    }

    private void initMarks() {
        if (SendUtils.getMarks(usbOperate)) {
            byte[] dataBs = new byte[4100];
            usbOperate.read(dataBs);
            // Byte 5 gives the mark count, up to 255. Each mark takes ten bytes from byte 6: six
            // date bytes in the reportInfo layout, then two for temperature and two for humidity.
            // Mark 1 therefore spans bytes 16 to 25, and mark 254 ends at byte 2555, inside the
            // buffer.
            int count = BytesUtils.convertByteToIntUnsigned(dataBs[5]);
            List<MarkData> marks = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                MarkData mark = new MarkData(null, MathUtil.getTempBy2Bytes(dataBs[6 + i * 10 + 6], dataBs[6 + i * 10 + 7]), MathUtil.getHumBy2Bytes(dataBs[6 + i * 10 + 8], dataBs[6 + i * 10 + 9]), MyUtils.getStringToDate("20" + BytesUtils.convertByteToIntUnsigned(dataBs[6 + i * 10]) + "/" + BytesUtils.convertByteToIntUnsigned(dataBs[6 + i * 10 + 1]) + "/" + BytesUtils.convertByteToIntUnsigned(dataBs[6 + i * 10 + 2]) + " " + BytesUtils.convertByteToIntUnsigned(dataBs[6 + i * 10 + 3]) + ":" + BytesUtils.convertByteToIntUnsigned(dataBs[6 + i * 10 + 4]) + ":" + BytesUtils.convertByteToIntUnsigned(dataBs[6 + i * 10 + 5]), "yyyy/MM/dd HH:mm:ss"), thisProject.getProjectId());
                marks.add(mark);
            }
            // Marks are written straight to the database and are not kept in this activity.
            MyApplication.getDaoInstant().getMarkDataDao().insertInTx(marks);
        }
    }

    /**
     * Called again after a download and on a unit change; each call builds both data sets from
     * datas and replaces the chart data.
     */
    private void initChart() {
        lcChart.getDescription().setEnabled(false);
        lcChart.setTouchEnabled(true);
        lcChart.setDragEnabled(true);
        lcChart.setScaleEnabled(true);
        lcChart.setPinchZoom(true);
        lcChart.setDrawGridBackground(false);
        lcChart.getXAxis().setDrawGridLines(true);
        lcChart.getAxisLeft().setDrawGridLines(false);
        lcChart.getAxisRight().setDrawGridLines(false);
        lcChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // With a granularity of 1, axis labels fall on whole record indices.
        lcChart.getXAxis().setGranularity(1f);
        lcChart.getXAxis().setTextSize(8);
        lcChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is a record index: index 3 with a 60000 ms interval is 180000 ms
                // after the begin time, shown as a time of day.
                return MyUtils.getDateToString((long) (value * thisProject.getProjectInfo().getNoteInt()) + thisProject.getProjectInfo().getBeginTime(), "HH:mm:ss");
            }
        });
        lcChart.getAxisRight().setDrawAxisLine(true);
        lcChart.getAxisRight().setEnabled(true);
        lcChart.getXAxis().setAxisMinValue(0f);
        lcChart.getXAxis().setXOffset(0);
        lcChart.getXAxis().setYOffset(0);
        List<Entry> tempEntries = new ArrayList<>();
        for (Data data : datas) {
            float temp = data.getTemp();
            // Temperatures are converted for display only when the unit is 1; the stored records
            // are not changed.
            if (thisProject.getProjectInfo().getUnit() == 1) {
                temp = MathUtil.c2f(temp);
            }
            // The list size before adding is the record's index, so x runs 0, 1, 2 and lines up
            // with the formatter.
            tempEntries.add(new Entry(tempEntries.size(), temp));
        }
        String tempStr;
        if (thisProject.getProjectInfo().getUnit() == 1) {
            tempStr = getResources().getString(R.string.aty_text18_datas) + "℉    ";
        } else {
            tempStr = getResources().getString(R.string.aty_text18_datas) + "℃    ";
        }
        LineDataSet tempDataSet = new LineDataSet(tempEntries, tempStr);
        // Temperature uses the left axis and humidity the right, so each keeps its own scale.
        tempDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        tempDataSet.setColor(getColor(R.color.blue_3299f9));
        tempDataSet.setDrawCircles(false);
        tempDataSet.setMode(LineDataSet.Mode.LINEAR);
        List<Entry> humEntries = new ArrayList<>();
        for (Data data : datas) {
            float hum = data.getHum();
            humEntries.add(new Entry(humEntries.size(), hum));
        }
        String humStr = getResources().getString(R.string.aty_text19_datas) + "%RH";
        LineDataSet humDataSet = new LineDataSet(humEntries, humStr);
        humDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        humDataSet.setColor(getColor(R.color.green_95d2ae));
        humDataSet.setDrawCircles(false);
        humDataSet.setMode(LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(tempDataSet);
        dataSets.add(humDataSet);
        LineData lineData = new LineData(dataSets);
        lcChart.setData(lineData);
        lcChart.invalidate();
    }

    /**
     * 初始右上角菜单
     */
    private void initRightMenuPW() {
        // Built once per project load. Each menu item closes the popup before navigating, and a
        // tap on its outer layout closes it too.
        View viewPW = LayoutInflater.from(this).inflate(R.layout.popuwindow_right_menu, null, false);
        // The transparent background lets an outside tap dismiss the popup.
        rightMenuPW = new PopupWindow(viewPW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rightMenuPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rightMenuPW.setOutsideTouchable(true);
        rightMenuPW.setTouchable(true);
        llAllRM = viewPW.findViewById(R.id.ll_all_right_menu_pw);
        llAllRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightMenuPW.dismiss();
            }
        });
        llSetRM = viewPW.findViewById(R.id.ll_set_right_menu_pw);
        llSetRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings open only for a project read from the device and not in stop mode 3;
                // saved projects and mode 3 each show a different message.
                if (from == 0) {
                    if (thisProject.getProjectInfo().getStopMode() == 3) {
                        showToast(getString(R.string.aty_text16_datas));
                    } else {
                        rightMenuPW.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("projectId", thisProject.getProjectId());
                        toActivity(SettingActivity.class, bundle);
                    }
                } else {
                    showToast(getString(R.string.aty_text15_datas));
                }
            }
        });
        llLanguageRM = viewPW.findViewById(R.id.ll_language_right_menu_pw);
        llLanguageRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightMenuPW.dismiss();
                toActivity(LanguageSetActivity.class);
            }
        });
        llAboutRM = viewPW.findViewById(R.id.ll_about_right_menu_pw);
        llAboutRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightMenuPW.dismiss();
                toActivity(AboutActivity.class);
            }
        });
    }

    /**
     * 导出格式选择
     */
    private void initExportPW() {
        View viewPW = LayoutInflater.from(this).inflate(R.layout.popuwindow_export, null, false);
        // Full-screen popup whose outer layout closes it on tap.
        exportPW = new PopupWindow(viewPW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        exportPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exportPW.setOutsideTouchable(true);
        exportPW.setTouchable(true);
        llAllE = viewPW.findViewById(R.id.ll_all_export_pw);
        llAllE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportPW.dismiss();
            }
        });
        tvPDFE = viewPW.findViewById(R.id.tv_pdf_export_pw);

        tvPDFE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> myList = new ArrayList<>();
                // One chooser row per 4000 records, rounding up: 9000 records give rows at 9000,
                // 5000 and 1000, three in all, and no records give an empty list.
                for (int datasSizeI = datas.size(); datasSizeI > 0; datasSizeI -= 4000) {
                    myList.add(new String());
                }
                pdfCountAdapter = new PDFCountAdapter(DatasActivity.this, myList);
                lvMainPDF.setAdapter(pdfCountAdapter);
                pdfPW.showAtLocation(llAll, Gravity.BOTTOM, 0, 0);
                exportPW.dismiss();
            }
        });

        tvExcelE = viewPW.findViewById(R.id.tv_excel_export_pw);
        tvExcelE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is written only if storage permission is granted; a denial does nothing
                // and leaves the popup open.
                PermissionX.init(DatasActivity.this).permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            String path = FileUtil.MYSAVE_FILE_PATH + "excel";
                            File fileO = new File(path);
                            if (!fileO.exists()) {
                                fileO.mkdirs();
                            }
                            // Every export writes the same file name, replacing the previous
                            // export.
                            String filePath = path + "/330thc.xls";
                            String unitStr;
                            if (thisProject.getProjectInfo().getUnit() == 1) {
                                unitStr = " ℉";
                            } else {
                                unitStr = " ℃";
                            }
                            // Three header columns are written, with the temperature header
                            // suffixed by ℉ for unit 1 and ℃ otherwise. The rows then receive the
                            // begin time, interval and unit together with datas.
                            ExcelUtil.initExcel(filePath, new String[]{getString(R.string.aty_text20_datas), getString(R.string.aty_text21_datas) + unitStr, getString(R.string.aty_text22_datas) + " %"});
                            ExcelUtil.writeObjListToExcel(datas, filePath, DatasActivity.this, thisProject.getProjectInfo().getBeginTime(), thisProject.getProjectInfo().getNoteInt(), thisProject.getProjectInfo().getUnit());
                            // The file is handed to MyUtils.share after writing.
                            MyUtils.share(DatasActivity.this, filePath);
                            exportPW.dismiss();
                        }
                    }
                });
            }
        });

        tvCancelE = viewPW.findViewById(R.id.tv_cancel_export_pw);
        tvCancelE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportPW.dismiss();
            }
        });
    }

    /**
     * PDF多文件选择
     */
    private void initPDFPW() {
        View viewPW = LayoutInflater.from(this).inflate(R.layout.popuwindow_pdf, null, false);
        pdfPW = new PopupWindow(viewPW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pdfPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pdfPW.setOutsideTouchable(true);
        pdfPW.setTouchable(true);
        llAllPDF = viewPW.findViewById(R.id.ll_all_paf_pw);
        llAllPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfPW.dismiss();
            }
        });
        lvMainPDF = viewPW.findViewById(R.id.lv_main_paf_pw);
        lvMainPDF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The loading message is shown before leaving and hidden again in onStop. Row 0
                // opens PDFActivity, and any later row opens PDFOthersActivity with its row index
                // as the page.
                pdfPW.dismiss();
                showLoading();
                setLoadingMsg(getResources().getString(R.string.all_loading2));
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("projectId", thisProject.getProjectId());
                    toActivity(PDFActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("projectId", thisProject.getProjectId());
                    bundle.putInt("page", position);
                    toActivity(PDFOthersActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.iv_menu_datas_aty, R.id.ll_stop_datas_aty, R.id.ll_download_datas_aty, R.id.ll_note_datas_aty, R.id.ll_mark_datas_aty, R.id.ll_warm_datas_aty, R.id.ll_info_datas_aty, R.id.ll_export_datas_aty})
    public void onViewClicked(View view) {
        // Until the delayed connection check has read the project, and built the popups with it,
        // every button here is inert.
        if (thisProject == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_menu_datas_aty:
                rightMenuPW.showAsDropDown(llHeader);
                break;
            case R.id.ll_download_datas_aty:
                // Download deletes this project's stored records, reads every page from the device
                // again, then rebuilds the list and chart; marks and info are not reread.
                List<Data> deletes = MyApplication.getDaoInstant().getDataDao().queryBuilder().where(DataDao.Properties.ProjectId.eq(thisProject.getProjectId())).list();
                MyApplication.getDaoInstant().getDataDao().deleteInTx(deletes);
                initDatas();
                initChart();
                break;
            case R.id.ll_note_datas_aty:
                // The note, mark, warm and info buttons open DeviceSetInfoActivity on the same
                // project, selecting a section through pos 4, 2, 3 and 1.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 4);
                bundle.putLong("projectId", thisProject.getProjectId());
                toActivity(DeviceSetInfoActivity.class, bundle);
                break;
            case R.id.ll_mark_datas_aty:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("pos", 2);
                bundle2.putLong("projectId", thisProject.getProjectId());
                toActivity(DeviceSetInfoActivity.class, bundle2);
                break;
            case R.id.ll_warm_datas_aty:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("pos", 3);
                bundle3.putLong("projectId", thisProject.getProjectId());
                toActivity(DeviceSetInfoActivity.class, bundle3);
                break;
            case R.id.ll_info_datas_aty:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("pos", 1);
                bundle4.putLong("projectId", thisProject.getProjectId());
                toActivity(DeviceSetInfoActivity.class, bundle4);
                break;
            case R.id.ll_stop_datas_aty:
                // Stop only acts in stop mode 3. STOP_SUCCESS is posted only once the stop command
                // was sent and the logger answered it.
                if (thisProject.getProjectInfo().getStopMode() == 3) {
                    if (SendUtils.stopDevice(usbOperate)) {
                        byte[] readBs = new byte[8];
                        // A positive read count, not the reply contents, is taken as confirmation.
                        if (usbOperate.read(readBs) > 0) {
                            Message message = new Message();
                            message.what = STOP_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }
                }
                break;
            case R.id.ll_export_datas_aty:
                // Export shows the format chooser; PDF and Excel both use the current datas.
                exportPW.showAtLocation(llAll, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the loading shown when a PDF row was chosen, once this activity is no longer
        // visible.
        hideLoading();
    }

    /**
     * 切换了单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUnitEventBus(UpdateUnitEventBus events) {
        // The adapter takes the new unit from the event, while the chart reads the unit stored in
        // the project info.
        datasAdapter.setUnit(events.getUnit());
        datasAdapter.notifyDataSetChanged();
        initChart();
    }
}
