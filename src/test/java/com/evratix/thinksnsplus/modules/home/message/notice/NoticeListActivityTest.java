/*
 * Exercises the notice list and the message-comment screen against the backend. open builds the
 * notice activity and returns its container fragment, and row idles the main looper so the
 * recycler has bound a position before its view holder is read. The tests seed notices, sign a
 * user in and wait on the fragment's noticeBeans list. They then check unread marks, marking a
 * notice read by tapping it, paging on scroll, the empty view and the message shown when there is
 * no session.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private static NoticeListFragment open() {
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        return (NoticeListFragment) activity.mContanierFragment;
    }

    private static View row(NoticeListFragment page, int position) {
        ShadowLooper.idleMainLooper();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this would then throw.
        return page.recyclerNotice.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void noticesShowTheirReadState_aTapMarksOneRead_loadMoreAppends() {
        // Nine extra notices, numbered 1 to 9 in their titles and single-digit days. With what the
        // server already holds, the first page reaches 10 and the scroll below adds 2, making 12
        // with 往期公告1 last.
        for (int day = 1; day <= 9; day++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("title", "往期公告" + day);
            notice.addProperty("content", "内容");
            notice.addProperty("created_at", "2024-01-0" + day + " 08:00:00");
            server.insert("notices", notice);
        }
        Backend.signIn(1);
        NoticeListFragment page = open();
        Backend.await(() -> page.noticeBeans.size() == 10);
        View first = row(page, 0);
        assertEquals("关于健康金报销流程的说明", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        // Row 0 shows the unread dot and row 2 does not.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_unread).getVisibility());
        assertEquals(View.GONE, row(page, 2).findViewById(R.id.v_unread).getVisibility());

        // The tap records the pair (user 1, notice 1) in notice_reads, sets the bean's is_read to
        // 1 and hides row 0's dot.
        first.performClick();
        Backend.await(() -> page.noticeBeans.get(0).getIs_read() == 1);
        assertNotNull(server.findPair("notice_reads", "user_id", 1, "notice_id", 1));
        assertEquals(View.GONE, row(page, 0).findViewById(R.id.v_unread).getVisibility());

        RecyclerView list = page.recyclerNotice;
        // Scrolling far past the end triggers the load of the next page.
        list.scrollBy(0, 100_000);
        Backend.await(() -> page.noticeBeans.size() == 12);
        assertEquals("往期公告1", page.noticeBeans.get(11).getTitle());
    }

    @Test
    public void noNoticesShowTheEmptyView_loggedOutShowsTheServersMessage() {
        // Replaces the notices table with an empty array, so the first page comes back empty.
        server.db.add("notices", new JsonArray());
        Backend.signIn(2);
        NoticeListFragment empty = open();
        Backend.await(() -> empty.ivEmpty.getVisibility() == View.VISIBLE);
        // The list is made INVISIBLE rather than GONE while the empty view shows.
        assertEquals(View.INVISIBLE, empty.recyclerNotice.getVisibility());

        // With the stored session cleared, the server's refusal text reaches a toast and the list
        // stays empty.
        AppApplication.getInstance().getAccount().clearAuthBean();
        NoticeListFragment refused = open();
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, refused.noticeBeans.size());
    }

    @Test
    public void theCommentScreenListsTheCommentsOthersGaveTheUsersFeeds() {
        Backend.signIn(1);
        RecyclerView list = Robolectric.buildActivity(MessageCommentActivity.class).setup().get().findViewById(R.id.recycler_message);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        // User 1's feeds carry exactly one comment from another user.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("养生达人", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("学到了，谢谢分享", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());
    }
}
