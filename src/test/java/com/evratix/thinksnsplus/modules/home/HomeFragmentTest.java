/*
 * Checks the home screen's bottom bar and what depends on the signed-in user. The first test
 * clicks each tab and checks the pager page, that page's fragment class and created view, and that
 * exactly one tab label is selected. The second signs in through `LoginActivity` while home is
 * open and waits for the already created pension and messages pages to load user data. The third
 * makes every system message and notice read on the server and checks that the message badge then
 * hides.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theBottomBarSwitchesPagesAndMarksTheChosenTab() {
        Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles the looper so posted setup work finishes before the first selection is read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = home.findViewById(R.id.vp_home);
        assertEquals("首页", ((TextView) home.findViewById(R.id.tv_home)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_home).isSelected());

        // Each entry pairs a clickable tab container with its label. The order visits pension,
        // messages, mine, then home, so every tab is chosen while another is selected.
        int[][] tabs = {{R.id.ll_pension, R.id.tv_pension}, {R.id.ll_message, R.id.tv_message}, {R.id.ll_mine, R.id.tv_mine}, {R.id.ll_home, R.id.tv_home}};
        // The pager page each tab in `tabs` selects, at the same index.
        int[] pages = {1, 2, 3, 0};
        Class<?>[] pageTypes = {PensionFragment.class, SysListFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i][0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], pager.getCurrentItem());
            Fragment page = home.mContanierFragment.mFragments.get(pages[i]);
            assertEquals(pageTypes[i], page.getClass());
            // A non-null view shows the page fragment was really created, not just listed.
            assertNotNull(page.getView());
            for (int[] tab : tabs) {
                // `tab == tabs[i]` compares array identity. It expects only the label of the tab
                // just clicked to be selected.
                assertEquals(tab == tabs[i], home.findViewById(tab[1]).isSelected());
            }
        }
        // Ends with home chosen, so the mine icon is no longer selected.
        assertFalse(home.findViewById(R.id.iv_mine).isSelected());
    }

    @Test
    public void aSignInReachesTheOpenPensionAndMessagesPages() {
        BackendServer server = Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PensionFragment pension = (PensionFragment) home.mContanierFragment.mFragments.get(HomeFragment.PAGE_PENSION);
        SysListFragment messages = (SysListFragment) home.mContanierFragment.mFragments.get(HomeFragment.PAGE_MESSAGE);
        // Before any sign-in the pension page has no data and shows its empty view.
        Backend.await(() -> pension.emptyView.getVisibility() == View.VISIBLE);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800138000");
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        // The code is issued on the server and read from its `codes` store. The wait covers the
        // asynchronous send.
        Backend.await(() -> server.db.getAsJsonObject("codes").has("13800138000"));
        ((EditText) login.findViewById(R.id.et_login_vertify_code)).setText(server.db.getAsJsonObject("codes").get("13800138000").getAsString());
        login.findViewById(R.id.bt_login_login).performClick();
        // Both pages were created before the login and refresh without rebuilding home. The
        // food-stamp value of "3500" and 10 system messages show user data has arrived.
        Backend.await(() -> "3500".equals(pension.txtValueFoodStamp.getText().toString()) && messages.sysBeans.size() == 10);
        assertEquals(View.GONE, pension.emptyView.getVisibility());
    }

    @Test
    public void theMessageBadgeFollowsTheUnreadCount_theMessagesPageHasNoBackArrow() {
        BackendServer server = Backend.start();
        Backend.signIn(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View badge = home.findViewById(R.id.v_message_tip);
        // User 1 starts with unread items, so the badge shows once the counts load.
        Backend.await(() -> badge.getVisibility() == View.VISIBLE);

        // The server's system messages are marked read directly.
        for (JsonElement message : server.table("sys_messages")) {
            message.getAsJsonObject().addProperty("read", true);
        }
        // Notices count as read through one `notice_reads` row each for user 1.
        for (JsonElement notice : server.table("notices")) {
            JsonObject read = new JsonObject();
            read.addProperty("user_id", 1);
            read.addProperty("notice_id", notice.getAsJsonObject().get("id").getAsLong());
            server.insert("notice_reads", read);
        }
        // Opening the messages tab triggers the reload that finds nothing unread.
        home.findViewById(R.id.ll_message).performClick();
        SysListFragment messages = (SysListFragment) home.mContanierFragment.mFragments.get(HomeFragment.PAGE_MESSAGE);
        // The messages page is shown as a tab, so its toolbar's left (back) view is hidden.
        assertEquals(View.GONE, messages.getView().findViewById(R.id.tv_toolbar_left).getVisibility());
        // The badge hides only after the unread counts have been fetched again.
        Backend.await(() -> badge.getVisibility() == View.GONE);
    }
}
