/*
 * Exports a loaded recording through DatasActivity's export popup and checks the files written
 * under FileUtil.MYSAVE_FILE_PATH and the share intent that follows. export opens the popup, taps
 * an item and returns whichever popup shows after that; assertShared takes the chooser apart and
 * checks the content URI inside. The Excel file is read back with jxl, and the PDF is checked by
 * counting its page objects against the laid-out report's height.
 */
package com.ralsanix.a330thc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsanix.a330thc.pages.DatasActivity;
import com.ralsanix.a330thc.pages.PDFActivity;
import com.ralsanix.a330thc.pages.PDFOthersActivity;
import com.ralsanix.a330thc.stub.A330Logger;
import com.ralsanix.a330thc.utils.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

import static com.ralsanix.a330thc.DatasActivityTest.load;
import static com.ralsanix.a330thc.DatasActivityTest.project;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8: exporting a recording as Excel and PDF. */
public class ExportTest extends AppTestBase {

    @Before
    public void storage() {
        // FileUtil and FileProvider keep the storage directory they first saw; give every test that one.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileUtil.MYSAVE_FILE_PATH).getParent());
        // Granted in advance, so the export can write its files without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Job 7, in both units. */
    @Test
    public void excelHasAHeaderAndARowPerRecordAndIsShared() throws Exception {
        A330Logger logger = logger(3);
        // Header suffix and expected temperature for unit 0 (℃) and unit 1 (℉); 68 is 20 ℃ through
        // c2f: 20 × 9 / 5 + 32.
        String[] units = {" ℃", " ℉"};
        float[] temps = {20f, 68f};
        for (int unit = 0; unit < 2; unit++) {
            logger.unit = unit;
            // Each unit gets a fresh load, so the unit is read again from the logger.
            DatasActivity datas = load(logger);
            File xls = new File(FileUtil.MYSAVE_FILE_PATH + "excel/330thc.xls");
            // Deleted first, so the workbook read below can only be the one this export wrote.
            xls.delete();
            export(datas, R.id.tv_excel_export_pw);

            Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
            assertEquals(datas.getString(R.string.aty_text20_datas), sheet.getCell(0, 0).getContents());
            assertEquals(datas.getString(R.string.aty_text21_datas) + units[unit], sheet.getCell(1, 0).getContents());
            assertEquals(datas.getString(R.string.aty_text22_datas) + " %", sheet.getCell(2, 0).getContents());
            // One header row plus one row for each of the three records.
            assertEquals(4, sheet.getRows());
            for (int i = 0; i < 3; i++) {
                // Records are a minute apart from BEGIN at 14:07:09, so the rows read 14:07:09,
                // 14:08:09 and 14:09:09.
                assertEquals(String.format("2024-03-05 14:%02d:09", 7 + i), sheet.getCell(0, i + 1).getContents());
                assertEquals(temps[unit], ((NumberCell) sheet.getCell(1, i + 1)).getValue(), 0.001);
                assertEquals(40 + i / 10.0, ((NumberCell) sheet.getCell(2, i + 1)).getValue(), 0.001);
            }
            // The path is relative to the external storage root that the setup step fixed.
            assertShared(datas, "A330THC/excel/330thc.xls");
        }
    }

    /** Job 8: part 1 opens the whole report; its share icon writes one PDF page a 1920 px of it. */
    @Test
    public void pdfPartOneOpensTheReportWhoseShareWritesThePdf() throws Exception {
        DatasActivity datas = load(logger(3));
        // Three records fit in one part, so the part list has a single item.
        ListView parts = export(datas, R.id.tv_pdf_export_pw).findViewById(R.id.lv_main_paf_pw);
        assertEquals(1, parts.getAdapter().getCount());
        // No row view is needed; position 0 alone selects part 1.
        parts.performItemClick(null, 0, 0);
        PDFActivity pdf = follow(datas, PDFActivity.class);
        assertEquals((long) project().getProjectId(), pdf.getIntent().getLongExtra("projectId", 0));

        // Deleted first, so the page count below can only come from this share.
        File file = new File(FileUtil.MYSAVE_FILE_PATH + "330thc.pdf");
        file.delete();
        click(pdf, R.id.iv_share_pdf_aty);
        // Lets the delayed writing of the PDF run before the file is read.
        idleFor(500);
        View all = pdf.findViewById(R.id.ll_all_pdf_aty);
        // The report must be laid out and have a width before its height can be used for the page
        // count.
        assertTrue(all.getWidth() > 0);
        // Counts page objects in the raw bytes; \b keeps the single /Type /Pages object from
        // matching.
        Matcher page = Pattern.compile("/Type /Page\\b").matcher(new String(Files.readAllBytes(file.toPath()), "US-ASCII"));
        int pages = 0;
        while (page.find()) {
            pages++;
        }
        // One page per full 1920 px of height plus one for the rest: a height of 4000 gives 4000 /
        // 1920 + 1 = 3.
        assertEquals(all.getHeight() / 1920 + 1, pages);
        assertShared(pdf, "A330THC/330thc.pdf");
    }

    /** A part is 4000 records; part 3 of 8001 lists record 8001 alone. */
    @Test
    public void laterPartsOpenTheirFourThousandRecords() {
        // 8001 records split into parts of 4000, 4000 and 1, so the list has three items.
        DatasActivity datas = load(logger(8001));
        ListView parts = export(datas, R.id.tv_pdf_export_pw).findViewById(R.id.lv_main_paf_pw);
        assertEquals(3, parts.getAdapter().getCount());
        // Item 2 is part 3, and it is passed on as page 2, counted from 0.
        parts.performItemClick(null, 2, 2);
        PDFOthersActivity others = follow(datas, PDFOthersActivity.class);
        assertEquals(2, others.getIntent().getIntExtra("page", 0));

        ListView rows = others.findViewById(R.id.lv_datas_pdf_aty);
        assertEquals(1, rows.getAdapter().getCount());
        // Row numbers count from the start of the recording, so part 3's only row is numbered 8001
        // and not 1.
        TextView number = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_count_datas_list);
        assertEquals("8001", number.getText().toString());
    }

    /** Opens the export popup, taps item and returns the content of the popup shown last. */
    private static View export(DatasActivity datas, int item) {
        // The first click opens the popup and the second taps the item; the item can show another
        // popup, so the latest one is looked up again.
        click(datas, R.id.ll_export_datas_aty);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void assertShared(Activity from, String path) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        // The share is wrapped in a chooser; the actual send intent travels in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus .fileprovider, as MyUtils.share asks for, and the
        // rest is the provider's root name followed by the file's path under external storage.
        assertEquals("content://com.ralsanix.a330thc.fileprovider/external/" + path, uri.toString());
    }
}
