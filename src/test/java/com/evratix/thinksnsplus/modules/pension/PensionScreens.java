package com.evratix.thinksnsplus.modules.pension;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the pension-area tests do on their screens: open one as the app starts it, tap past the
 * screens' one-second tap throttle, push a list past its end (once failing), lay a list out with room for all its rows, find a row.
 */
public final class PensionScreens {
    private PensionScreens() {
    }

    public static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap on a view that was tapped less than a second ago. */
    public static void tapAgain(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A finger pushing the content of a pull-to-refresh layout up past its end, which loads more.
     */
    public static void pullUp(View layout) {
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        int x = layout.getWidth() / 2;
        int y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /**
     * Scrolls the list to its end while the server refuses the session, waits until the screen
     * took in that failure, then pulls up once more with the session back.
     */
    public static void loadMoreFailingOnce(BackendServer server, String token, View list, View layout,
                                           BooleanSupplier failed) {
        server.db.getAsJsonObject("tokens").remove(token);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.scrollBy(0, 100000);
        Backend.await(failed);
        server.db.getAsJsonObject("tokens").addProperty(token, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pullUp(layout);
    }

    /** Lays the list out tall enough for all its rows and returns how many there are. */
    public static int rows(ViewGroup list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildCount();
    }

    /** The row whose view {@code id} shows the text. */
    public static View row(ViewGroup list, int id, String value) {
        for (int i = 0, n = rows(list); i < n; i++) {
            View row = list.getChildAt(i);
            if (value.equals(text(row.findViewById(id)))) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + value);
    }
}
