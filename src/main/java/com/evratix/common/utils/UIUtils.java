package com.evratix.common.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers: sizes given in the 750-px-wide design, window height, double-tap guard.
 */
public final class UIUtils {
    private static final int DESIGN_WIDTH = 750;
    private static final long FAST_CLICK_TIME = 500;
    private static long sLastClickTime = -FAST_CLICK_TIME;

    private UIUtils() {
    }

    /**
     * True when the last click was less than half a second ago.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < FAST_CLICK_TIME;
        sLastClickTime = now;
        return fast;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Sets the view's size from design pixels (750 wide) scaled to the screen width.
     */
    public static void setViewSize(Context context, View view, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = (float) metrics.widthPixels / DESIGN_WIDTH;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (width * scale);
        params.height = (int) (height * scale);
        view.setLayoutParams(params);
    }
}
