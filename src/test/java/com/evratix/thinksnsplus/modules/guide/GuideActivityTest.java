/*
 * Checks the guide screen. On a first start it stays open with a skip label counting from 3 and
 * starts nothing. After `GUIDE_TIME` milliseconds it starts `HomeActivity` and finishes. A second
 * start in the same test finishes at once and goes home. Tapping skip ends the guide immediately.
 */
package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void firstStartShowsTheGuideThenHome_secondStartGoesStraightHome() {
        GuideActivity first = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertFalse(first.isFinishing());
        // Nothing may be started before the guide time has passed.
        assertNull(shadowOf(first).peekNextStartedActivity());
        assertEquals("跳过 3", ((TextView) first.findViewById(R.id.tv_guide_skip)).getText().toString());

        // Advances the main looper's clock by exactly the guide duration, so the delayed move to
        // home runs.
        ShadowLooper.idleMainLooper(GuideActivity.GUIDE_TIME, TimeUnit.MILLISECONDS);
        assertTrue(first.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The first run's completion persists within the test, so this start skips the guide and
        // finishes during setup.
        GuideActivity second = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(second.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipEndsTheGuideAtOnce() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Skip does not wait for the timer; finishing and starting home happen within the click.
        guide.findViewById(R.id.tv_guide_skip).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
