/*
 * Logs info-level messages under one fixed tag, only while Config.DEBUGLOG is true.
 */
package com.ralsanix.a330thc.utils;

import android.util.Log;

import com.ralsanix.a330thc.Config;

public class DebugLog {
    private static final String TAG = "A330THC";

    public static void i(String msg) {
        if (Config.DEBUGLOG) {
            // String.valueOf turns a null message into "null", which Log.i accepts.
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
