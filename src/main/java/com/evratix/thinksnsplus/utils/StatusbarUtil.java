/*
 * Each setup replaces the decor view's whole set of system UI flags instead of adding to it, so
 * flags set earlier are cleared.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Status-bar looks: white with dark icons, or transparent over the page with light icons.
 */
public final class StatusbarUtil {
    private StatusbarUtil() {
    }

    public static void initBlackLight(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void initWhiteLight(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The layout flags let the page draw under the transparent bar. Because the light-status
        // flag is left out, the icons stay light.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
