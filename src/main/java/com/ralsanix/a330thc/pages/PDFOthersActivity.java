/*
 * Shows one page of a project's recorded data rows and can export the on-screen layout as a PDF to
 * share. initView loads the project whose id arrives in the intent, and initList loads every data
 * row of that project. It then hands only the slice chosen by the intent's page number to the list
 * adapter. Tapping share first asks for storage-write permission. When it is granted, the whole
 * layout is drawn onto fixed-height PDF pages, written to one file and passed to the share helper.
 */
package com.ralsanix.a330thc.pages;

import android.Manifest;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.db.dao.ProjectInfo;
import com.ralsanix.a330thc.utils.FileUtil;
import com.ralsanix.a330thc.utils.MyUtils;
import com.ralsanix.a330thc.view.MyListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PDFOthersActivity extends BaseActivity {

    /**
     * Root of everything that is exported. Its measured width and height set the PDF page width
     * and the page count.
     */
    @BindView(R.id.ll_all_pdf_aty)
    LinearLayout llAll;
    @BindView(R.id.lv_datas_pdf_aty)
    MyListView lvDatas;

    private Project thisProject;
    private ProjectInfo thisProjectInfo;
    private List<MarkData> marks;
    private List<Data> datas;
    private DatasMarkPDFAdapter markAdapter;
    private DatasPDFAdapter datasAdapter;

    @Override
    public void initView() {
        // Takes the first project whose id matches the "projectId" long extra. If none matches,
        // get(0) throws IndexOutOfBoundsException.
        thisProject = MyApplication.getDaoInstant().getProjectDao().queryBuilder().where(ProjectDao.Properties.ProjectId.eq(getIntent().getExtras().getLong("projectId"))).list().get(0);
        thisProjectInfo = thisProject.getProjectInfo();
        initList();
    }


    private void initList() {
        // Loads every row for the project before slicing, so memory use grows with the whole
        // project, not with one page.
        datas = MyApplication.getDaoInstant().getDataDao().queryBuilder().where(DataDao.Properties.ProjectId.eq(thisProject.getProjectId())).list();
        // Bundle.getInt returns 0 when "page" is missing, which selects the first slice.
        int page = getIntent().getExtras().getInt("page");
        int pageSize = 4000;
        // Slice bounds: with page 2 and 9500 rows, fromIndex = 8000 and tempSize = 12000. toIndex
        // is clamped to 9500, so rows 8000 to 9499 are shown. A page whose fromIndex is beyond the
        // row count makes subList throw.
        int fromIndex = page * pageSize;
        int tempSize = fromIndex + pageSize;
        int toIndex = tempSize > datas.size() ? datas.size() : tempSize;
        // fromIndex is also passed to the adapter along with the project's unit, begin time and
        // note interval, so the adapter receives the slice's offset within the full list.
        datasAdapter = new DatasPDFAdapter(this, datas.subList(fromIndex, toIndex), thisProject.getProjectInfo().getUnit(), thisProject.getProjectInfo().getBeginTime(), thisProject.getProjectInfo().getNoteInt(), fromIndex);
        lvDatas.setAdapter(datasAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_others_activity;
    }

    @OnClick({R.id.iv_return_pdf_aty, R.id.iv_share_pdf_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_pdf_aty:
                finish();
                break;
            case R.id.iv_share_pdf_aty:
                // Permission is requested on every share tap. Nothing further happens unless the
                // callback reports it granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    showLoading();
                                    // View.postDelayed runs this on the main thread 500 ms later,
                                    // after showLoading has been called. The drawing therefore
                                    // uses the layout's size at that moment.
                                    llAll.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            PdfDocument document = new PdfDocument();
                                            int width = llAll.getWidth();
                                            int pageHeight = 1920;
                                            int totalItemsHeight = llAll.getHeight();
                                            // Integer division plus one: a height of 4500 gives
                                            // 4500 / 1920 + 1 = 3 pages. A height of exactly 3840
                                            // also gives 3, and the last of those pages is blank.
                                            int pageCount = totalItemsHeight / pageHeight + 1;


                                            for (int i = 0; i < pageCount; i++) {
                                                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, pageHeight, i).create();
                                                PdfDocument.Page page = document.startPage(pageInfo);
                                                Canvas canvas = page.getCanvas();
                                                // Shifting the canvas up by 1920 × i means page i
                                                // shows the strip from y = 1920·i to y = 1920·(i+1).
                                                // For example, page 1 shows y = 1920 to 3839.
                                                canvas.translate(0, -pageHeight * i);
                                                // The full layout is drawn on every page, and the
                                                // page bounds crop it to the current strip.
                                                llAll.draw(canvas);
                                                document.finishPage(page);
                                            }

                                            // Always the same file name in the app's save
                                            // directory. Any earlier export is deleted first, so
                                            // each share replaces the last one.
                                            String path = FileUtil.MYSAVE_FILE_PATH;
                                            FileUtil.createDir(path);
                                            path += "330thc.pdf";
                                            File file = new File(path);
                                            if (file.exists()) {
                                                file.delete();
                                            }

                                            // Try-with-resources closes the stream even when
                                            // writing fails. The document stays open until after
                                            // writeTo, because closing it first would leave
                                            // nothing to write. Only a whole write is shared.
                                            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                                document.writeTo(outputStream);
                                                MyUtils.share(PDFOthersActivity.this, path);
                                            } catch (IOException e) {
                                                showToast(e.getMessage());
                                                e.printStackTrace();
                                            }
                                            // Reached after both a successful write and a caught
                                            // IOException, so the document is closed and the
                                            // loading indicator hidden in either case.
                                            document.close();
                                            hideLoading();
                                        }
                                    }, 500);
                                }
                            }
                        });
                break;
        }
    }
}
