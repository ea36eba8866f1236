package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theBottomBarSwitchesPagesAndMarksTheChosenTab() {
        Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = home.findViewById(R.id.vp_home);
        assertEquals("首页", ((TextView) home.findViewById(R.id.tv_home)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_home).isSelected());

        int[][] tabs = {{R.id.ll_pension, R.id.tv_pension}, {R.id.ll_message, R.id.tv_message}, {R.id.ll_mine, R.id.tv_mine}, {R.id.ll_home, R.id.tv_home}};
        int[] pages = {1, 2, 3, 0};
        Class<?>[] pageTypes = {PensionFragment.class, SysListFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i][0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], pager.getCurrentItem());
            Fragment page = home.mContanierFragment.mFragments.get(pages[i]);
            assertEquals(pageTypes[i], page.getClass());
            assertNotNull(page.getView());
            for (int[] tab : tabs) {
                assertEquals(tab == tabs[i], home.findViewById(tab[1]).isSelected());
            }
        }
        assertFalse(home.findViewById(R.id.iv_mine).isSelected());
    }
}
