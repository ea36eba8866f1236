/*
 * Checks the article detail screen against the test backend. The openArticle helper opens an
 * article by id and waits until its embedded feed list has data and laid-out rows. The tests then
 * read those rows, send a comment through the comment panel and follow a row to the feed detail
 * screen. The server handle from setUp lets the tests read the stored comments table directly. A
 * signed-in user's comment is stored and raises the count in both places it is shown, while a
 * tourist is sent to sign-in and nothing is stored.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoDetailActivityTest {
    /**
     * Set anew by setUp for each test; the tests read tables from it to see what the screens sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The article's page, its feeds listed and laid out. */
    static InfoDetailActivity openArticle(long infoId) {
        // Only the id is set on the bean, so every text the tests check comes from what the screen
        // loads for that id.
        InfoBean info = new InfoBean();
        info.setId(infoId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity.class)
                .putExtra(InfoDetailActivity.BUNDLE_INFO, info);
        InfoDetailActivity activity = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
        InfoDynamicFragment list = activity.getContanierFragment().mDynamicFragment;
        // The feed list's data arrives after the activity is set up, so the helper waits for it;
        // without the wait the rows below would not exist yet.
        Backend.await(() -> !list.mListDatas.isEmpty());
        // Measuring and laying out the list at 1080 by 5000 makes the RecyclerView create child
        // views for its rows, so getChildAt can reach them; the tall height leaves room for all
        // three.
        list.mRvList.measure(0, 0);
        list.mRvList.layout(0, 0, 1080, 5000);
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theArticleListsItsFeedsEachInItsRowAndACommentIsSent() {
        Backend.signIn(1);
        InfoDetailActivity activity = openArticle(1);
        RecyclerView rows = activity.getContanierFragment().mDynamicFragment.mRvList;
        // Article 1 has three feeds on the backend: the first with a tag head, the second with a
        // picture, and the third without one and with two comments.
        assertEquals(3, rows.getChildCount());
        assertEquals("颈椎放松操跟着做", text(rows.getChildAt(0), R.id.tv_title));
        assertNotNull(rows.getChildAt(0).findViewById(R.id.iv_tag_head));
        assertEquals("养生达人", text(rows.getChildAt(0), R.id.tv_name));
        assertNotNull(rows.getChildAt(1).findViewById(R.id.siv_0));
        assertEquals("每天喝八杯水真的有必要吗", text(rows.getChildAt(2), R.id.tv_title));
        assertNull(rows.getChildAt(2).findViewById(R.id.siv_0));
        assertEquals("2 评论", text(rows.getChildAt(2), R.id.tv_comment));
        assertEquals("2 评论", text(activity.getWindow().getDecorView(), R.id.tv_info_comment_count));

        rows.getChildAt(2).findViewById(R.id.tv_comment).performClick();
        // Tapping a row's comment count opens the comment panel, which can appear later, so the
        // test waits for its send button before tapping it.
        Backend.await(() -> activity.findViewById(R.id.tv_send) != null);
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_comment)).setText("说得好");
        activity.findViewById(R.id.tv_send).performClick();
        Backend.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 is the third stored comment: the table held two before, so this is the one just
        // sent, and it is tied to feed 1, the feed behind the third row.
        assertEquals("说得好", server.table("comments").get(2).getAsJsonObject().get("body").getAsString());
        assertEquals(1, server.table("comments").get(2).getAsJsonObject().get("feed_id").getAsLong());
        assertEquals("3 评论", text(activity.findViewById(R.id.fl_info_comment), R.id.tv_comment_count));
        assertEquals("3 评论", text(activity.getWindow().getDecorView(), R.id.tv_info_comment_count));

        // The list is laid out again after the comment so that the layout manager can hand back
        // the view at position 1.
        rows.layout(0, 0, 1080, 5000);
        rows.getLayoutManager().findViewByPosition(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getLongExtra(DynamicDetailFragment.BUNDLE_FEED_ID, 0));
    }

    @Test
    public void aTouristCommentingIsSentToSignIn() {
        InfoDetailActivity activity = openArticle(1);
        activity.getContanierFragment().mDynamicFragment.mRvList.getChildAt(2).findViewById(R.id.tv_comment).performClick();
        Backend.await(() -> activity.findViewById(R.id.tv_send) != null);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("说得好");
        activity.findViewById(R.id.tv_send).performClick();
        Backend.await(() -> {
            // The login screen is started from the application rather than the activity, so the
            // test polls the application's shadow until that start appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Still only the two comments the backend starts with, so nothing was stored for the
        // tourist.
        assertEquals(2, server.table("comments").size());
    }
}
