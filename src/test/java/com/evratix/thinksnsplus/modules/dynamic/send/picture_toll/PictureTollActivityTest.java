/*
 * Checks the picture-toll screen's confirm button, `bt_top`. It refuses to finish until a toll
 * type and then an amount are chosen, showing a toast for each missing choice. Once both are set,
 * it finishes with `RESULT_OK` and a result intent holding the chosen type and the amount. The
 * main looper is idled after each checked-state or text change, so the fragment has handled it
 * before the next click.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureTollActivityTest {

    @Test
    public void theChosenWayAndPriceAreHandedBackAndWhatIsMissingIsAskedFor() {
        Backend.start();
        PictureTollActivity activity = Robolectric.buildActivity(PictureTollActivity.class).setup().get();
        PictureTollFragment toll = activity.getContanierFragment();
        // Nothing is selected yet, so the first missing piece, the toll type, is reported first.
        activity.findViewById(R.id.bt_top).performClick();
        assertEquals("请选择收费方式", ShadowToast.getTextOfLatestToast());
        toll.mRbWaysTwo.setChecked(true);
        // Lets the checked-state change be delivered before the next click reads it.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.bt_top).performClick();
        assertEquals("请选择或输入收费金额", ShadowToast.getTextOfLatestToast());
        // A missing amount keeps the screen open.
        assertFalse(activity.isFinishing());

        toll.mRbTwo.setChecked(true);
        toll.mEtInput.requestFocus();
        // Focusing the custom amount field unchecks the preset amount, so only one source of the
        // price stays active.
        assertFalse(toll.mRbTwo.isChecked());
        ((EditText) activity.findViewById(R.id.et_input)).setText("2.5");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.bt_top).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(PictureTollFragment.TOLL_TYPE_DOWNLOAD, result.getIntExtra(PictureTollFragment.RESULT_TOLL_TYPE, 0));
        // The amount is returned scaled by 1000: an input of "2.5" comes back as 2500.
        assertEquals(2500, result.getLongExtra(PictureTollFragment.RESULT_TOLL_MONEY, 0));
    }
}
