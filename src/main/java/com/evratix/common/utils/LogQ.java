package com.evratix.common.utils;

import android.util.Log;

/**
 * Debug log tagged with the calling class.
 */
public final class LogQ {
    private LogQ() {
    }

    public static void d(Class<?> clazz, String message) {
        Log.d(clazz.getSimpleName(), String.valueOf(message));
    }
}
