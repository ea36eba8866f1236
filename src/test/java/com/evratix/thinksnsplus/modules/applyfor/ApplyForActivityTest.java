/*
 * Opens the apply screen with user 1 signed in and waits for its rule URL to arrive from the
 * server. It then checks the total and the explanation texts, and checks that the toolbar's right
 * button starts the web screen with that URL.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyForActivityTest {

    @Test
    public void theTotalAndRuleShow_andTheRuleButtonOpensTheRulePage() {
        Backend.start();
        Backend.signIn(1);
        ApplyForActivity activity = open(ApplyForActivity.class);
        ApplyForFragment applyFor = activity.mContanierFragment;
        // ruleUrl stays null until the background call answers, so waiting on it means the texts
        // below have been filled.
        Backend.await(() -> applyFor.ruleUrl != null);
        assertEquals("1450.000", text(applyFor.txtPensionTotal));
        assertTrue(text(applyFor.txtExplain).contains("定期健康金到期后自动转回活期"));

        // Tapping the right button starts the web screen directly, so the next started activity
        // can be read without waiting.
        applyFor.txtRight.performClick();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("http://agreement.example/agreement/pension", rule.getStringExtra(CustomWEBActivity.KEY_URL));
    }
}
