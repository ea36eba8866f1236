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

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskManagerTest {

    @Test
    public void queuedRequestsReachTheServerAndTheShareTaskCountsOncePerDay() {
        BackendServer server = Backend.start();
        Backend.signIn(1);
        TSShareContent.doShareTaskWhenShareSuccess(RuntimeEnvironment.getApplication());
        Backend.await(() -> server.table("user_tasks").size() == 1);
        JsonObject task = server.table("user_tasks").get(0).getAsJsonObject();
        assertEquals(1, task.get("user_id").getAsLong());
        assertEquals("share", task.get("task").getAsString());

        TSShareContent.doShareTaskWhenShareSuccess(RuntimeEnvironment.getApplication());
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", 5000);
        BackgroundTaskManager.getInstance(RuntimeEnvironment.getApplication()).addBackgroundRequestTask(
                new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST, params).setPath("api/v2/currency/recharge"));
        Backend.await(() -> server.table("recharge_orders").size() == 1);
        assertEquals(1, server.table("user_tasks").size());
    }
}
