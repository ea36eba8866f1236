/*
 * Drives one app start in Robolectric. It picks the first activity that answers the launcher or
 * link intent and creates it, then keeps creating whichever activity the last one started. Finally
 * it prints the visible texts of the chosen screen and saves that screen as a PNG.
 */
package com.sytavex.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test (its name does not match surefire's patterns): starts the backend stand-in on the
 * port of the system property app.domain, then boots the Application and the launcher
 * Activity, or the Activity a tapped link (system property start.uri) resolves to, follows the
 * activities they start, prints the last screen's texts and writes its screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // app.domain must be set to a URI with an explicit port: URI.create throws on null, and
        // getPort gives -1 when no port is written.
        BackendServer server = BackendServer.start(URI.create(System.getProperty("app.domain")).getPort());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] Application: " + app.getClass().getName());
        String uri = System.getProperty("start.uri", "");
        Intent intent = TextUtils.isEmpty(uri)
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no activity for " + intent);
        }
        // Only the first match is used, and naming its class here gives the intent the component
        // that the loop reads.
        intent.setClassName(app, found.get(0).activityInfo.name);

        Activity activity = null;
        // At most 10 activities are followed, so a chain that keeps starting activities still
        // ends.
        for (int i = 0; intent != null && i < 10; i++) {
            System.out.println("[start] activity: " + intent.getComponent().getClassName() + " " + intent);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs main-looper tasks due within the next 5 seconds, so a delayed start of the next
            // activity happens before it is looked for.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // A finishing activity is kept only when none is chosen yet; for example, A finishing,
            // then B staying, then C finishing leaves B.
            if (!next.isFinishing() || activity == null) {
                activity = next;
            }
            // Starts made through the application context are recorded on the app's shadow and
            // others on the activity's. Each call takes the intent off the queue, and null ends
            // the loop.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(next).getNextStartedActivity();
            }
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("[start] shown: " + activity.getClass().getName());
        dump(decor, "  ");

        File file = new File(System.getProperty("start.screenshot", "target/screenshots/start.png"));
        // createBitmap throws when the laid-out decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    /**
     * Visits the tree depth first and skips invisible or gone subtrees; the indent is passed on
     * unchanged, so all texts print at one level.
     */
    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent);
            }
        }
    }
}
