package com.evratix.thinksnsplus;

import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric records the activities a context starts one by one, not those started together (a
 * TaskStackBuilder's stack): this records those too, each as if started alone.
 */
@Implements(className = "android.app.ContextImpl")
public class RecordingContextImpl extends ShadowContextImpl {
    @Implementation
    protected int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle user) {
        for (Intent intent : intents) {
            startActivityAsUser(intent, options, user);
        }
        return 0;
    }
}
