/*
 * Checks that an advert link opens the screen its prefix names. With a home screen open, each link
 * goes to handleAdervtClick, the screen it starts is compared by simple class name, and then the
 * extras that carry the id or URL are checked. Links with an id that is not a number, other
 * prefixes, an empty string or a non-HTTP scheme must start nothing.
 */
package com.evratix.thinksnsplus.data.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealAdvertListBeanTest {

    @Test
    public void anAdvertLinkOpensTheScreenItsPrefixNames() {
        Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops whatever the home screen started during setup, so the first getNextStartedActivity
        // below returns the advert's screen and not one from setup.
        shadowOf(home).clearNextStartedActivities();
        String[] links = {"feed:3", "info:2", "user:2", "link:https://example.invalid/a", "http://example.invalid/b"};
        String[] screens = {"DynamicDetailActivity", "InfoDetailActivity", "My_centerActivity", "CustomWEBActivity", "CustomWEBActivity"};
        Intent[] started = new Intent[links.length];
        for (int i = 0; i < links.length; i++) {
            // Each click must start exactly one screen: started[i] is read right after, so a link
            // that started nothing would fail on getComponent and one that started two would shift
            // every later row.
            RealAdvertListBean.handleAdervtClick(home, links[i], "活动");
            started[i] = shadowOf(home).getNextStartedActivity();
            // replaceAll removes everything up to the last dot, so a name like
            // a.b.CustomWEBActivity compares as CustomWEBActivity.
            assertEquals(screens[i], started[i].getComponent().getClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(3, started[0].getLongExtra(DynamicDetailFragment.BUNDLE_FEED_ID, 0));
        assertEquals(2, ((InfoBean) started[1].getSerializableExtra(InfoDetailActivity.BUNDLE_INFO)).getId());
        assertEquals(2, started[2].getLongExtra("user_id", 0));
        assertEquals(true, String.valueOf(started[3].getExtras()).contains("https://example.invalid/a"));

        // Every one of these links is clicked before anything is checked; the single null check
        // after the loop holds only if none of them started a screen.
        for (String ignored : new String[]{"feed:abc", "qa:5", "topic:1", "commodity:1", "knowledge:1", "theme:1", "", "ftp://x"}) {
            RealAdvertListBean.handleAdervtClick(home, ignored, "广告");
        }
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
