/*
 * Robolectric tests for the food-stamp conversion records screen, run against the backend returned
 * by Backend.start() and seeded through server.insert. Each test signs a user in, opens
 * FoodStampRecordActivity, takes its fragment from mContanierFragment and waits for the fragment's
 * records list to fill before it scrolls or reads views. The tests cover paging on scroll,
 * retrying a failed page, and the empty state.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.loadMoreFailingOnce;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.row;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodStampRecordActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** User 1 converted 0.1 yuan on each of ten days, after the two conversions of the seed. */
    private void convertTenTimes() {
        // Ten rows plus the seed's two make twelve, so a first page of ten leaves exactly two for
        // the second page.
        for (int day = 1; day <= 10; day++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", 1);
            row.addProperty("name", "兑换0.1元现金");
            row.addProperty("amount", -100000);
            row.addProperty("created_at", String.format("2024-06-%02d 09:00:00", day));
            server.insert("foodstamp_exchanges", row);
        }
    }

    @Test
    public void theConversionsPageOnScroll() {
        convertTenTimes();
        Backend.signIn(1);
        FoodStampRecordFragment records = open(FoodStampRecordActivity.class).mContanierFragment;
        Backend.await(() -> records.records.size() == 10);

        // Runs main-thread tasks due within the next 100 ms before scrolling, so the scroll acts
        // on the first page once it has settled.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        records.recyclerDeposit.scrollBy(0, 100000);
        Backend.await(() -> records.records.size() == 12);
        // This is one of the two seed rows, dated in May, before all ten June rows.
        View first = row(records.recyclerDeposit, R.id.txt_name, "兑换1元现金");
        assertEquals("-1000", text(first.findViewById(R.id.txt_value)));
        assertEquals("2024-05-10 09:00:00", text(first.findViewById(R.id.txt_time)));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        convertTenTimes();
        String token = Backend.signIn(1).getToken();
        FoodStampRecordFragment records = open(FoodStampRecordActivity.class).mContanierFragment;
        Backend.await(() -> records.records.size() == 10);

        // Twelve records can only be reached if the load after the failure asks for page 2 again,
        // because page 3 of twelve records is empty and the size would stay at 10.
        loadMoreFailingOnce(server, token, records.recyclerDeposit, records.layerRefresh,
                () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> records.records.size() == 12);
    }

    @Test
    public void noConversionsShowTheEmptyImage() {
        Backend.signIn(2);
        FoodStampRecordFragment records = open(FoodStampRecordActivity.class).mContanierFragment;
        Backend.await(() -> records.ivEmpty.getVisibility() == View.VISIBLE);
        // With no records this screen hides the list as INVISIBLE, not GONE as the withdrawal
        // records screen does.
        assertEquals(View.INVISIBLE, records.recyclerDeposit.getVisibility());
    }
}
