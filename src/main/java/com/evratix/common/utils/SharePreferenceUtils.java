/*
 * Every method opens the private "share_data" preferences file and reads or writes a single key.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Values kept in the app's shared preferences.
 */
public final class SharePreferenceUtils {
    private static final String NAME = "share_data";

    private SharePreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        // A missing key also reads as 0, so a stored 0 cannot be told apart from no value.
        return prefs(context).getLong(key, 0);
    }

    public static void saveLong(Context context, String key, long value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * An object stored serialized (Base64) under the key; null when none is stored.
     */
    public static Object getObject(Context context, String key) {
        String stored = prefs(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        // Base64 decoding, stream setup and class loading can all throw, and any Exception returns
        // null, the same as a missing key.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
