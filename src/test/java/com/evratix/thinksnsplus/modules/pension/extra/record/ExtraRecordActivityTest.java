/*
 * Robolectric tests for the withdrawal records screen against the seeded backend, in pages of ten
 * records with the newest first. withdrawTwelveTimes inserts twelve records for user 1, so a
 * second page holds two. The tests check paging on scroll, that a failed load-more or pull keeps
 * the pages already shown along with the page index, and the empty state.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.loadMoreFailingOnce;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.rows;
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
public class ExtraRecordActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** User 1 withdrew on twelve days; the last one is still under review. */
    private void withdrawTwelveTimes() {
        for (int day = 1; day <= 12; day++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", 1);
            // Amounts 1000 to 12000 show as 1.00 to 12.00 yuan, so day 12 shows as "-12.00元".
            row.addProperty("amount", day * 1000);
            row.addProperty("symbol", "-");
            row.addProperty("status_name", day < 12 ? "已到账" : "审核中");
            row.addProperty("created_at", String.format("2024-05-%02d 09:00:00", day));
            server.insert("withdrawals", row);
        }
    }

    @Test
    public void theRecordsPageOnScroll() {
        withdrawTwelveTimes();
        Backend.signIn(1);
        ExtraRecordFragment records = open(ExtraRecordActivity.class).mContanierFragment;
        Backend.await(() -> records.records.size() == 10);
        // The list is ordered newest first, so May 12 leads.
        assertEquals("2024-05-12 09:00:00", records.records.get(0).getCreated_at());

        // Runs main-thread tasks due within the next 100 ms before scrolling, so the scroll acts
        // on the settled first page.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        records.recyclerDeposit.scrollBy(0, 100000);
        Backend.await(() -> records.records.size() == 12);
        assertEquals(12, rows(records.recyclerDeposit));
        // The newest record, day 12, is still the first child after both pages are loaded.
        View first = records.recyclerDeposit.getChildAt(0);
        assertEquals("提现", text(first.findViewById(R.id.txt_name)));
        assertEquals("-12.00元", text(first.findViewById(R.id.txt_value)));
        assertEquals("审核中", text(first.findViewById(R.id.txt_status)));
    }

    @Test
    public void aFailedLoadMoreOrRefreshKeepsThePagesShown() {
        withdrawTwelveTimes();
        String token = Backend.signIn(1).getToken();
        ExtraRecordFragment records = open(ExtraRecordActivity.class).mContanierFragment;
        Backend.await(() -> records.records.size() == 10);

        loadMoreFailingOnce(server, token, records.recyclerDeposit, records.layerRefresh,
                () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Twelve can only be reached if the retry asks for page 2 again, since page 3 would be
        // empty.
        Backend.await(() -> records.records.size() == 12);

        // A failed pull keeps both pages, so the next load-more asks for page 3.
        server.db.getAsJsonObject("tokens").remove(token);
        ShadowToast.reset();
        // Moves the main looper a second ahead before pulling again, so the pull is not made in
        // the same instant as the earlier load.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        records.layerRefresh.autoRefresh();
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, records.records.size());
        assertEquals(2, records.pageIndex);
    }

    @Test
    public void noRecordsShowTheEmptyImage() {
        // User 1 has no seeded withdrawal records, because the screen shows its empty image.
        Backend.signIn(1);
        ExtraRecordFragment records = open(ExtraRecordActivity.class).mContanierFragment;
        Backend.await(() -> records.ivEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.recyclerDeposit.getVisibility());
    }
}
