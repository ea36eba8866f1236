/*
 * Checks that the collections screen lists the signed-in user's saved feeds newest first. It seeds
 * one collection row for user 1 and feed 17, signs in, then builds the activity. It waits for the
 * list fragment in `R.id.layer_content` to hold two items, then checks their order, the favourite
 * flag, the toolbar title and the rendered row text.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewDynamicForCollectActivityTest {

    @Test
    public void myCollectionsListTheFeedsISavedNewestFirst() {
        // The row is added before the activity is built, so the first load already finds it.
        Backend.start().table("collections").add(JsonParser.parseString("{\"user_id\":1,\"feed_id\":17}"));
        Backend.signIn(1);
        NewDynamicForCollectActivity activity = Robolectric.buildActivity(NewDynamicForCollectActivity.class).setup().get();
        NewDynamicFragment list = (NewDynamicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layer_content);
        // Loading runs asynchronously, so the assertions below wait until exactly two feeds have
        // arrived.
        Backend.await(() -> list.mListDatas.size() == 2);

        List<NewDynamicBean> feeds = list.mListDatas;
        assertEquals("早餐吃什么最健康", feeds.get(0).getTitle());
        assertEquals("三分钟学会正确测量血压", feeds.get(1).getTitle());
        // The second feed reports `is_favorites` as 1, which marks it as one of this user's saved
        // items.
        assertEquals(1, feeds.get(1).getIs_favorites());
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.tv_toolbar_center)).getText().toString());
        // Checks the text drawn in the RecyclerView row, not just the backing list, so the
        // adapter's binding is covered too.
        List<String> rows = DetailScreens.rows(list.mRvList);
        assertTrue(rows.toString(), rows.get(1).contains("三分钟学会正确测量血压"));
    }
}
