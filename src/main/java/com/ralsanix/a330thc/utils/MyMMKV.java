package com.ralsanix.a330thc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsanix.a330thc.MyApplication;

/**
 * The app's small key-value store, kept across starts. MMKV ships Android-only native libraries,
 * so this is backed by the platform's SharedPreferences. An unset key reads 0.
 */
public class MyMMKV {

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("a330thc", Context.MODE_PRIVATE);
    }

    public static int getIntPreferences(String key) {
        return getIntPreferences(key, 0);
    }

    public static int getIntPreferences(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putIntPreferences(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
