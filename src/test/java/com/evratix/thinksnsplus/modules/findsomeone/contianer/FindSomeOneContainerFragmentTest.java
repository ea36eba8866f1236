/*
 * Checks the find-people screen. After sign-in it shows the one recommended user, whose row text
 * reads follow label, name and signature. Its right toolbar button is labelled as search and
 * starts `SearchContainerActivity`.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FindSomeOneContainerFragmentTest {

    @Test
    public void findPeopleListsTheRecommendedUsersAndItsToolbarButtonOpensTheSearch() {
        Backend.start();
        Backend.signIn(1);
        FindSomeOneContainerActivity activity = Robolectric.buildActivity(FindSomeOneContainerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_search_user);
        // The adapter fills asynchronously; the count of 1 marks that the recommendation load has
        // finished.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        // `DetailScreens.rows` gives each row's visible text joined into one string, in list
        // order.
        assertEquals(Collections.singletonList("+关注 养生达人 热爱生活"), DetailScreens.rows(list));

        assertEquals("搜索", activity.mContanierFragment.mTvToolbarRight.getText().toString());
        // The click only starts an activity, so the started intent is read from the shadow instead
        // of a new screen.
        activity.mContanierFragment.mTvToolbarRight.performClick();
        assertEquals(SearchContainerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
