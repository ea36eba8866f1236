package com.evratix.thinksnsplus.data.source.local;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * The app's local database (greenDAO over Android SQLite), opened once for all local stores.
 */
public final class LocalDatabase {
    public static final String DB_NAME = "thinksnsplus_cache.db";

    private static DaoSession sDaoSession;

    private LocalDatabase() {
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        if (sDaoSession == null) {
            Database db = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb();
            sDaoSession = new DaoMaster(db).newSession();
        }
        return sDaoSession;
    }

    public static Database getDatabase(Context context) {
        return getDaoSession(context).getDatabase();
    }
}
