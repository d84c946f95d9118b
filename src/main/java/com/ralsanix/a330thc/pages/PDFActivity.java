/*
 * Builds a read-only report screen for one stored project and exports that screen as a PDF to
 * share. initView looks up the project by the "projectId" intent extra, then fills the layout in a
 * fixed order: device identity, recording settings, temperature and humidity statistics, alarm
 * settings, a two-line chart, a list of marks and a list of data records. initChart loads the data
 * records into the shared datas field, and initList reuses it later, so initChart must run first.
 * The share button asks for storage write permission, slices the root layout into 1920-pixel-high
 * PDF pages, writes them to a fixed file name and passes that file to MyUtils.share.
 */
package com.ralsanix.a330thc.pages;

import android.Manifest;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ralsanix.a330thc.adapter.DatasMarkPDFAdapter;
import com.ralsanix.a330thc.adapter.DatasPDFAdapter;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.db.dao.Data;
import com.ralsanix.a330thc.db.dao.DataDao;
import com.ralsanix.a330thc.db.dao.MarkData;
import com.ralsanix.a330thc.db.dao.MarkDataDao;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.utils.FileUtil;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;
import com.ralsanix.a330thc.view.MyListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from getLayoutId, and initView is the hook where the bound views are filled;
 * the BindView fields are used there, so they must be bound before initView runs.
 */
public class PDFActivity extends BaseActivity {

    /**
     * Summary and settings of the project; every init step reads its values from here or through
     * thisProject.getProjectInfo().
     */
    private ProjectInfo thisProjectInfo;
    private Project thisProject;

    /**
     * All records of the project, loaded by initChart; initList shows at most the first 4000 of
     * them.
     */
    private List<Data> datas;
    private List<MarkData> marks;
    private DatasPDFAdapter datasAdapter;
    private DatasMarkPDFAdapter markAdapter;

    /**
     * Root container of the whole report; the share action draws this view, page by page, into the
     * PDF.
     */
    @BindView(R.id.ll_all_pdf_aty)
    LinearLayout llAll;
    @BindView(R.id.tv_id_pdf_aty)
    TextView tvID;
    @BindView(R.id.tv_sn_pdf_aty)
    TextView tvSN;
    @BindView(R.id.tv_des_pdf_aty)
    TextView tvDes;
    @BindView(R.id.tv_start_mode_pdf_aty)
    TextView tvStartMode;
    @BindView(R.id.tv_stop_mode_pdf_aty)
    TextView tvStopMode;
    @BindView(R.id.tv_note_mode_pdf_aty)
    TextView tvNoteMode;
    @BindView(R.id.tv_delay_time_pdf_aty)
    TextView tvDelayTime;
    @BindView(R.id.tv_inv_pdf_aty)
    TextView tvInv;
    @BindView(R.id.tv_set_time_pdf_aty)
    TextView tvSetTime;
    @BindView(R.id.tv_max_pdf_aty)
    TextView tvMax;
    @BindView(R.id.tv_min_pdf_aty)
    TextView tvMin;
    @BindView(R.id.tv_avg_pdf_aty)
    TextView tvAvg;
    @BindView(R.id.tv_mkt_pdf_aty)
    TextView tvMKT;
    @BindView(R.id.tv_stop_time_pdf_aty)
    TextView tvStopTime;
    @BindView(R.id.tv_start_time_pdf_aty)
    TextView tvStartTime;
    @BindView(R.id.tv_note_time_pdf_aty)
    TextView tvNoteTime;
    @BindView(R.id.tv_count_pdf_aty)
    TextView tvCount;
    @BindView(R.id.tv_ht_limit_device_set)
    TextView tvHTLimit;
    @BindView(R.id.tv_lt_limit_device_set)
    TextView tvLTLimit;
    @BindView(R.id.tv_hh_limit_device_set)
    TextView tvHHLimit;
    @BindView(R.id.tv_lh_limit_device_set)
    TextView tvLHLimit;
    @BindView(R.id.tv_ht_type_device_set)
    TextView tvHTType;
    @BindView(R.id.tv_lt_type_device_set)
    TextView tvLTType;
    @BindView(R.id.tv_hh_type_device_set)
    TextView tvHHType;
    @BindView(R.id.tv_lh_type_device_set)
    TextView tvLHType;
    @BindView(R.id.tv_ht_delay_device_set)
    TextView tvHTDelay;
    @BindView(R.id.tv_lt_delay_device_set)
    TextView tvLTDelay;
    @BindView(R.id.tv_hh_delay_device_set)
    TextView tvHHDelay;
    @BindView(R.id.tv_lh_delay_device_set)
    TextView tvLHDelay;
    @BindView(R.id.tv_ht_time_device_set)
    TextView tvHTTime;
    @BindView(R.id.tv_lt_time_device_set)
    TextView tvLTTime;
    @BindView(R.id.tv_hh_time_device_set)
    TextView tvHHTime;
    @BindView(R.id.tv_lh_time_device_set)
    TextView tvLHTime;
    @BindView(R.id.tv_ht_count_device_set)
    TextView tvHTCount;
    @BindView(R.id.tv_lt_count_device_set)
    TextView tvLTCount;
    @BindView(R.id.tv_hh_count_device_set)
    TextView tvHHCount;
    @BindView(R.id.tv_lh_count_device_set)
    TextView tvLHCount;
    @BindView(R.id.tv_ht_status_device_set)
    TextView tvHTStatus;
    @BindView(R.id.tv_lt_status_device_set)
    TextView tvLTStatus;
    @BindView(R.id.tv_hh_status_device_set)
    TextView tvHHStatus;
    @BindView(R.id.tv_lh_status_device_set)
    TextView tvLHStatus;

    /**
     * Plots temperature on the left axis and humidity on the right axis, one point per stored
     * record.
     */
    @BindView(R.id.lc_chart_pdf_aty)
    LineChart lcChart;

    @BindView(R.id.lv_marks_pdf_aty)
    MyListView lvMarks;
    @BindView(R.id.lv_datas_pdf_aty)
    MyListView lvDatas;

    /**
     * Names the layout these bound views are found in.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pdfactivity;
    }

    @Override
    public void initView() {
        // Takes the first project whose ProjectId equals the extra; an empty result makes get(0)
        // throw IndexOutOfBoundsException.
        thisProject = MyApplication.getDaoInstant().getProjectDao()
                .queryBuilder().where(ProjectDao.Properties.ProjectId.eq(getIntent().getExtras().getLong("projectId")))
                .list().get(0);
        thisProjectInfo = thisProject.getProjectInfo();
        // datas is filled inside initChart, so initChart must come before initList, which reads
        // datas.size() and subList.
        initDevice();
        initSet();
        initTemp();
        initWarm();
        initChart();
        initMarks();
        initList();
    }

    private void initDevice(){
        // Concatenating with "" turns the id, and a null description, into text; a null
        // description shows as the word "null".
        tvID.setText(thisProjectInfo.getDeviceId()+"");
        tvSN.setText(thisProjectInfo.getSn());
        tvDes.setText(thisProjectInfo.getDes()+"");
    }

    /**
     * Maps the stored mode codes to display strings; any code not listed falls to the default
     * string, so a new code shows as text28 instead of failing.
     */
    private void initSet(){
        switch (thisProjectInfo.getStartMode()){
            case 1:
                tvStartMode.setText(getString(R.string.aty_text26_device_set));
                break;
            case 2:
                tvStartMode.setText(getString(R.string.aty_text27_device_set));
                break;
            default:
                tvStartMode.setText(getString(R.string.aty_text28_device_set));
                break;
        }

        // Stop code 4 uses the same string as start code 1, while codes 2, 3 and 5 each have their
        // own.
        switch (thisProjectInfo.getStopMode()){
            case 2:
                tvStopMode.setText(getString(R.string.aty_text29_device_set));
                break;
            case 3:
                tvStopMode.setText(getString(R.string.aty_text30_device_set));
                break;
            case 4:
                tvStopMode.setText(getString(R.string.aty_text26_device_set));
                break;
            case 5:
                tvStopMode.setText(getString(R.string.aty_text31_device_set));
                break;
            default:
                tvStopMode.setText(getString(R.string.aty_text28_device_set));
                break;
        }

        switch (thisProjectInfo.getNoteMode()){
            case 1:
                tvNoteMode.setText(getString(R.string.aty_text31_pdf));
                break;
            default:
                tvNoteMode.setText(getString(R.string.aty_text30_pdf));
                break;
        }

        // The delay and the recording interval go through two different MathUtil formatters; the
        // set time uses the same date pattern as the start and stop times.
        tvDelayTime.setText(MathUtil.getTimeByLongNoS(thisProjectInfo.getDelay()));
        tvInv.setText(MathUtil.getTimeByLong(thisProjectInfo.getNoteInt()));
        tvSetTime.setText(MyUtils.getDateToString(thisProjectInfo.getSetTime(), "yyyy/MM/dd HH:mm:ss"));
    }

    private void initTemp(){
        // Each line shows temperature in the project's unit with one decimal, then two spaces,
        // then humidity; MKT has no humidity part.
        tvMax.setText(MathUtil.getTempByTemp(thisProjectInfo.getMaxTemp(),thisProjectInfo.getUnit(),1) + "  "+MathUtil.getHumByHum(thisProjectInfo.getMaxHum(),1));
        tvMin.setText(MathUtil.getTempByTemp(thisProjectInfo.getMinTemp(),thisProjectInfo.getUnit(),1) + "  "+MathUtil.getHumByHum(thisProjectInfo.getMinHum(),1));
        tvAvg.setText(MathUtil.getTempByTemp(thisProjectInfo.getAvgTemp(),thisProjectInfo.getUnit(),1) + "  "+MathUtil.getHumByHum(thisProjectInfo.getAvgHum(),1));
        tvMKT.setText(MathUtil.getTempByTemp(thisProjectInfo.getMKT(),thisProjectInfo.getUnit(),1));

        long stopTime = thisProjectInfo.getEndTime();
        String stopTimeText = MyUtils.getDateToString(stopTime,"yyyy/MM/dd HH:mm:ss" );
        tvStopTime.setText(stopTimeText);

        long startTime = thisProjectInfo.getBeginTime();
        // A start time of zero or less means no valid start, so start time and duration stay
        // empty; otherwise the duration is stop minus start, e.g. start 1000 and stop 4600 give
        // 3600 for getTimeByLong.
        if(startTime > 0){
            String startTimeText = MyUtils.getDateToString(startTime,"yyyy/MM/dd HH:mm:ss" );
            tvStartTime.setText(startTimeText);
            long time= stopTime - startTime;
            tvNoteTime.setText(MathUtil.getTimeByLong(time));
        }else{
            tvStartTime.setText("");
            tvNoteTime.setText("");
        }

        // The record count is the stored summary value, not datas.size().
        tvCount.setText(thisProjectInfo.getCount()+"");
    }

    /**
     * Fills the four alarm rows (high and low temperature, high and low humidity) the same way:
     * limit with a ≥ or ≤ prefix, type, delay, time, count and status.
     */
    private void initWarm(){
        tvHTLimit.setText("≥"+MathUtil.getTempByTemp(thisProjectInfo.getHtwLimit(),thisProjectInfo.getUnit(),1));
        tvLTLimit.setText("≤"+MathUtil.getTempByTemp(thisProjectInfo.getLtwLimit(),thisProjectInfo.getUnit(),1));
        tvHHLimit.setText("≥"+MathUtil.getHumByHum(thisProjectInfo.getHhwLimit(),1));
        tvLHLimit.setText("≤"+MathUtil.getHumByHum(thisProjectInfo.getLhwLimit(),1));

        // Type code 1 selects text34; every other value, including 0, selects text35.
        if(thisProjectInfo.getHtwType() == 1){
            tvHTType.setText(getString(R.string.aty_text34_device_set));
        }else{
            tvHTType.setText(getString(R.string.aty_text35_device_set));
        }

        if(thisProjectInfo.getLtwType() == 1){
            tvLTType.setText(getString(R.string.aty_text34_device_set));
        }else{
            tvLTType.setText(getString(R.string.aty_text35_device_set));
        }

        if(thisProjectInfo.getHhwType() == 1){
            tvHHType.setText(getString(R.string.aty_text34_device_set));
        }else{
            tvHHType.setText(getString(R.string.aty_text35_device_set));
        }

        if(thisProjectInfo.getLhwType() == 1){
            tvLHType.setText(getString(R.string.aty_text34_device_set));
        }else{
            tvLHType.setText(getString(R.string.aty_text35_device_set));
        }

        tvHTDelay.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getHtwDelay()));
        tvLTDelay.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getLtwDelay()));
        tvHHDelay.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getHhwDelay()));
        tvLHDelay.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getLhwDelay()));

        tvHTTime.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getHtwTime()));
        tvLTTime.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getLtwTime()));
        tvHHTime.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getHhwTime()));
        tvLHTime.setText(MathUtil.getTimeByLongLow(thisProjectInfo.getLhwTime()));

        tvHTCount.setText(thisProjectInfo.getHtwCount()+"");
        tvLTCount.setText(thisProjectInfo.getLtwCount()+"");
        tvHHCount.setText(thisProjectInfo.getHhwCount()+"");
        tvLHCount.setText(thisProjectInfo.getLhwCount()+"");

        // Status 1 shows text32 in red; any other value shows text33 in black3.
        if(thisProjectInfo.getHtwStatus()== 1){
            tvHTStatus.setText(getString(R.string.aty_text32_device_set));
            tvHTStatus.setTextColor(getColor(R.color.redf1484e));
        }else{
            tvHTStatus.setText(getString(R.string.aty_text33_device_set));
            tvHTStatus.setTextColor(getColor(R.color.black3));
        }
        if(thisProjectInfo.getLtwStatus()== 1){
            tvLTStatus.setText(getString(R.string.aty_text32_device_set));
            tvLTStatus.setTextColor(getColor(R.color.redf1484e));
        }else{
            tvLTStatus.setText(getString(R.string.aty_text33_device_set));
            tvLTStatus.setTextColor(getColor(R.color.black3));
        }
        if(thisProjectInfo.getHhwStatus()== 1){
            tvHHStatus.setText(getString(R.string.aty_text32_device_set));
            tvHHStatus.setTextColor(getColor(R.color.redf1484e));
        }else{
            tvHHStatus.setText(getString(R.string.aty_text33_device_set));
            tvHHStatus.setTextColor(getColor(R.color.black3));
        }
        if(thisProjectInfo.getLhwStatus()== 1){
            tvLHStatus.setText(getString(R.string.aty_text32_device_set));
            tvLHStatus.setTextColor(getColor(R.color.redf1484e));
        }else{
            tvLHStatus.setText(getString(R.string.aty_text33_device_set));
            tvLHStatus.setTextColor(getColor(R.color.black3));
        }
    }

    private void initChart() {
        // Records are taken in the order the query returns them; that order sets each point's x
        // index and row position.
        datas = MyApplication.getDaoInstant().getDataDao()
                .queryBuilder().where(DataDao.Properties.ProjectId.eq(thisProject.getProjectId()))
                .list();
        // Touch is turned off, so the chart is a static picture in the report.
        lcChart.getDescription().setEnabled(false);
        lcChart.setTouchEnabled(false);
        lcChart.setDragEnabled(true);
        lcChart.setScaleEnabled(true);
        lcChart.setPinchZoom(true);
        lcChart.setDrawGridBackground(false);
        lcChart.getXAxis().setDrawGridLines(true);
        lcChart.getAxisLeft().setDrawGridLines(false);
        lcChart.getAxisRight().setDrawGridLines(false);
        lcChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lcChart.getXAxis().setGranularity(1f);
        lcChart.getXAxis().setTextSize(8f);
        // Converts an x index back into a clock time: index times the note interval, added to the
        // begin time; e.g. index 3 with interval 10 adds 30 to the begin time before formatting as
        // HH:mm:ss.
        lcChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) (value * thisProject.getProjectInfo().getNoteInt());
                return MyUtils.getDateToString(thisProject.getProjectInfo().getBeginTime()+time,"HH:mm:ss");
            }
        });

        lcChart.getAxisRight().setDrawAxisLine(true);
        lcChart.getAxisRight().setEnabled(true);
        // Starting the x axis at 0 keeps the first record, index 0, at the left edge.
        lcChart.getXAxis().setAxisMinValue(0);
        lcChart.getXAxis().setXOffset(0);
        lcChart.getXAxis().setYOffset(0);

        List<Entry> yVals = new ArrayList<>();
        for(Data data : datas){
            float temp = data.getTemp();
            // Unit 1 means readings are converted with c2f and labelled ℉; any other unit keeps
            // the stored value and the ℃ label.
            if(thisProject.getProjectInfo().getUnit() == 1){
                temp = MathUtil.c2f(temp);
            }
            // The x value is the list size before adding, so points get 0, 1, 2 and so on,
            // matching the index the x formatter expects.
            yVals.add(new Entry(yVals.size(), temp));
        }

        String yTitle;
        if(thisProject.getProjectInfo().getUnit() == 1){
            yTitle = getResources().getString(R.string.aty_text18_datas) + "℉    ";
        }else{
            yTitle = getResources().getString(R.string.aty_text18_datas) + "℃    ";
        }
        LineDataSet set1= new LineDataSet(yVals,yTitle);
        // Temperature uses the left axis and humidity the right, so each is scaled on its own and
        // the two ranges do not squash each other.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getColor(R.color.blue_3299f9));
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.LINEAR);

        List<Entry> yVals2 = new ArrayList<>();
        for(Data data : datas){
            // Humidity is plotted as stored, with no unit conversion.
            float hum = data.getHum();
            yVals2.add(new Entry(yVals2.size(), hum));
        }

        String title = getResources().getString(R.string.aty_text19_datas)+"%RH";
        LineDataSet set2= new LineDataSet(yVals2,title);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(getColor(R.color.green_95d2ae));
        set2.setDrawCircles(false);
        set2.setMode(LineDataSet.Mode.LINEAR);

        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);
        LineData data = new LineData(sets);
        // setData followed by invalidate makes the chart redraw with the two new series.
        lcChart.setData(data);
        lcChart.invalidate();
    }

    private void initMarks() {
        // Marks are loaded separately from datas and get the same unit, begin time and note
        // interval, so their times and values are formatted like the records.
        marks = MyApplication.getDaoInstant().getMarkDataDao()
                .queryBuilder().where(MarkDataDao.Properties.ProjectId.eq(thisProject.getProjectId()))
                .list();
        markAdapter = new DatasMarkPDFAdapter(this, marks,
                thisProject.getProjectInfo().getUnit(),
                thisProject.getProjectInfo().getBeginTime(),thisProject.getProjectInfo().getNoteInt());
        lvMarks.setAdapter(markAdapter);

    }

    private void initList() {
        // Caps the rows at 4000: with 5000 records only the first 4000 are shown, with 120 all 120
        // are shown, and an empty list gives an empty subList.
        int size = 4000 > datas.size() ? datas.size() : 4000;
        // subList is a view over datas, so datas must not be changed structurally while this
        // adapter uses it.
        datasAdapter = new DatasPDFAdapter
                (this, datas.subList(0, size),
                        thisProject.getProjectInfo().getUnit(),
                        thisProject.getProjectInfo().getBeginTime(),
                        thisProject.getProjectInfo().getNoteInt(), 0);
        lvDatas.setAdapter(datasAdapter);

    }

    /**
     * Return closes the screen; share exports the report as a PDF.
     */
    @OnClick({R.id.iv_return_pdf_aty, R.id.iv_share_pdf_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_pdf_aty:
                finish();
                break;
            case R.id.iv_share_pdf_aty:
                // The export runs only when every requested permission is granted; if any is
                // denied, nothing happens and no message is shown.
                PermissionX.init(PDFActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if(allGranted){
                                    showLoading();
                                    // After the loading indicator is shown, the export is posted
                                    // to run on the UI thread 500 ms later through the root view;
                                    // hideLoading is called at the end of that runnable.
                                    llAll.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Page width is the current width of the root view,
                                            // and the page count is the height divided by 1920
                                            // plus one; e.g. a height of 4000 gives 2 + 1 = 3
                                            // pages.
                                            PdfDocument document = new PdfDocument();

                                            //每一页的高度为1920
                                            int pageHeight =1920;
                                            //Denote the width
                                            int pageWidth = llAll.getWidth();
                                            //计算页数，然后截视图
                                            int totalPages = llAll.getHeight()/pageHeight + 1;

                                            // Each page draws the whole root view onto its canvas;
                                            // only the part that falls inside the page is kept.
                                            for (int i = 0; i < totalPages; i++) {
                                                // Page numbers are given from 0 in the same order as
                                                // the loop.
                                                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth,pageHeight,i).create();
                                                PdfDocument.Page page = document.startPage(pageInfo);
                                                Canvas canvas = page.getCanvas();

                                                // Moving the canvas up by 1920 times i puts the
                                                // slice from y = 1920*i at the top of page i; with a
                                                // 4000-high view, page 2 shows 3840 to 4000 with the
                                                // rest left empty.
                                                canvas.translate(0,-pageHeight*i);

                                                //draw layout container to pdf
                                                llAll.draw(canvas);
                                                // Each page must be finished before the next
                                                // startPage, since a PdfDocument allows only one
                                                // open page at a time.
                                                document.finishPage(page);

                                            }

                                            //创建pdf
                                            String path = FileUtil.MYSAVE_FILE_PATH;
                                            // The directory is created before the file so the
                                            // FileOutputStream below has a folder to write into.
                                            FileUtil.createDir(path);
                                            // The file name is fixed, so each export replaces the
                                            // last one; it is joined straight onto the directory
                                            // path.
                                            String name = "330thc.pdf";
                                            path += name;
                                            File newfile = new File(path);
                                            // Any earlier export with the same name is deleted
                                            // before it is written again.
                                            if (newfile.exists()) {//删除已存在的同命名文件
                                                newfile.delete();
                                            }
                                            // try-with-resources closes the stream on both success
                                            // and IOException. The document is closed on either
                                            // path, and the share runs only after a whole write.
                                            try (FileOutputStream outputStream = new FileOutputStream(newfile)) {
                                                document.writeTo(outputStream);
                                                // Sharing happens inside the try, after writeTo has
                                                // returned, so a failed write shows the exception
                                                // message instead of sharing.
                                                MyUtils.share(PDFActivity.this,path);
                                            } catch (IOException e) {
                                                showToast(e.getMessage());
                                                e.printStackTrace();
                                            }
                                            // The document is closed after the stream, whether or
                                            // not writing succeeded, and only then is the loading
                                            // indicator hidden.
                                            document.close();
                                            hideLoading();
                                        }
                                    },500);
                                }
                            }
                        });


                break;
        }
    }

}
