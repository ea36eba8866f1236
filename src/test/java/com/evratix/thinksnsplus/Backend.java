package com.evratix.thinksnsplus;

import com.evratix.common.utils.UIUtils;
import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for the tests: started once, in this process, on the free port the build
 * reserved and named in the system property app.domain (which the app's ApiConfig reads), and put
 * back to its seed before each test.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() {
        try {
            if (server == null) {
                server = BackendServer.start(URI.create(System.getProperty("app.domain")).getPort());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        enableClicks();
        return server;
    }

    /**
     * Click guards kept in static fields outlive a test: ButterKnife ignores clicks until a post to
     * the main looper turns them on again (the looper is emptied between tests), and the app's
     * double-tap guard remembers a click of the last test on a clock that starts again.
     */
    private static void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(UIUtils.class, "sLastClickTime", -1000L);
    }

    /**
     * Signs the seed user in as a finished login does: the server's session stored by the app.
     */
    public static AuthBean signIn(long userId) {
        AuthBean auth = new Gson().fromJson(server.session(userId), AuthBean.class);
        AppApplication.getInstance().getAccount().saveAuthBean(auth);
        return auth;
    }

    /**
     * Lets the app's background work (calls to the server, injection off the main thread) finish:
     * idles the main looper until the condition holds; fails after 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
