/*
 * Checks that requests handed to the background task path reach the server. A first share success
 * records one "share" task for user 1. Then RxJava's IO scheduler is swapped for the immediate
 * one, so a second share and a queued POST to the recharge path run in turn on the calling thread.
 * The counts checked afterwards are therefore final: one recharge order, and still one user task,
 * because the second share adds no row.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import static org.junit.Assert.assertEquals;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskManagerTest {

    @Test
    public void queuedRequestsReachTheServerAndTheShareTaskCountsOncePerDay() {
        BackendServer server = Backend.start();
        Backend.signIn(1);
        TSShareContent.doShareTaskWhenShareSuccess(RuntimeEnvironment.getApplication());
        // The first request runs on the normal schedulers, so its row is awaited.
        Backend.await(() -> server.table("user_tasks").size() == 1);
        JsonObject task = server.table("user_tasks").get(0).getAsJsonObject();
        assertEquals(1, task.get("user_id").getAsLong());
        assertEquals("share", task.get("task").getAsString());

        // sent in turn on this thread: the second share is answered before the check
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            TSShareContent.doShareTaskWhenShareSuccess(RuntimeEnvironment.getApplication());
            HashMap<String, Object> params = new HashMap<>();
            params.put("amount", 5000);
            BackgroundTaskManager.getInstance(RuntimeEnvironment.getApplication()).addBackgroundRequestTask(
                    new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST, params).setPath("api/v2/currency/recharge"));
        } finally {
            // The reset sits in finally so the immediate scheduler cannot leak into later tests,
            // even if a call throws.
            RxJavaHooks.reset();
        }
        // No await is needed here: with the immediate scheduler, both requests had finished before
        // these lines run.
        assertEquals(1, server.table("recharge_orders").size());
        assertEquals(1, server.table("user_tasks").size());
    }
}
