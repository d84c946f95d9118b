/*
 * Exports in two calls that must run in order. initExcel creates the file with one sheet holding
 * the header row. writeObjListToExcel then opens that file, writes a copy over it and appends one
 * row per record. Both catch any exception and print its stack trace instead of throwing, so
 * callers get no result to check.
 */
package com.ralsanix.a330thc.utils;

import android.content.Context;

import com.ralsanix.a330thc.db.dao.Data;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes a recording as an .xls sheet with jxl: a header row, then one row a record.
 */
public class ExcelUtil {

    public static void initExcel(String fileName, String[] colName) {
        try {
            WritableWorkbook workbook = Workbook.createWorkbook(new File(fileName));
            WritableSheet sheet = workbook.createSheet("330thc", 0);
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 0, colName[col]));
            }
            workbook.write();
            workbook.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Record i was taken at beginTime + i * noteInt; its temperature is shown in the project's unit.
     */
    public static void writeObjListToExcel(List<Data> datas, String fileName, Context context, long beginTime, long noteInt, int unit) {
        try {
            Workbook book = Workbook.getWorkbook(new File(fileName));
            WritableWorkbook workbook = Workbook.createWorkbook(new File(fileName), book);
            WritableSheet sheet = workbook.getSheet(0);
            // Row i + 1 holds record i because row 0 is the header; the columns are time,
            // temperature and humidity.
            for (int i = 0; i < datas.size(); i++) {
                Data data = datas.get(i);
                float temp = unit == 1 ? MathUtil.c2f(data.getTemp()) : data.getTemp();
                sheet.addCell(new Label(0, i + 1, MyUtils.getDateToString(beginTime + noteInt * i, "yyyy-MM-dd HH:mm:ss")));
                // The string from MathUtil.getFloatN is parsed back to a double so the cell is
                // numeric rather than text.
                sheet.addCell(new jxl.write.Number(1, i + 1, Double.parseDouble(MathUtil.getFloatN(temp, 1))));
                sheet.addCell(new jxl.write.Number(2, i + 1, Double.parseDouble(MathUtil.getFloatN(data.getHum(), 1))));
            }
            workbook.write();
            workbook.close();
            // The source workbook stays open until the copy is written, since the copy was made
            // from it.
            book.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
