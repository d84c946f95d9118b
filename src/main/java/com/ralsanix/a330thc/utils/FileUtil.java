package com.ralsanix.a330thc.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    /**
     * The app's folder on external storage, ending in '/', so callers append a name.
     */
    public static final String MYSAVE_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/A330THC/";

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
