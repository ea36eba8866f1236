/*
 * Reads the status bar height in pixels from the platform's status_bar_height dimen, looked up by
 * name, and returns 0 when no such resource exists.
 */
package com.evratix.common.utils;

import android.content.Context;

/**
 * Device metrics.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getStatuBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
