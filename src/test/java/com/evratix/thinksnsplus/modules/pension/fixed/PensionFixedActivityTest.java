/*
 * Robolectric tests for the fixed-term deposit screen against the seeded backend, where user 1 has
 * a current pension of 1250000 and one existing deposit. openFixed waits for the term options, and
 * confirm types an amount, taps the deposit button through tapAgain and accepts the confirm
 * dialog. The tests cover a deposit into a chosen term and its listing, a deposit confirmed when
 * the options failed to load, and the amounts the server refuses.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.row;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.rows;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.tapAgain;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.pension.deposit.PensionDepositActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PensionFixedActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private static PensionFixedFragment openFixed() {
        PensionFixedFragment fixed = open(PensionFixedActivity.class).mContanierFragment;
        // The term options load asynchronously, and choosing a term needs the adapter in place.
        Backend.await(() -> fixed.optionAdapter != null);
        return fixed;
    }

    private static void confirm(PensionFixedFragment fixed, String amount) {
        fixed.editMoney.setText(amount);
        tapAgain(fixed.txtTransactionNow);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aDepositMovesTheAmountIntoTheChosenTerm_andListsIt() {
        Backend.signIn(1);
        PensionFixedFragment fixed = openFixed();
        assertEquals("1250.000", text(fixed.txtTotal));
        assertEquals("最低存入100元", text(fixed.txtMinTransaction));
        assertEquals(3, rows(fixed.gridOptions));

        fixed.txtTransactionNow.performClick();
        // With no amount typed, the button only shows a toast and opens no dialog.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // Finds the option by its term label and clicks its background view, which selects that
        // term.
        row(fixed.gridOptions, R.id.cb_time, "6个月").findViewById(R.id.cb_bg).performClick();
        rows(fixed.gridOptions);
        confirm(fixed, "150");
        // 1250000 less the deposit of 150 (150000) leaves 1100000, shown as "1100.000".
        Backend.await(() -> "1100.000".equals(text(fixed.txtTotal)));
        assertEquals("存入成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is the seeded deposit, so index 1 is the new one, whose option_id 2 is the
        // six-month term.
        JsonObject deposit = server.table("fixed_deposits").get(1).getAsJsonObject();
        assertEquals(2, deposit.get("option_id").getAsInt());
        assertEquals(150000, deposit.get("amount").getAsLong());
        assertEquals(1100000, server.find("users", 1).get("pension").getAsLong());

        fixed.txtRight.performClick();
        Intent started = shadowOf(fixed.getActivity()).getNextStartedActivity();
        PensionDepositActivity records = open(PensionDepositActivity.class, started);
        // The seeded deposit and the new one make two records.
        Backend.await(() -> records.records.size() == 2);
        View first = row(records.recyclerDeposit, R.id.txt_name, "6个月定期");
        assertEquals("150元", text(first.findViewById(R.id.txt_value)));
        assertEquals("计息中", text(first.findViewById(R.id.txt_status)));
    }

    @Test
    public void aDepositConfirmedAfterTheOptionsFailedToLoadAsksForATerm() {
        String token = Backend.signIn(1).getToken();
        server.db.getAsJsonObject("tokens").remove(token);
        PensionFixedFragment fixed = open(PensionFixedActivity.class).mContanierFragment;
        View loading = fixed.getView().findViewById(R.id.layer_center_loading);
        Backend.await(() -> loading.getVisibility() == View.GONE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // Restores the token for user 1, so any refusal from here on comes from the missing term
        // and not from the login.
        server.db.getAsJsonObject("tokens").addProperty(token, 1);
        confirm(fixed, "150");
        Backend.await(() -> "请选择存期".equals(ShadowToast.getTextOfLatestToast()));
        // Without a term no deposit goes through, and the pension stays at 1250000.
        assertEquals(1250000, server.find("users", 1).get("pension").getAsLong());
    }

    @Test
    public void theServerRefusesTooLittleOrMoreThanTheBalance() {
        // 120000 is 120 yuan, above the minimum of 100 but below 130.
        server.find("users", 2).addProperty("pension", 120000);
        Backend.signIn(2);
        PensionFixedFragment fixed = openFixed();

        // Both amounts pass the client and reach the server: 50 is below the minimum and 130 is
        // above the 120 available.
        confirm(fixed, "50");
        Backend.await(() -> "最低存入100元".equals(ShadowToast.getTextOfLatestToast()));
        confirm(fixed, "130");
        Backend.await(() -> "活期健康金不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(120000, server.find("users", 2).get("pension").getAsLong());

        PensionDepositActivity records = open(PensionDepositActivity.class);
        // Neither refused deposit was stored, so user 2's list is empty.
        Backend.await(() -> records.ivEmpty.getVisibility() == View.VISIBLE);
    }
}
