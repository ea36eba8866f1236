/*
 * Writes debug and info lines to the Android log under the single tag "LogUtils".
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * App log with one tag.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object message) {
        // String.valueOf logs a null message as "null" instead of failing.
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
