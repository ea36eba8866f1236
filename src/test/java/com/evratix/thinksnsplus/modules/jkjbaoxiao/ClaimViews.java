package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import org.robolectric.shadows.ShadowLooper;

/**
 * What the claim tests do to screens: tap a view as a user does, lay out a list so its rows exist,
 * have the server's app settings (the contact) loaded as the app loads them when it starts.
 */
final class ClaimViews {
    private ClaimViews() {
    }

    /**
     * Taps the view, then lets the main looper run, which also re-arms ButterKnife's click
     * debouncing (one tap per frame across all views).
     */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The app's start-up load of the server's settings, run again now that the server is up. */
    static void loadServerSettings() {
        AppConfigDataHandler settings = AppConfigDataHandler.Companion.getInstance();
        settings.loadSystemConfig(new SystemRepository(AppApplication.getInstance().getAppComponent().serviceManager()));
        Backend.await(() -> settings.getSystemConfigBean().getContact() != null);
    }
}
