/*
 * Robolectric tests of the claim-type screen Zxbx_bxlx_Activity, run against a backend started
 * before each test. The screen loads hospitalList and illnessList and shows them in two
 * RecyclerViews: bxlx_zyrecy first, and bxlx_dbrecy once the bxlx_dbbx tab is tapped. Its next
 * button then either starts Zxbx_txxxActivity with the user's name and a claim type, or sends the
 * user to AuthActivity. Each test signs a user in before building the activity, because the lists
 * are requested while the activity is set up.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.layout;
import static com.evratix.thinksnsplus.modules.jkjbaoxiao.ClaimViews.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Zxbx_bxlx_ActivityTest {

    @Before
    public void setUp() {
        // Every test signs in and builds activities through this backend, so it has to be running
        // before either step.
        Backend.start();
    }

    @Test
    public void typesComeInTwoTabsAndNextCarriesNameAndType() {
        Backend.signIn(1);
        Zxbx_bxlx_Activity types = Robolectric.buildActivity(Zxbx_bxlx_Activity.class).setup().get();
        // The lists arrive asynchronously after setup; until both hold two entries the
        // RecyclerViews have no rows to find or tap.
        Backend.await(() -> types.hospitalList.size() == 2 && types.illnessList.size() == 2);
        // The list is laid out before its children are read, so that getChildAt returns a bound
        // row rather than null.
        layout(types.bxlx_zyrecy);
        assertEquals("因病住院，住院医疗费用", description(types.bxlx_zyrecy.getChildAt(0)));
        // The row's details button opens CustomWEBActivity, with the agreement address passed
        // under KEY_URL.
        tap(types.bxlx_zyrecy.getChildAt(0).findViewById(R.id.bxlx_item_ckxq));
        assertEquals("http://agreement.example/agreement/claim",
                shadowOf(types).getNextStartedActivity().getStringExtra(CustomWEBActivity.KEY_URL));

        // Switching tabs hides the zy list and shows the db list, and it also decides the claim
        // type the next button sends.
        tap(types.bxlx_dbbx);
        assertEquals(View.GONE, types.bxlx_zyrecy.getVisibility());
        assertEquals(View.VISIBLE, types.bxlx_dbrecy.getVisibility());
        layout(types.bxlx_dbrecy);
        assertEquals("确诊重大疾病：急性心肌梗塞", description(types.bxlx_dbrecy.getChildAt(1)));
        tap(types.findViewById(R.id.zxbx_bxlx_xyb));
        Intent form = shadowOf(types).getNextStartedActivity();
        assertEquals(Zxbx_txxxActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("张三", form.getStringExtra("name"));
        // With the db tab selected the form receives claim_type 1; the form tests use 2 for a
        // hospital claim.
        assertEquals(1, form.getIntExtra("claim_type", 0));
    }

    @Test
    public void anUnauthenticatedUserIsSentToAuthenticationFirst() {
        // User 2 is one the backend reports as not yet authenticated, so the next button opens
        // AuthActivity instead of the form.
        Backend.signIn(2);
        Zxbx_bxlx_Activity types = Robolectric.buildActivity(Zxbx_bxlx_Activity.class).setup().get();
        Backend.await(() -> types.hospitalList.size() == 2);
        tap(types.findViewById(R.id.zxbx_bxlx_xyb));
        assertEquals(AuthActivity.class.getName(), shadowOf(types).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the description text of a single list row, identified by the bxlxitem_description view
     * inside it.
     */
    private static String description(View row) {
        return ((TextView) row.findViewById(R.id.bxlxitem_description)).getText().toString();
    }
}
