/*
 * Tests the @-mention flow from start to end. A follow row is seeded so user 1 follows user 2.
 * Typing "@" in the feed list's comment box starts the user picker for a result. The picker lists
 * followed users until a search text replaces them with found users, and tapping a row returns
 * that user, which the home screen then appends to the comment. Each step waits with Backend.await
 * because the picker fills its list through background calls.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AtUserActivityTest {

    /** The tip over the followed users (what its view stub became). */
    private static View tip(View view, String text) {
        // Depth-first: returns this view if it is a TextView whose text equals the given text
        // exactly, otherwise searches the children in order; returns null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view, so no
        // cast to ViewGroup is ever made on one.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tip(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAtTypedInTheFeedCommentPicksAFollowedOrFoundUserAndAppendsIt() {
        // Writes the follow row straight into the server's table, so user 2 is the only user that
        // user 1 follows and the picker's first list has one row.
        Backend.start().table("follows").add(JsonParser.parseString("{\"user_id\":1,\"target_id\":2}"));
        Backend.signIn(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment main = (MainFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(0);
        // Runs the posted work so the main fragment's pager has created its pages before the
        // current page is read.
        ShadowLooper.idleMainLooper();
        NewDynamicFragment feeds = (NewDynamicFragment) main.fragments.get(main.vpFragment.getCurrentItem());
        EditText input = feeds.mIlvComment.findViewById(R.id.et_comment_input);
        input.setText("好文 ");
        // The "@" is appended, not set, so the earlier text stays and the comment box sees an "@"
        // typed at its end; the final check shows that the picked name comes after that text.
        input.append("@");

        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AtUserActivity.class.getName(), request.intent.getComponent().getClassName());
        AtUserActivity picker = Robolectric.buildActivity(AtUserActivity.class, request.intent).setup().get();
        AtUserListFragment list = picker.mContanierFragment;
        Backend.await(() -> !list.users.isEmpty());
        // rows lays the list out before reading it; it must show one row, the followed user.
        assertEquals(Collections.singletonList("养生达人"), DetailScreens.rows(list.mSwipeTarget));
        View tip = tip(list.getView(), picker.getString(R.string.txt_at_user_tip));
        assertEquals(View.VISIBLE, tip.getVisibility());

        // Any search text swaps the followed list for search results and hides the tip; setting
        // the text back to empty brings back both.
        list.mFragmentInfoSearchEdittext.setText("健康");
        Backend.await(() -> list.users.size() == 1 && list.users.get(0).getName().equals("健康小助手"));
        assertEquals(View.GONE, tip.getVisibility());
        list.mFragmentInfoSearchEdittext.setText("");
        Backend.await(() -> list.users.size() == 1 && list.users.get(0).getName().equals("养生达人"));
        assertEquals(View.VISIBLE, tip.getVisibility());

        // Lays the list out again so that child 0 exists as a view after its data changed, before
        // it is clicked.
        DetailScreens.rows(list.mSwipeTarget);
        list.mSwipeTarget.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        UserInfoBean chosen = shadowOf(picker).getResultIntent().getParcelableExtra(AtUserActivity.EXTRA_AT_USER);
        assertEquals(2L, chosen.getUser_id());

        // Gives the picker's result intent to the home screen as if the picker had returned, which
        // is what writes the name into the comment box.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("好文 @养生达人 ", input.getText().toString());
    }
}
