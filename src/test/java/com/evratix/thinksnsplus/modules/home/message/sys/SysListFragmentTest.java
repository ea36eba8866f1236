/*
 * Tests the messages tab of the home screen. It covers paging through the user's messages,
 * pull-to-refresh starting again from page one, the empty view, and what an auth failure during
 * load-more does. openMessagesTab clicks the tab and waits until the first load has either filled
 * sysBeans or shown the empty view. spinnerOpen treats a non-zero translationY of the list, read
 * after a second of looper time, as the refresh header or load-more footer still being open. tap
 * sends a raw down and up pair to a single view.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_bxqx_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SysListFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The messages tab of the home screen, once its first load has answered. */
    private SysListFragment openMessagesTab(HomeActivity home) {
        home.findViewById(R.id.ll_message).performClick();
        SysListFragment page = (SysListFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(HomeFragment.PAGE_MESSAGE);
        // Either condition ends the wait, so the helper serves an account with messages and one
        // without.
        Backend.await(() -> !page.sysBeans.isEmpty() || page.ivEmpty.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** Whether the refresh header or the load-more footer is still open (after its animation). */
    private static boolean spinnerOpen(SysListFragment page) {
        // One second of looper time lets the header or footer finish closing before the offset is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page.recyclerDeposit.getTranslationY() != 0;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesTabPagesThroughTheUsersMessages_refreshStartsAgain_aTapOpensItsPage() {
        Backend.signIn(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SysListFragment page = openMessagesTab(home);
        RecyclerView list = page.recyclerDeposit;
        // The first page holds 10 messages, newest first.
        assertEquals(10, page.sysBeans.size());
        assertEquals("平台发布了新的公告，点击查看", text(list, 0, R.id.txt_content));
        assertEquals("2024-03-08 09:00:00", text(list, 0, R.id.txt_time));

        // The second page adds 2, making 12. A third scroll finds nothing more, so currentPage
        // stays 2 and the footer closes.
        list.scrollBy(0, 100_000);
        Backend.await(() -> page.sysBeans.size() == 12);
        assertEquals("今日签到奖励已到账", page.sysBeans.get(11).getRemark());
        list.scrollBy(0, 100_000);
        Backend.await(() -> page.currentPage == 2 && !spinnerOpen(page));
        assertEquals(12, page.sysBeans.size());

        // A refresh replaces the list with page one again and sets currentPage back to 1.
        page.layerRefresh.autoRefresh();
        Backend.await(() -> page.sysBeans.size() == 10);
        assertEquals(1, page.currentPage);

        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Tapping the content text of row 1 opens Jkj_bxqx_Activity.
        View content = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_content);
        tap(content);
        assertEquals(Jkj_bxqx_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView_errorsShowTheServersMessage() {
        Backend.signIn(2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SysListFragment page = openMessagesTab(home);
        assertEquals(View.VISIBLE, page.ivEmpty.getVisibility());
        // The list is made INVISIBLE, not GONE, while the empty view shows.
        assertEquals(View.INVISIBLE, page.recyclerDeposit.getVisibility());

        Backend.signIn(1);
        page.layerRefresh.autoRefresh();
        Backend.await(() -> page.sysBeans.size() == 10);
        assertEquals(View.GONE, page.ivEmpty.getVisibility());
        // With every token cleared on the server, the load-more request is refused. The toast
        // shows the server's message, the footer closes, and the page and the ten items stay as
        // they were.
        server.db.getAsJsonObject("tokens").entrySet().clear();
        page.recyclerDeposit.scrollBy(0, 100_000);
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinnerOpen(page));
        assertEquals(1, page.currentPage);
        assertEquals(10, page.sysBeans.size());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up hit the same point, 2 px inside the view's top-left padding, with the up 50
        // ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2 + view.getPaddingLeft(), 2 + view.getPaddingTop(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2 + view.getPaddingLeft(), 2 + view.getPaddingTop(), 0));
    }
}
