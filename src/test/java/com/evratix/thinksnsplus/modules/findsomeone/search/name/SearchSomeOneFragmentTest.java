/*
 * Checks user search in `SearchContainerActivity`. `open` builds the screen and waits for its
 * embedded results list to show the recommended users. `type` puts a keyword into the search box
 * and waits for that keyword's own answer. `tapFollow` taps the follow icon on the first result
 * row. The tests cover keyword results, the empty result and cancelling back to the recommended
 * list. They also check that following and unfollowing are written to the server, that a row opens
 * the profile, that a signed-out follow goes to login, and that a server refusal is shown as a
 * toast.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.modules.infomation.search.typelist.SearchUserListFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchSomeOneFragmentTest {
    /**
     * Created fresh before each test and used to check follow state and to remove users.
     */
    private BackendServer server;
    private SearchContainerActivity activity;
    private SearchSomeOneFragment search;
    /**
     * The results list inside the search fragment; both recommendations and keyword matches are
     * shown through it.
     */
    private SearchUserListFragment results;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * Waits until at least one user is listed, so the first recommendation load has finished
     * before any typing.
     */
    private void open() {
        activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        search = activity.mContanierFragment;
        results = search.searchUserListFragment;
        Backend.await(() -> !results.users.isEmpty());
    }

    /**
     * Types the keyword and waits for the rows of its own answer (or the empty text): the shown
     * row may already match the keyword, so a new row object marks the answer.
     */
    private List<String> type(String keyword) {
        // The first row object is captured so the wait below can compare by identity (`!=`). A
        // fresh object shows a new answer arrived even when its name matches as well.
        Object shown = results.users.isEmpty() ? null : results.users.get(0);
        search.mFragmentInfoSearchEdittext.setText(keyword);
        // For an empty answer the empty text must be visible. Otherwise the first row must be a
        // new object whose name contains the keyword.
        Backend.await(() -> results.users.isEmpty() ? results.tvEmpty.getVisibility() == View.VISIBLE
                : results.users.get(0) != shown && results.users.get(0).getName().contains(keyword));
        return DetailScreens.rows(results.recyclerView);
    }

    private void tapFollow() {
        // Always acts on the first laid-out row, so callers narrow the list to one user first.
        DetailScreens.tap(results.recyclerView.getChildAt(0).findViewById(R.id.iv_user_follow));
    }

    @Test
    public void aKeywordFindsUsersByNameAndAnEmptyKeywordShowsTheRecommendedOnes() {
        Backend.signIn(1);
        open();
        // With no keyword the recommended-users header is shown.
        assertEquals(View.VISIBLE, search.mRecommentUser.getVisibility());
        assertEquals(Collections.singletonList("+关注 养生达人 热爱生活"), DetailScreens.rows(results.recyclerView));

        assertEquals(Collections.singletonList("+关注 健康小助手 每天分享健康知识"), type("健康"));
        // A keyword result hides the recommendation header and the empty text.
        assertEquals(View.GONE, search.mRecommentUser.getVisibility());
        assertEquals(View.GONE, results.tvEmpty.getVisibility());

        assertTrue(type("没有这个人").isEmpty());
        assertEquals(View.VISIBLE, results.tvEmpty.getVisibility());

        // Cancel clears the search, and the list returns to the single recommended user with its
        // header.
        search.mTvSearchCancel.performClick();
        Backend.await(() -> results.users.size() == 1 && results.users.get(0).getName().equals("养生达人"));
        assertEquals(View.VISIBLE, search.mRecommentUser.getVisibility());
    }

    @Test
    public void aResultIsFollowedAndUnfollowedFromItsRowAndOpensItsProfile() {
        Backend.signIn(1);
        open();
        // The returned rows are not used here; the call narrows the list to user 2, whom
        // `tapFollow` then acts on.
        type("养生");
        tapFollow();
        // The row label switches to the followed state only after the server answers, hence the
        // wait; the server then records that user 1 follows user 2.
        Backend.await(() -> DetailScreens.rows(results.recyclerView).equals(Collections.singletonList("已关注 养生达人 热爱生活")));
        assertTrue(server.isFollowing(1, 2));

        tapFollow();
        Backend.await(() -> DetailScreens.rows(results.recyclerView).equals(Collections.singletonList("+关注 养生达人 热爱生活")));
        assertFalse(server.isFollowing(1, 2));

        results.recyclerView.getChildAt(0).performClick();
        // Tapping the row body, not the follow icon, opens the profile for user id 2.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(My_centerActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2L, profile.getLongExtra("user_id", 0));
    }

    @Test
    public void signedOutAFollowOpensTheLoginAndARefusedFollowShowsTheServersMessage() {
        open();
        type("养生");
        tapFollow();
        // Without a sign-in the follow tap starts `LoginActivity` from the application context,
        // not from the activity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The follows table holds exactly one row after the signed-out tap.
        assertEquals(1, server.table("follows").size());

        Backend.signIn(1);
        // Removing user 1 from the server after signing in as user 1 makes the server refuse the
        // follow.
        server.table("users").remove(1);
        tapFollow();
        Backend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.isFollowing(1, 2));
        // A refused follow leaves the row's label at its unfollowed text.
        assertEquals(Collections.singletonList("+关注 养生达人 热爱生活"), DetailScreens.rows(results.recyclerView));
    }
}
