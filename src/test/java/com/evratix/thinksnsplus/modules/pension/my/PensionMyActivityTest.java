/*
 * Robolectric test for the my-pension screen against the seeded backend, started inside the single
 * test instead of in a setup method. It waits for the rule URL as the sign that loading is done,
 * checks the totals and the explanation text, then clicks each entry point and reads the intent
 * that the activity started.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.pension.fixed.PensionFixedActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PensionMyActivityTest {

    @Test
    public void myPensionShowsTheTotalsAndOpensItsScreens() {
        Backend.start();
        Backend.signIn(1);
        PensionMyActivity activity = open(PensionMyActivity.class);
        PensionMyFragment my = activity.mContanierFragment;
        // ruleUrl is set by the same load that fills the totals, so it works as the signal that
        // loading is done.
        Backend.await(() -> my.ruleUrl != null);

        // The total 1450.000 is the current 1250 plus the fixed 200.
        assertEquals("1450.000", text(my.txtPensionTotal));
        assertEquals("1250元", text(my.txtCurrent));
        assertEquals("200元", text(my.txtFixed));
        assertEquals("活期健康金每日可提取5元", text(my.txtTip));
        assertTrue(text(my.txtExplain).startsWith("养老金说明：\n活期健康金每日计息"));

        my.txtRight.performClick();
        // The rule link opens the web screen with the URL that the backend supplied.
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("http://agreement.example/agreement/pension", rule.getStringExtra(CustomWEBActivity.KEY_URL));
        my.layerCurrent.performClick();
        assertEquals(PensionCurrentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The draw button and the current-pension layer both open the same current-pension screen.
        my.txtDraw.performClick();
        assertEquals(PensionCurrentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        my.layerFixed.performClick();
        assertEquals(PensionFixedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
