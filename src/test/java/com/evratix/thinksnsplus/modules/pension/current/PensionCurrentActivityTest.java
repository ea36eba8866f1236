/*
 * Robolectric tests for the current (demand) pension screen against the seeded backend, where user
 * 1 holds a stored pension of 1250000 shown as "1250.000". openCurrent waits until both the
 * extractable amount and the income list have arrived, because the tests read both. The main test
 * keeps the my-pension and apply-for screens open while it extracts, so it can check that those
 * screens also reload. Other tests cover paging the income list, a load rejected for lack of a
 * token, and a user without identity verification.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.pullUp;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.rows;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.tapAgain;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.applyfor.ApplyForActivity;
import com.evratix.thinksnsplus.modules.applyfor.ApplyForFragment;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.pension.my.PensionMyActivity;
import com.evratix.thinksnsplus.modules.pension.my.PensionMyFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PensionCurrentActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private static PensionCurrentFragment openCurrent() {
        PensionCurrentFragment current = open(PensionCurrentActivity.class).mContanierFragment;
        // The summary and the list come from separate loads, so waiting on only one would let
        // assertions run before the other has arrived.
        Backend.await(() -> !current.extractableAmount.isEmpty() && !current.properties.isEmpty());
        return current;
    }

    @Test
    public void extractingMovesTheDaysAmountToTheWallet_andTheSummariesReload() {
        Backend.signIn(1);
        PensionMyFragment my = open(PensionMyActivity.class).mContanierFragment;
        ApplyForFragment applyFor = open(ApplyForActivity.class).mContanierFragment;
        // Both screens must finish loading first, or their later text could come from this first
        // load instead of the reload that the extraction triggers.
        Backend.await(() -> my.ruleUrl != null && applyFor.ruleUrl != null);
        PensionCurrentFragment current = openCurrent();

        assertEquals("1250.000", text(current.txtTotal));
        assertEquals("50.000", text(current.txtTotalInterest));
        assertEquals("2.5%", text(current.txtTotalAnnual));
        assertTrue(text(current.txtRule).startsWith("活期说明：\n活期健康金按年化2.5%每日计息"));
        assertEquals(5, rows(current.recyclerPropertyList));
        // The newest income row is shown first with a plus sign.
        assertEquals("+30.000", text(current.recyclerPropertyList.getChildAt(0).findViewById(R.id.txt_value)));

        current.txtDraw.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("今日可提取5.000元，确定提取吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the summary and the list reload by two calls, answered in either order
        Backend.await(() -> "1245.000".equals(text(current.txtTotal)) && rows(current.recyclerPropertyList) > 0
                && "-5.000".equals(text(current.recyclerPropertyList.getChildAt(0).findViewById(R.id.txt_value))));
        assertEquals("已提取5元到钱包", ShadowToast.getTextOfLatestToast());
        JsonObject me = server.find("users", 1);
        // 1250000 minus the day's 5.000 leaves 1245000, and the balance grows from 12500 to 17500
        // in the same thousandths scale.
        assertEquals(1245000, me.get("pension").getAsLong());
        assertEquals(17500, me.get("balance").getAsLong());
        // The apply-for total 1445.000 is the new current 1245 plus the seeded fixed 200, so the
        // screens that are already open have reloaded too.
        Backend.await(() -> "1245元".equals(text(my.txtCurrent)) && "1445.000".equals(text(applyFor.txtPensionTotal)));

        // A second extraction on the same day gets only a toast, and the stored pension stays at
        // 1245000.
        tapAgain(current.txtDraw);
        assertEquals("今日已提取，请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(1245000, me.get("pension").getAsLong());
    }

    @Test
    public void theIncomeListPagesOnScroll() {
        // Amounts 100 to 700 are 0.1 to 0.7 in the thousandths scale, and the seven rows plus the
        // seed's five make twelve, so the first page shows 10.
        for (int day = 1; day <= 7; day++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", 1);
            row.addProperty("currency_type", 3);
            row.addProperty("name", "活期收益");
            row.addProperty("amount", day * 100);
            row.addProperty("created_at", String.format("2024-06-%02d 00:00:00", day));
            server.insert("pension_records", row);
        }
        Backend.signIn(1);
        PensionCurrentFragment current = openCurrent();
        assertEquals(10, current.properties.size());

        ((View) current.recyclerPropertyList.getParent().getParent()).scrollTo(0, 100000);
        pullUp(current.layerRefresh);
        Backend.await(() -> current.properties.size() == 12);
        // Index 11 is the last row, a seed row older than every June row.
        assertEquals("注册赠送健康金", current.properties.get(11).getName());
    }

    @Test
    public void aFailedLoadStopsLoading() {
        Backend.signIn(1);
        // Clearing every token makes the backend reject every request of the screen.
        server.db.getAsJsonObject("tokens").entrySet().clear();
        PensionCurrentFragment current = open(PensionCurrentActivity.class).mContanierFragment;
        View loading = current.getView().findViewById(R.id.layer_center_loading);
        Backend.await(() -> loading.getVisibility() == View.GONE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnauthenticatedUserIsSentToAuthentication() {
        // The pension is raised so that there is an amount to extract, because the test waits for
        // it.
        server.find("users", 2).addProperty("pension", 100000);
        Backend.signIn(2);
        PensionCurrentFragment current = open(PensionCurrentActivity.class).mContanierFragment;
        Backend.await(() -> !current.extractableAmount.isEmpty());

        current.txtDraw.performClick();
        Intent auth = shadowOf(current.getActivity()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        // The user is sent to verification before any dialog or request, so the stored pension
        // stays at 100000.
        assertEquals(100000, server.find("users", 2).get("pension").getAsLong());
    }
}
