package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.database.Cursor;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.HotExcluedIdBean;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Local store of HotExcluedId on the device: per channel key, the feeds already shown that the
 * channel's next pages leave out.
 */
public class HotExcluedIdGreenDaoImpl {
    public static final String TABLENAME = "HOT_EXCLUED_ID";
    /**
     * How many of a channel's latest ids are kept when its exclusions are trimmed.
     */
    public static final int RECENT_COUNT = 15;
    public static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public final Application mContext;

    @Inject
    public HotExcluedIdGreenDaoImpl(Application application) {
        this.mContext = application;
    }

    /**
     * The key of a channel's excluded ids: the channel (topic) id and whether it lists only
     * videos.
     */
    public static Long getTypeId(long topicId, boolean onlyVideo) {
        return topicId * 10 + (onlyVideo ? 1 : 0);
    }

    /**
     * The key read when a channel's list starts again from its first page: the channel's key.
     */
    public static Long getTypeReset(long topicId, boolean onlyVideo) {
        return getTypeId(topicId, onlyVideo);
    }

    /**
     * The channel's key for the signed-in user.
     */
    public static Long getExcludeUserId(Long topicId, boolean onlyVideo) {
        return getTypeId(topicId, onlyVideo) + AppApplication.getMyUserId() * 1000000L;
    }

    private Database db() {
        Database db = LocalDatabase.getDatabase(mContext);
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" (\"TYPE_ID\" INTEGER NOT NULL, "
                + "\"FEED_ID\" INTEGER NOT NULL, \"SAVED_AT\" INTEGER NOT NULL, PRIMARY KEY (\"TYPE_ID\", \"FEED_ID\"))");
        return db;
    }

    private List<Long> queryIds(String where, String... args) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT \"FEED_ID\" FROM \"" + TABLENAME + "\" WHERE " + where
                + " ORDER BY \"SAVED_AT\" DESC", args)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /**
     * The feed ids the channel key leaves out, newest first.
     */
    public List<Long> getExcludedIds(Long typeId) {
        return queryIds("\"TYPE_ID\" = ?", String.valueOf(typeId));
    }

    /**
     * The feed ids left out of the hot/video/same-city lists for the given key, newest first.
     */
    public List<Long> getHotExcludedIds(Long typeId) {
        return getExcludedIds(typeId);
    }

    /**
     * The ids the channel key stored during the last 14 days, newest first.
     */
    public List<Long> getDayRecent14Ids(Long typeId) {
        long since = System.currentTimeMillis() - 14 * DAY_MS;
        return queryIds("\"TYPE_ID\" = ? AND \"SAVED_AT\" >= ?", String.valueOf(typeId), String.valueOf(since));
    }

    /**
     * The channel key's latest {@link #RECENT_COUNT} stored ids.
     */
    public List<HotExcluedIdBean> getRecentIds(Long typeId) {
        List<HotExcluedIdBean> recent = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT \"TYPE_ID\", \"FEED_ID\", \"SAVED_AT\" FROM \"" + TABLENAME
                + "\" WHERE \"TYPE_ID\" = ? ORDER BY \"SAVED_AT\" DESC LIMIT " + RECENT_COUNT, new String[]{String.valueOf(typeId)})) {
            while (cursor.moveToNext()) {
                recent.add(new HotExcluedIdBean(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2)));
            }
        }
        return recent;
    }

    /**
     * Makes the given ids the whole exclusion list of their channel keys: older ids of those keys
     * are dropped.
     */
    public void saveExcludedIds(List<HotExcluedIdBean> ids) {
        Database db = db();
        db.beginTransaction();
        try {
            for (HotExcluedIdBean bean : ids) {
                db.execSQL("DELETE FROM \"" + TABLENAME + "\" WHERE \"TYPE_ID\" = ?", new Object[]{bean.getTypeId()});
            }
            for (HotExcluedIdBean bean : ids) {
                db.execSQL("INSERT OR REPLACE INTO \"" + TABLENAME + "\" (\"TYPE_ID\", \"FEED_ID\", \"SAVED_AT\") VALUES (?, ?, ?)",
                        new Object[]{bean.getTypeId(), bean.getFeedId(), bean.getSavedAt()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
