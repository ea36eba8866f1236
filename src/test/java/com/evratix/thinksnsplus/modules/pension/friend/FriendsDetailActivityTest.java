/*
 * Robolectric test for the invited-friends screen, built directly with Robolectric.buildActivity
 * rather than through a fragment container. It signs in user 1, who has invited friends in the
 * seed, then user 2, who has none, and checks the list and the empty image for each.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evratix.thinksnsplus.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsDetailActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void theFriendsAUserInvitedAreListed_andNoneShowTheEmptyImage() {
        Backend.signIn(1);
        FriendsDetailActivity friends = Robolectric.buildActivity(FriendsDetailActivity.class).setup().get();
        // The friend list fills asynchronously, so the test waits for it before reading the first
        // name.
        Backend.await(() -> !friends.friends.isEmpty());
        assertEquals("养生达人", friends.friends.get(0).getName());
        assertEquals(View.GONE, friends.ivEmpty.getVisibility());

        Backend.signIn(2);
        FriendsDetailActivity none = Robolectric.buildActivity(FriendsDetailActivity.class).setup().get();
        // User 2 has invited nobody, so the screen shows its empty image and the list stays empty.
        Backend.await(() -> none.ivEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, none.friends.size());
    }
}
