/*
 * Robolectric tests for the withdraw screen against the seeded backend, with balances stored in
 * thousandths so 12500 shows as "12.500". openExtra builds the intent the wallet sends, carrying
 * the shown total in EXTRA_PROPERTY, and waits for the option adapter before returning. user()
 * edits the stored user row in place before sign-in, and withdrawal() inserts a past withdrawal so
 * that the next one is not the user's first. The tests follow withdrawing, the free first
 * withdrawal, binding an Alipay account and the redirect to identity verification.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.row;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.tapAgain;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordFragment;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletFragment;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtraActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The withdraw screen as the wallet opens it, once its options have arrived. */
    private ExtraFragment openExtra(String total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraActivity.class);
        intent.putExtra(ExtraActivity.EXTRA_PROPERTY, total);
        ExtraFragment extra = open(ExtraActivity.class, intent).mContanierFragment;
        // The options load asynchronously, and clicks on them need the adapter in place.
        Backend.await(() -> extra.optionAdapter != null);
        return extra;
    }

    private JsonObject user(long id, long balance, String aliAccount) {
        JsonObject user = server.find("users", id);
        user.addProperty("balance", balance);
        user.addProperty("ali_account", aliAccount);
        return user;
    }

    private void withdrawal(String day) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("amount", 1000);
        row.addProperty("symbol", "-");
        row.addProperty("status_name", "已到账");
        row.addProperty("created_at", day + " 09:00:00");
        server.insert("withdrawals", row);
    }

    @Test
    public void theChosenOptionIsWithdrawn_andTheWalletHearsOfIt() {
        JsonObject me = user(1, 12500, "zhangsan@example.com");
        // Yesterday's withdrawal makes this not the first one, but it does not block today's.
        withdrawal(LocalDate.now().minusDays(1).toString());
        Backend.signIn(1);
        // The wallet stays open so the test can check that it reloads after the withdrawal.
        WalletFragment wallet = open(WalletActivity.class).mContanierFragment;
        ExtraFragment extra = openExtra("12.500");

        assertEquals("12.500", text(extra.txtTotal));
        assertEquals("已绑定支付宝", text(extra.txtBindStatus));
        assertTrue(text(extra.txtWithDrawRuleDetail).startsWith("1. 提现需先完成实名认证"));
        assertEquals("提现将在1-3个工作日内到账", text(extra.txtTip));
        // Not the first withdrawal: no new-user option, and a fee.
        assertEquals(3, extra.recyclerOptions.getAdapter().getItemCount());
        // Finds the row whose checkbox reads 10 yuan and checks that option.
        row(extra.recyclerOptions, R.id.cb_option, "10元").findViewById(R.id.cb_option).performClick();

        extra.btnWithDrawNow.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("提现金额：10元\n手续费：1元\n到账金额：9元", text(tip.findViewById(R.id.txt_content)));
        tip.findViewById(R.id.txt_sure).performClick();
        // 12500 less 10 yuan (10000) leaves 2500, shown as "2.500".
        Backend.await(() -> "2.500".equals(text(extra.txtTotal)));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(2500, me.get("balance").getAsLong());
        // Index 0 is yesterday's row, so index 1 is the one just submitted, stored as 10000.
        assertEquals(10000, server.table("withdrawals").get(1).getAsJsonObject().get("amount").getAsLong());
        Backend.await(() -> "2.500".equals(text(wallet.txtTotal)));

        // One withdrawal a day: the button now only tells so.
        Backend.await(() -> "今日已提现，请明天再来".equals(extra.statusTip));
        tapAgain(extra.btnWithDrawNow);
        assertEquals("今日已提现，请明天再来", ShadowToast.getTextOfLatestToast());

        extra.txtRight.performClick();
        Intent started = shadowOf(extra.getActivity()).getNextStartedActivity();
        assertEquals(ExtraRecordActivity.class.getName(), started.getComponent().getClassName());
        ExtraRecordFragment records = open(ExtraRecordActivity.class, started).mContanierFragment;
        // The two records are yesterday's and today's, and today's is still under review.
        Backend.await(() -> records.records.size() == 2);
        View newest = row(records.recyclerDeposit, R.id.txt_status, "审核中");
        assertEquals("-10.00元", text(newest.findViewById(R.id.txt_value)));
    }

    @Test
    public void theFirstWithdrawalIsFree_andTheServerRefusesMoreThanTheBalance() {
        user(1, 12500, "zhangsan@example.com");
        Backend.signIn(1);
        ExtraFragment extra = openExtra("12.500");

        // With no earlier withdrawal the list has four options, one more than the three in the
        // test above.
        assertEquals(4, extra.recyclerOptions.getAdapter().getItemCount());
        // 50 yuan is more than the 12.500 balance, yet the client sends the request and lets the
        // server refuse it.
        row(extra.recyclerOptions, R.id.cb_option, "50元").findViewById(R.id.cb_option).performClick();
        extra.btnWithDrawNow.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("首次提现免费", text(tip.findViewById(R.id.txt_content)));
        tip.findViewById(R.id.txt_sure).performClick();
        Backend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12500, server.find("users", 1).get("balance").getAsLong());
        // The refusal leaves the balance at 12500 and creates no withdrawal row.
        assertEquals(0, server.table("withdrawals").size());
    }

    @Test
    public void anUnboundAccountIsBoundFirst() {
        user(1, 12500, null);
        Backend.signIn(1);
        ExtraFragment extra = openExtra("12.500");
        assertEquals("未绑定支付宝，去绑定", text(extra.txtBindStatus));

        extra.btnWithDrawNow.performClick();
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提现前请先绑定支付宝账号", shadowOf(bind).getMessage().toString());
        bind.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The start of BindAliPayActivity is posted to the main looper, so the looper has to run
        // before the started intent can be read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(extra.getActivity()).getNextStartedActivity();
        assertEquals(BindAliPayActivity.class.getName(), started.getComponent().getClassName());

        BindAliPayActivity binding = open(BindAliPayActivity.class, started);
        binding.txtBind.performClick();
        // An empty account is rejected on the client with a toast, before any request.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        binding.editAccount.setText("zhangsan@example.com");
        binding.txtBind.performClick();
        Backend.await(binding::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan@example.com", server.find("users", 1).get("ali_account").getAsString());
        // Binding an account only stores it and does not withdraw anything.
        assertEquals(0, server.table("withdrawals").size());
    }

    @Test
    public void anUncertifiedUserIsSentToAuthentication() {
        user(2, 5000, null);
        Backend.signIn(2);
        ExtraFragment extra = openExtra("5.000");

        extra.btnWithDrawNow.performClick();
        Intent auth = shadowOf(extra.getActivity()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // The extra asks the verification screen to continue to Alipay binding afterwards.
        assertTrue(auth.getBooleanExtra("intent_jump_ali_bind", false));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());

        // The server does not bind an account before authentication either.
        BindAliPayActivity binding = open(BindAliPayActivity.class);
        binding.editAccount.setText("lisi@example.com");
        // Clears the earlier toast with the same text, so the wait below can only pass on the
        // server's refusal.
        ShadowToast.reset();
        binding.txtBind.performClick();
        Backend.await(() -> "请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(binding.isFinishing());
        assertTrue(server.find("users", 2).get("ali_account").isJsonNull());
    }
}
