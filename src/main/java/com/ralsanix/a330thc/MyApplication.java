package com.ralsanix.a330thc;

import android.app.Application;

import com.ralsanix.a330thc.db.dao.DaoMaster;
import com.ralsanix.a330thc.db.dao.DaoSession;

/**
 * The manifest's application: keeps itself for USBConnectionManager and opens the greenDAO
 * session over the app's SQLite database once, at start.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "a330thc.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
