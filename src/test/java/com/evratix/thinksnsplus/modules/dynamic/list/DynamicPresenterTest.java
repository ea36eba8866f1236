/*
 * Tests the feed menu actions on the list shown under news article 1, which loads three feeds.
 * pick sets the presenter's current feed and calls onStart with an action, without touching the
 * row. panel taps the row's share control and picks an entry from the dialog, which reaches the
 * same actions through the screen. Each test waits on list data, toasts or finishing screens and
 * then checks the server: reporting, collecting, deleting after confirmation, paid pinning, video
 * download, blocking or disabling an author, and a guest being sent to sign in.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.share.Share;
import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDynamicFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The feed menu of the older list of news article 1 (feeds 15: a video, 6: an image, both by user
 * 2, and 1: text by user 1), picked for one of its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicPresenterTest {
    /**
     * Reset before each test; read after each action to see what the app changed.
     */
    private BackendServer server;
    private InfoDetailActivity activity;
    private InfoDynamicFragment list;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * Builds the article screen from an InfoBean on which only the id is set.
     */
    private void open() {
        InfoBean info = new InfoBean();
        info.setId(1);
        activity = Robolectric.buildActivity(InfoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InfoDetailActivity.class).putExtra(InfoDetailActivity.BUNDLE_INFO, info)).setup().get();
        list = activity.getContanierFragment().mDynamicFragment;
        // The feeds arrive through a background call; every test reads rows 0 to 2, so it waits
        // for all three.
        Backend.await(() -> list.mListDatas.size() == 3);
    }

    private void pick(int row, Share share) {
        DynamicPresenter presenter = (DynamicPresenter) list.mPresenter;
        // onStart acts on mCurrentDynamic, so that field must be set first; this is how a row is
        // chosen without tapping it.
        presenter.mCurrentDynamic = list.mListDatas.get(row);
        presenter.onStart(share);
    }

    /**
     * Taps the row's share control and picks the entry of the share panel by its label.
     */
    private void panel(int row, String entry) {
        // measure(0, 0) means UNSPECIFIED on both axes; the layout then gives the list 1080 by
        // 5000 pixels, enough to create the row views that getChildAt reads.
        list.mRvList.measure(0, 0);
        list.mRvList.layout(0, 0, 1080, 5000);
        list.mRvList.getChildAt(row).findViewById(R.id.txt_share).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // The entry is looked up by its label, so the test does not depend on the entry's place in
        // the panel.
        shadowOf(panel).clickOnItem(Arrays.asList(shadowOf(panel).getItems()).indexOf(entry));
    }

    private void confirm() {
        // Delete first shows a popup and sends nothing until this item, tv_pop_item1, is tapped.
        list.mPopupWindow.getContentView().findViewById(R.id.tv_pop_item1).performClick();
    }

    private void type(Context screen, int id, String text) {
        ((EditText) ((android.app.Activity) screen).findViewById(id)).setText(text);
    }

    @Test
    public void reportOpensTheReportScreenWhichSendsTheReason() {
        Backend.signIn(1);
        open();
        pick(0, Share.REPORT);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The first submit has no reason yet; only the second one, after typing, may send, so
        // exactly one report is stored.
        report.findViewById(R.id.tv_report_submit).performClick();
        type(report, R.id.et_report_reason, "广告");
        report.findViewById(R.id.tv_report_submit).performClick();
        Backend.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("reports").size());
        // Row 0 is feed 15, so the report names resource 15.
        assertEquals("15", server.table("reports").get(0).getAsJsonObject().get("resource_id").getAsString());
    }

    @Test
    public void aRowsSharePanelCollectsItsFeedAndReportsItWithoutMarkup() {
        Backend.signIn(1);
        open();
        panel(1, "收藏");
        // The row's has_collect changes only after the server answers, so waiting on it places the
        // server check after the call.
        Backend.await(() -> list.mListDatas.get(1).getHas_collect());
        assertTrue(server.isCollected(1, 6));
        panel(0, "举报");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The report screen shows the feed's text with its markup removed.
        assertEquals("颈椎放松操跟着做", ((TextView) report.findViewById(R.id.tv_report_content)).getText().toString());
    }

    @Test
    public void aTouristIsSentToSignInInsteadOfReportingOrCollecting() {
        open();
        pick(0, Share.REPORT);
        // Both actions run as a guest. The loop empties the queue of started screens and requires
        // each one to be the login screen.
        pick(0, Share.COLLECT);
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        assertFalse(server.isCollected(0, 15));
    }

    @Test
    public void collectTogglesTheFeedOnTheServer() {
        Backend.signIn(1);
        open();
        pick(1, Share.COLLECT);
        Backend.await(() -> list.mListDatas.get(1).getHas_collect());
        assertTrue(server.isCollected(1, 6));
        // A second collect on the same row removes the collection again.
        pick(1, Share.COLLECT);
        Backend.await(() -> !list.mListDatas.get(1).getHas_collect());
        assertFalse(server.isCollected(1, 6));
    }

    @Test
    public void deleteAsksFirstAndTheServerRefusesAnotherUsersFeed() {
        Backend.signIn(1);
        open();
        pick(2, Share.DELETE);
        confirm();
        // Feed 1 belongs to user 1, who is signed in; deleting it also removes it from the list,
        // which leaves two rows.
        Backend.await(() -> server.find("feeds", 1) == null);
        assertEquals(2, list.mListDatas.size());
        pick(0, Share.DELETE);
        confirm();
        // Feed 15 belongs to user 2, so the server refuses and the row stays first.
        Backend.await(() -> "只能删除自己的动态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15L, (long) list.mListDatas.get(0).getId());
        assertTrue(server.find("feeds", 15) != null);
    }

    @Test
    public void stickTopPaysFromTheBalanceAndPinsTheFeed() {
        Backend.signIn(1);
        open();
        pick(1, Share.STICKTOP);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickTopActivity.class.getName(), intent.getComponent().getClassName());
        StickTopActivity stickTop = Robolectric.buildActivity(StickTopActivity.class, intent).setup().get();
        type(stickTop, R.id.et_stick_top_day, "3");
        type(stickTop, R.id.et_stick_top_amount, "20");
        stickTop.findViewById(R.id.tv_stick_top_submit).performClick();
        // The first amount is refused for lack of balance; after the amount is lowered, the same
        // form pays and the screen finishes.
        Backend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(stickTop, R.id.et_stick_top_amount, "2.5");
        stickTop.findViewById(R.id.tv_stick_top_submit).performClick();
        Backend.await(stickTop::isFinishing);
        assertEquals(10000, server.find("users", 1).get("balance").getAsLong());
        assertEquals(1, server.find("feeds", 6).get("is_top").getAsInt());
    }

    @Test
    public void downloadFetchesOnlyAVideo() {
        Backend.signIn(1);
        open();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        pick(2, Share.DOWNLOAD);
        // Row 2 is the text feed, so no download is queued; row 0, the video, queues one for its
        // video URL.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        pick(0, Share.DOWNLOAD);
        assertEquals("http://media.invalid/15.mp4", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void blockingTheAuthorLeavesTheirFeedsOutAndDisablingNeedsAnAdministrator() {
        Backend.signIn(1);
        open();
        pick(0, Share.DISABLEUSER);
        // User 1 may not disable users, so the request is refused and the server writes no
        // disabled field.
        Backend.await(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.find("users", 2).has("disabled"));
        pick(0, Share.BLACKLIST);
        Backend.await(() -> list.mListDatas.get(0).getUserInfoBean().getBlacked());
        // After user 2 is blocked, a refresh loads the list again from the server without user 2's
        // feeds, so only feed 1 remains.
        list.onRefresh(list.mRefreshlayout);
        Backend.await(() -> list.mListDatas.size() == 1);
        assertEquals(1L, (long) list.mListDatas.get(0).getId());
    }
}
