/*
 * Covers the recharge flow of IntegrationRechargeActivity with user 1 signed in. Submitting an
 * amount creates an unpaid row in recharge_orders and shows the not-paid toast. A cancelled pay
 * result posted on the EventBus shows the same toast again and leaves the balance at 12500. An
 * empty amount shows its prompt and creates no order. An order marked paid twice through the
 * server helper is credited only once.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class IntegrationRechargeActivityTest {
    /**
     * The toast expected each time an order ends without payment.
     */
    private static final String NOT_PAID = "未完成支付，充值未到账";
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn(1);
    }

    @Test
    public void aRechargeMakesAnUnpaidOrder_saysItWasNotPaid_andLeavesTheBalance() {
        IntegrationRechargeActivity activity = Robolectric.buildActivity(IntegrationRechargeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_recharge_amount)).setText("5");
        activity.findViewById(R.id.tv_recharge_submit).performClick();
        // Order creation is asynchronous, so the toast is awaited before the order row is read.
        Backend.await(() -> NOT_PAID.equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.table("recharge_orders").get(0).getAsJsonObject();
        assertEquals(5000, order.get("amount").getAsLong());
        assertFalse(order.get("paid").getAsBoolean());

        // The toasts are cleared, so the next assertion can only pass on a toast raised by the
        // pay-result event.
        ShadowToast.reset();
        WXPayResult cancelled = new WXPayResult();
        cancelled.setCode(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A result carrying the user-cancel code must credit nothing; the balance is checked below
        // against the user's starting 12500.
        EventBus.getDefault().post(cancelled, "event_wx_pay_result");
        assertEquals(NOT_PAID, ShadowToast.getTextOfLatestToast());
        assertEquals(12500, server.find("users", 1).get("balance").getAsLong());
    }

    @Test
    public void anEmptyAmountShowsItsMessage() {
        IntegrationRechargeActivity activity = Robolectric.buildActivity(IntegrationRechargeActivity.class).setup().get();
        // With the amount field left untouched, the click must stop before any request is made.
        activity.findViewById(R.id.tv_recharge_submit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("recharge_orders").size());
    }

    @Test
    public void anOrderATestMarksPaidIsCreditedOnce() {
        // Calls the activity's RechargeClient directly through the app component's service manager
        // and blocks for the first result. This yields an order id without going through the UI.
        IntegrationRechargeActivity.RechargeOrder order = AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .create(IntegrationRechargeActivity.RechargeClient.class).recharge(5000).toBlocking().first();
        // The same id is marked twice: 12500 + 5000 gives 17500, whereas crediting twice would
        // give 22500.
        server.markRechargePaid(order.id);
        server.markRechargePaid(order.id);
        assertEquals(17500, server.find("users", 1).get("balance").getAsLong());
    }
}
