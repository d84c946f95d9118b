package com.ralsanix.a330thc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUtils {

    public static String getDateToString(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /**
     * Parsing ignores the pattern's widths, so the unpadded "2024/3/5 14:7:9" reads too. Text that
     * does not parse gives 0.
     */
    public static long getStringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The first count of the comma-separated character codes as text, without trailing padding:
     * "65,66,0" with count 3 is "AB".
     */
    public static String asciiToString(String codes, int count) {
        String[] parts = codes.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count && i < parts.length; i++) {
            sb.append((char) Integer.parseInt(parts[i].trim()));
        }
        return sb.toString().trim();
    }

    /**
     * Offers the file to other apps through the manifest's FileProvider.
     */
    public static void share(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, new File(path).getName()));
    }
}
