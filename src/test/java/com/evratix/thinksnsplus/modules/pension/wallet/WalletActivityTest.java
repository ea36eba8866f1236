/*
 * Robolectric tests for the wallet screen against the seeded backend, where balances are stored in
 * thousandths. The wallet holds a rewards page among its fragments and its own loading view after
 * its body. The tests cover showing and re-pulling the balance, handing the shown total to the
 * withdraw screen, recovering from rejected loads and pulls, and an empty balance.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraActivity;
import com.evratix.thinksnsplus.modules.reward.RewardFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @Test
    public void theWalletShowsTheBalance_pullsAgain_andOpensTheWithdrawal() {
        Backend.signIn(1);
        WalletActivity activity = open(WalletActivity.class);
        WalletFragment wallet = activity.mContanierFragment;
        Backend.await(() -> "12.500".equals(text(wallet.txtTotal)));

        // Changes the stored balance behind the screen, so only a new pull can show 20.000.
        server.find("users", 1).addProperty("balance", 20000);
        wallet.layerRefresh.autoRefresh();
        Backend.await(() -> "20.000".equals(text(wallet.txtTotal)));

        wallet.txtExtra.performClick();
        Intent extra = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), extra.getComponent().getClassName());
        // The withdraw screen gets the total as the same text the wallet shows.
        assertEquals("20.000", extra.getStringExtra(ExtraActivity.EXTRA_PROPERTY));
    }

    @Test
    public void aFailedLoadOrPullStopsLoading_soTheUserCanPullAgain() {
        String token = Backend.signIn(1).getToken();
        server.db.getAsJsonObject("tokens").remove(token);
        WalletFragment wallet = open(WalletActivity.class).mContanierFragment;
        // The wallet's own loading view, after its body (which holds the rewards page's).
        View loading = ((ViewGroup) wallet.getView().findViewById(R.id.layer_body)).getChildAt(1);
        // Confirms that the child chosen by position is the loading view and not another view of
        // the body.
        assertEquals(R.id.layer_center_loading, loading.getId());
        Backend.await(() -> loading.getVisibility() == View.GONE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // autoRefresh returns true only if a new refresh starts, so the failed first load must
        // have ended its loading state.
        assertTrue(wallet.layerRefresh.autoRefresh());
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        server.db.getAsJsonObject("tokens").addProperty(token, 1);
        // Moves the main looper a second ahead, after the earlier pull failed, before pulling
        // again with the token restored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(wallet.layerRefresh.autoRefresh());
        Backend.await(() -> "12.500".equals(text(wallet.txtTotal)));
    }

    @Test
    public void anEmptyBalanceOnlyTellsSo() {
        Backend.signIn(2);
        WalletActivity activity = open(WalletActivity.class);
        WalletFragment wallet = activity.mContanierFragment;
        // The first wallet fragment is the rewards page, which has its own empty image.
        RewardFragment rewards = (RewardFragment) wallet.fragments.get(0);
        Backend.await(() -> "0.000".equals(text(wallet.txtTotal)) && rewards.ivEmpty.getVisibility() == View.VISIBLE);

        wallet.txtExtra.performClick();
        // With a zero balance the button only shows a toast and starts no withdraw screen.
        assertEquals("暂无可提现的余额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
