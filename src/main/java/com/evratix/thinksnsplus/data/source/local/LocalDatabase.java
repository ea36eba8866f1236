/*
 * Keeps one greenDAO session in static state, opened lazily on the first request and shared by
 * every store. getDatabase goes through the same session, so raw SQL and the generated DAOs use
 * one connection.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * The app's local database (greenDAO over Android SQLite), opened once per application for all
 * local stores.
 */
public final class LocalDatabase {
    public static final String DB_NAME = "thinksnsplus_cache.db";

    private static DaoSession sDaoSession;
    private static Context sContext;

    private LocalDatabase() {
    }

    /**
     * Synchronized so that two first calls cannot open two helpers. The session is rebuilt only
     * when the caller's application context differs, by identity, from the cached one.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        if (sDaoSession == null || sContext != context.getApplicationContext()) {
            sContext = context.getApplicationContext();
            Database db = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb();
            sDaoSession = new DaoMaster(db).newSession();
        }
        return sDaoSession;
    }

    public static Database getDatabase(Context context) {
        return getDaoSession(context).getDatabase();
    }
}
