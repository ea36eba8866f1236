/*
 * Drives the first tab of the wallet screen, a RewardFragment, against the server that
 * Backend.start() returns, with user 1 signed in. The assertions read the fragment's list, page
 * and recyclerView fields. The first test loads a first page of 10 rows and scrolls to the bottom,
 * which fetches a second page: the list then holds 12 rows and page is 2. It then inserts a newer
 * record and pulls to refresh, expecting page 1, 10 rows and the new record on top. The second
 * test makes one load-more fail and expects page to stay at 1 until a retry fills the list to 12.
 */
package com.evratix.thinksnsplus.modules.reward;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.loadMoreFailingOnce;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.row;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletFragment;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RewardFragmentTest {

    @Test
    public void theWalletsRewardsPageOnScroll_andAPullStartsAgainFromPageOne() {
        BackendServer server = Backend.start();
        Backend.signIn(1);
        WalletFragment wallet = open(WalletActivity.class).mContanierFragment;
        RewardFragment rewards = (RewardFragment) wallet.fragments.get(0);
        Backend.await(() -> rewards.list.size() == 10);
        assertEquals("邀请奖励", rewards.list.get(0).getName());

        // Runs 100 ms of posted main-looper work before the scroll, so the scroll acts on the list
        // as it is shown after the first page.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A scroll of 100000 pixels goes past any bottom the list can have, so it reaches the end
        // and triggers the next-page request.
        rewards.recyclerView.scrollBy(0, 100000);
        Backend.await(() -> rewards.list.size() == 12);
        assertEquals(2, rewards.page);

        JsonObject reward = new JsonObject();
        reward.addProperty("user_id", 1);
        reward.addProperty("currency_type", 1);
        reward.addProperty("name", "签到红包");
        reward.addProperty("amount", 300);
        reward.addProperty("created_at", "2024-05-20 08:00:00");
        // The record belongs to user 1 and ends up first after the refresh. Its amount of 300 is
        // shown below as "+0.300", which is 300 divided by 1000 with three decimals.
        server.insert("pension_records", reward);
        // The refresh goes through the wallet's layerRefresh rather than the fragment's, yet the
        // fragment reloads from page 1 and drops the second page.
        wallet.layerRefresh.autoRefresh();
        Backend.await(() -> "签到红包".equals(rewards.list.get(0).getName()));
        assertEquals(1, rewards.page);
        assertEquals(10, rewards.list.size());
        assertEquals("+0.300", text(row(rewards.recyclerView, R.id.txt_name, "签到红包").findViewById(R.id.txt_value)));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        BackendServer server = Backend.start();
        String token = Backend.signIn(1).getToken();
        WalletFragment wallet = open(WalletActivity.class).mContanierFragment;
        RewardFragment rewards = (RewardFragment) wallet.fragments.get(0);
        Backend.await(() -> rewards.list.size() == 10);

        // Hands the server, the token, and the fragment's list and refresh layout to a shared
        // helper, along with the check that page is still 1. A failed load-more must therefore not
        // advance the page counter.
        loadMoreFailingOnce(server, token, rewards.recyclerView, rewards.layerRefresh, () -> rewards.page == 1);
        // The retry asks for that same page again and adds the 2 remaining rows.
        Backend.await(() -> rewards.list.size() == 12);
    }
}
