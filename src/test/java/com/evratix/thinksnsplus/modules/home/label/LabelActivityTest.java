/*
 * Drives the channel-editing screen under Robolectric and checks how its rows move and what
 * leaving it does. setUp starts the backend and builds the home screen, then lets 400 ms of
 * main-looper time pass. It then taps the category button, launches the activity that tap started
 * and lays out its grid. The helpers measure the grid at a fixed size so every row is bound, read
 * all row titles in adapter order and send raw touch events to the grid. The tests check that taps
 * move channels across the "add more" divider, that a long-press drag swaps neighbours, and that
 * leaving rebuilds the home tab strip and stores the list through MMKVUtil.
 */
package com.evratix.thinksnsplus.modules.home.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LabelActivityTest {
    /**
     * The home tab's first page, kept so a test can read its tabTitles after the label screen is
     * left.
     */
    private MainFragment main;
    private LabelActivity label;
    private RecyclerView grid;

    @Before
    public void setUp() {
        Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        main = (MainFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(0);
        // Work the home screen posted within 400 ms runs before the category button is tapped.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        main.ivSelectCateGory.performClick();
        // The intent comes from the home activity's shadow, so the label screen gets exactly the
        // extras the tap put on it.
        label = Robolectric.buildActivity(LabelActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        grid = label.findViewById(R.id.recyclerView);
        layout();
    }

    private void layout() {
        // A RecyclerView binds rows only after measure and layout, and this one is not laid out by
        // itself in the test. Every caller therefore re-runs this after a change so the moved rows
        // are rebound before they are read; at 2000 px high, every row that rows() reads is bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
    }

    private View row(int position) {
        // Gives null for a position that is not laid out, which is why layout() runs before every
        // read.
        return grid.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Header and divider rows are read too, so indexes match adapter positions; for example index
     * 0 is the "全部频道" header and index 13 the "点击添加更多频道" divider in the first assertion.
     */
    private String rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(i).findViewById(R.id.tv_channel_title)).getText().toString());
        }
        return names.toString();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. The event goes to the grid
        // itself, so x and y are in the grid's coordinates, as the row's left and top are.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void channelsMoveByTapAndDragAndLeavingRebuildsTheHomeTab() {
        // 21 rows: the header, twelve shown channels at 1 to 12, the divider at 13 and six hidden
        // channels at 14 to 19.
        assertEquals("[全部频道（长按拖动调整顺序）, 关注, 推荐, 视频, 科普, 养生, 保健, 中医, 食疗, 美容, 整形, 运动, 减肥, "
                + "点击添加更多频道, 两性, 心理, 家庭, 育儿, 医学, 护理]", rows());

        // Tapping 两性 at 14 moves it above the divider, which shifts the divider to 14. Tapping 科普
        // at 4 then moves it below the divider, where it lands first, at 14, as the next assertion
        // shows.
        row(14).performClick();
        layout();
        row(4).performClick();
        layout();
        assertEquals("[全部频道（长按拖动调整顺序）, 关注, 推荐, 视频, 养生, 保健, 中医, 食疗, 美容, 整形, 运动, 减肥, 两性, "
                + "点击添加更多频道, 科普, 心理, 家庭, 育儿, 医学, 护理]", rows());

        // Row 5 is 保健. ACTION_DOWN at its centre plus a long click start the drag, and six moves
        // of 0.2 row widths carry it 1.2 widths right, past the centre of 中医 at 6. The up event
        // ends it there, so the two swap.
        View dragged = row(5);
        float x = dragged.getLeft() + dragged.getWidth() / 2f;
        float y = dragged.getTop() + dragged.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        dragged.performLongClick();
        for (int step = 1; step <= 6; step++) {
            touch(MotionEvent.ACTION_MOVE, x + step * dragged.getWidth() * 0.2f, y);
            layout();
        }
        touch(MotionEvent.ACTION_UP, x + dragged.getWidth() * 1.2f, y);
        // A second of looper time lets the drop settle before the rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout();
        assertEquals("中医", ((TextView) row(5).findViewById(R.id.tv_channel_title)).getText().toString());
        assertEquals("保健", ((TextView) row(6).findViewById(R.id.tv_channel_title)).getText().toString());

        // Leaving rebuilds main.tabTitles from the twelve channels above the divider, in their new
        // order, so 科普 is gone and 中医 now comes before 保健.
        label.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("[关注, 推荐, 视频, 养生, 中医, 保健, 食疗, 美容, 整形, 运动, 减肥, 两性]", Arrays.toString(main.tabTitles));
        // 18 channels are stored, the header and divider rows not among them. Index 12 is the
        // first one below the divider, 科普, stored with is_display 1.
        List<TabInfoBean> saved = JSON.parseArray(MMKVUtil.getMmkvTabInfo(), TabInfoBean.class);
        assertEquals(18, saved.size());
        assertEquals("科普", saved.get(12).getName());
        assertEquals(1, saved.get(12).getIs_display());
    }

    @Test
    public void backWithoutMovesSavesNothingWhileDoneAlwaysSaves() {
        label.onBackPressed();
        // Going back with nothing moved writes nothing, so the key is still unset.
        assertNull(MMKV.defaultMMKV().decodeString(MMKVUtil.MMKV_TAB_INFO));

        // A fresh screen is built with no intent; the stored key is still empty at this point.
        label = Robolectric.buildActivity(LabelActivity.class).setup().get();
        grid = label.findViewById(R.id.recyclerView);
        layout();
        // The edit toggle sits in the header row.
        TextView edit = row(0).findViewById(R.id.tv_channel_edit);
        edit.performClick();
        layout();
        // In edit mode row 4 shows its delete mark while row 1 (关注) keeps it hidden.
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.iv_channel_delete).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.iv_channel_delete).getVisibility());
        // A second tap leaves edit mode and saves all 18 channels even though none moved.
        edit.performClick();
        assertEquals(18, JSON.parseArray(MMKV.defaultMMKV().decodeString(MMKVUtil.MMKV_TAB_INFO), TabInfoBean.class).size());
    }
}
