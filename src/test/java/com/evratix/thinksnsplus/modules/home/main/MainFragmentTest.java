/*
 * Checks the home feed page: its channel strip built from the built-in list or a stored one, its
 * tab and header clicks, and its answers to the "refresh" and "reset_tab_info" events posted on
 * the EventBus. openHome builds the home screen and takes the first page of the home fragment. It
 * lets 400 ms of looper time pass, then lays the tab strip out at 2000 by 100 so the tab views
 * exist to be clicked. shownPage finds the pager's visible child page, so a test can wait on that
 * page's own list while the backend answers.
 */
package com.evratix.thinksnsplus.modules.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.label.LabelActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private HomeActivity home;
    private MainFragment main;
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        main = (MainFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(0);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // Without this measure and layout, findViewByPosition(3) on the tab strip would give no
        // view to click.
        main.tabLayout.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        main.tabLayout.layout(0, 0, 2000, 100);
    }

    @Test
    public void theChannelStripComesFromTheBuiltInListWithPageOneSelected() {
        openHome();
        assertEquals("[关注, 推荐, 视频, 科普, 养生, 保健, 中医, 食疗, 美容, 整形, 运动, 减肥]",
                Arrays.toString(main.tabTitles));
        // The pager starts on page 1 (推荐), not page 0.
        assertEquals(1, main.vpFragment.getCurrentItem());
        main.tabLayout.getLayoutManager().findViewByPosition(3).performClick();
        // The extra looper time lets the pager settle on the clicked page before it is checked.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(3, main.vpFragment.getCurrentItem());

        main.tvHomeTopSearch.performClick();
        assertEquals(SearchContainerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        main.ivSelectCateGory.performClick();
        assertEquals(LabelActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page the pager shows. */
    private NewDynamicFragment shownPage() {
        // Returns the first child fragment that has its user-visible hint set and is not detached;
        // the cast expects every pager page to be a NewDynamicFragment.
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && !page.isDetached()) {
                return (NewDynamicFragment) page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String tab(long id, String name, int display) {
        // Builds one stored channel as JSON text; for example tab(1, "科普", 2) gives
        // {"id":1,"name":"科普","is_display":2,"is_video":0}.
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"is_display\":" + display + ",\"is_video\":0}";
    }

    @Test
    public void storedChannelsBuildTheStripAndTheRefreshAndResetEventsReachIt() {
        // From this list the strip keeps 推荐 (is_display 0) and the two is_display 2 channels in
        // stored order, while 保健 with is_display 1 is left out.
        MMKVUtil.saveTabInfo("[" + tab(-2, "推荐", 0) + "," + tab(1, "科普", 2) + "," + tab(2, "养生", 2) + "," + tab(3, "保健", 1) + "]");
        openHome();
        assertEquals("[推荐, 科普, 养生]", Arrays.toString(main.tabTitles));
        // Page 1, now 科普, is the shown one, in line with page one being selected at start.
        NewDynamicFragment science = shownPage();
        assertSame(main.fragments.get(1), science);
        Backend.await(() -> science.mListDatas.size() == 4);

        // A new feed in category 1 is added on the server. The refresh event should reload the
        // shown page so the new feed heads its five items, and the event's text is shown as a
        // toast.
        server.insert("feeds", JsonParser.parseString("{\"author_id\":2,\"title\":\"新的科普文章\",\"category_id\":1,"
                + "\"category_name\":\"科普\",\"images\":[],\"video\":null,\"is_top\":0,\"recommend_at\":null}").getAsJsonObject());
        EventBus.getDefault().post(new RefreshBean(6, "已为你更新内容"), "refresh");
        Backend.await(() -> science.mListDatas.size() == 5 && "新的科普文章".equals(science.mListDatas.get(0).getTitle()));
        assertTrue(ShadowToast.showedToast("已为你更新内容"));

        // After a reordered list is stored, reset_tab_info rebuilds the strip in the new order.
        // Page 1 is then a new fragment (养生) that loads its own three items.
        MMKVUtil.saveTabInfo("[" + tab(-2, "推荐", 0) + "," + tab(2, "养生", 2) + "," + tab(1, "科普", 2) + "]");
        EventBus.getDefault().post(new RefreshBean(7), "reset_tab_info");
        ShadowLooper.idleMainLooper();
        assertEquals("[推荐, 养生, 科普]", Arrays.toString(main.tabTitles));
        NewDynamicFragment health = shownPage();
        assertNotSame(science, health);
        assertSame(main.fragments.get(1), health);
        Backend.await(() -> health.mListDatas.size() == 3);
        // Its first item is the server's feed 15.
        assertEquals(server.find("feeds", 15).get("title").getAsString(), health.mListDatas.get(0).getTitle());
    }
}
