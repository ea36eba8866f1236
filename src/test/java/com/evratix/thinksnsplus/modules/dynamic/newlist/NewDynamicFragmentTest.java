/*
 * Drives the feed channels on the home screen. `openChannel` builds a fresh `HomeActivity`,
 * selects one page of the main fragment's pager and waits for that channel to finish its first
 * load. `layout` forces a measure and layout at a fixed size, so the RecyclerView creates real
 * child rows that `titles` and the assertions can read. The tests cover row layouts chosen by
 * video and image count, the intent extras sent to the detail screen, loading more on scroll,
 * per-channel results, an empty channel, and a channel the server reports as missing.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewDynamicFragmentTest {
    /**
     * Created fresh for each test in `setUp`, and read to get the expected feed data.
     */
    private BackendServer server;
    /**
     * Reassigned by every `openChannel` call, so it always refers to the most recently opened home
     * screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** Opens the home screen and shows the channel at this position of the strip. */
    private NewDynamicFragment openChannel(int position) {
        // A new `HomeActivity` is built on each call, so tab data saved before the call is read
        // again.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment main = (MainFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(0);
        main.vpFragment.setCurrentItem(position);
        NewDynamicFragment channel = (NewDynamicFragment) main.fragments.get(position);
        // Waits until the presenter is attached and either feeds have arrived or the empty view is
        // showing. This lets the same helper open channels that have no feeds.
        Backend.await(() -> channel.mPresenter != null && (!channel.mListDatas.isEmpty() || channel.mEmptyView.getVisibility() == View.VISIBLE));
        return channel;
    }

    /**
     * Both measure specs are `EXACTLY`, so the view takes width 1080 and the given height. With
     * height 30000 every loaded row fits and gets laid out.
     */
    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /**
     * Reads only the children the RecyclerView has laid out, so callers first give it enough
     * height.
     */
    private List<String> titles(NewDynamicFragment channel) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < channel.mRvList.getChildCount(); i++) {
            titles.add(((TextView) channel.mRvList.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void aChannelShowsItsFeedsRowByRowLoadsMoreAndOpensTheDetail() {
        NewDynamicFragment channel = openChannel(1);
        layout(channel.getView(), 30000);
        // A height of 30000 lays out the whole first page, which holds 15 rows.
        assertEquals(15, channel.mRvList.getChildCount());
        for (int i = 0; i < 15; i++) {
            // Rows run from newest to oldest. Row i shows feed `17 - i`, so rows 0 to 14 hold
            // feeds 17 down to 3.
            JsonObject feed = server.find("feeds", 17 - i);
            View row = channel.mRvList.getChildAt(i);
            assertEquals(feed.get("title").getAsString(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            int images = feed.getAsJsonArray("images").size();
            boolean video = !feed.get("video").isJsonNull();
            // Each row's views depend on its content. A video row has `jzv_video` and no `siv_0`,
            // while image views appear one per image. For example, 3 images give `siv_0` to
            // `siv_2`, and 1 image gives only `siv_0`.
            assertEquals(video, row.findViewById(R.id.jzv_video) != null);
            assertEquals(!video && images >= 1, row.findViewById(R.id.siv_0) != null);
            assertEquals(images >= 2, row.findViewById(R.id.siv_1) != null);
            assertEquals(images == 3, row.findViewById(R.id.siv_2) != null);
        }

        // Row 2 is feed `17 - 2 = 15`, which is why the extras below expect id "15" and position
        // 2.
        channel.mRvList.getChildAt(2).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle extras = detail.getExtras();
        assertEquals("15", extras.getString("intent_info_id"));
        assertEquals("2", extras.getString("intent_category_id"));
        assertEquals("2", extras.getString("intent_auth_id"));
        assertEquals(1, extras.getInt("intent_page_type"));
        assertEquals(0, extras.getLong("intent_video_progress"));
        assertEquals(server.find("feeds", 15).getAsJsonObject("video").get("url").getAsString(), extras.getString("intent_video_url"));
        assertEquals(2, extras.getInt("dynamic_detail_data_position"));

        // Shrinking the view to 1600 makes the list scrollable, so scrolling can reach the end and
        // request the next page.
        layout(channel.getView(), 1600);
        // The scroll is repeated on each check, because one scroll may come before the next page
        // has loaded. The loop ends once all 17 feeds are held.
        Backend.await(() -> {
            channel.mRvList.scrollBy(0, 100000);
            return channel.mListDatas.size() == 17;
        });
        // The view is made tall again so all 17 rows are laid out. Index 16 is then the last,
        // oldest row.
        layout(channel.getView(), 30000);
        assertEquals("每天喝八杯水真的有必要吗", titles(channel).get(16));
    }

    @Test
    public void eachChannelAsksForItsOwnFeeds() {
        // Channel 3 shows only its own four feeds, listed newest id first: 18, 16, 9, 1.
        NewDynamicFragment channel = openChannel(3);
        layout(channel.getView(), 10000);
        List<String> expected = new ArrayList<>();
        for (long id : new long[]{18, 16, 9, 1}) {
            expected.add(server.find("feeds", id).get("title").getAsString());
        }
        assertEquals(expected, titles(channel));
    }

    @Test
    public void anEmptyChannelShowsTheEmptyViewAndAServerErrorItsMessage() {
        // Channel position 11 has no feeds, so the empty view shows the no-data text.
        NewDynamicFragment empty = openChannel(11);
        assertEquals(View.VISIBLE, empty.mEmptyView.getVisibility());
        assertEquals(home.getString(R.string.no_data), empty.mEmptyView.getTvError().getText().toString());

        // Saved tab data replaces the channel strip. Position 1 then becomes channel 99, which the
        // server reports as missing. The empty view then shows the network-error text, and a toast
        // carries the server's message.
        MMKVUtil.saveTabInfo("[{\"id\":-2,\"name\":\"推荐\",\"is_display\":0,\"is_video\":0},"
                + "{\"id\":99,\"name\":\"旧频道\",\"is_display\":2,\"is_video\":0}]");
        NewDynamicFragment gone = openChannel(1);
        assertEquals(View.VISIBLE, gone.mEmptyView.getVisibility());
        assertEquals(home.getString(R.string.err_net_not_work), gone.mEmptyView.getTvError().getText().toString());
        assertTrue(ShadowToast.showedToast("频道不存在"));
    }
}
