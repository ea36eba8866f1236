/*
 * Checks the records screen that the pension tab opens, for health gold (type 3) and for food
 * stamps (type 2). It covers the title, the balance, the rows from the server, the buttons that
 * lead on and the rules page for each type. openRecords builds the intent the way the tab does,
 * row reads one view of a listed row, and pull fires the list's refresh listener directly. The
 * server handle lets a test add a record and check that a pull brings it into the list.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.rows;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Jkj_myjkj_ActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn(1);
    }

    /** Opened as the pension tab opens it: the type and the balance in whole units. */
    private static Jkj_myjkj_Activity openRecords(int type, String key, long value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Jkj_myjkj_Activity.class);
        // The balance goes under a key that goes with the type: pension for type 3 and foodStamp
        // for type 2, as the tests use them.
        intent.putExtra(key, value);
        intent.putExtra("type", type);
        return open(Jkj_myjkj_Activity.class, intent);
    }

    private static String row(Jkj_myjkj_Activity page, int position, int id) {
        rows(page.jkj_jkjrecy);
        return text(page.jkj_jkjrecy.getChildAt(position).findViewById(id));
    }

    /**
     * A pull on the list: the layout's refresh listener, which it calls once its spinner has
     * moved into place (an animation that needs drawn frames, which these tests don't draw).
     */
    private static void pull(SwipeRefreshLayout layout) {
        try {
            // Reads the private field holding the listener set on the layout; if it cannot be
            // found or read, the reflective exception is rethrown unchecked, so the test fails at
            // once.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void thePensionRecordsListTheServersRows_andPullReloads() {
        Jkj_myjkj_Activity page = openRecords(3, "pension", 1250);
        assertEquals("我的健康金", text(page.tv_common_title));
        // The balance extra of 1250 is shown as given, while the amounts in the rows come from the
        // server scaled down: 8000 is shown as +8 below.
        assertEquals("1250", text(page.jkj_myjkjmoney));
        Backend.await(() -> page.list.size() == 5);
        assertEquals("活期收益", row(page, 0, R.id.jkjzcjl_item_name));
        assertEquals("+30元", row(page, 0, R.id.jkjzcjl_item_text));
        assertEquals("-200元", row(page, 2, R.id.jkjzcjl_item_text));

        JsonObject record = new JsonObject();
        record.addProperty("user_id", 1);
        record.addProperty("currency_type", 3);
        record.addProperty("name", "邀请好友奖励");
        record.addProperty("amount", 8000);
        record.addProperty("created_at", "2024-05-20 10:00:00");
        // A new health gold record for user 1; after the reload the list holds six rows and this
        // one is first.
        server.insert("pension_records", record);
        pull(page.jkj_jkjsw);
        Backend.await(() -> page.list.size() == 6);
        assertEquals("+8元", row(page, 0, R.id.jkjzcjl_item_text));
    }

    @Test
    public void thePensionButtonsOpenTheirScreens_andTheRuleOpensThePensionRules() {
        Jkj_myjkj_Activity page = openRecords(3, "pension", 1250);

        page.jkj_jkjzqjkj.performClick();
        assertEquals(PensionCurrentActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Idling the main looper between clicks re-arms the click debouncing, as tap in ClaimViews
        // does; without it the next click would fall in the same frame and be dropped.
        ShadowLooper.idleMainLooper();
        page.jkj_sqbx.performClick();
        assertEquals(Jkj_sqbx_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        page.tv_common_save.performClick();
        Intent rule = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("http://agreement.example/agreement/pension", rule.getStringExtra(CustomWEBActivity.KEY_URL));
    }

    @Test
    public void theFoodStampRecordsShowTheirOwnRowsAndRules() {
        Jkj_myjkj_Activity page = openRecords(2, "foodStamp", 3500);
        assertEquals("我的平安果", text(page.tv_common_title));
        // The food stamp balance of 3500 from the extra is shown as ≈3元.
        assertEquals("≈3元", text(page.jkj_pagsj));
        // The button leading to the current pension screen is hidden for food stamps.
        assertEquals(View.GONE, page.jkj_jkjzqjkj.getVisibility());
        Backend.await(() -> page.list.size() == 2);
        assertEquals("+500平安果", row(page, 0, R.id.jkjzcjl_item_text));

        page.tv_common_save.performClick();
        assertEquals("http://agreement.example/agreement/foodstamp",
                shadowOf(page).getNextStartedActivity().getStringExtra(CustomWEBActivity.KEY_URL));
    }
}
