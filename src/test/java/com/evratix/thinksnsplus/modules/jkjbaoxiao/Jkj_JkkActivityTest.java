/*
 * Checks the health card screen for two backend users. User 1 is authenticated and sees both card
 * panels filled with a masked id number, the summed balance, the card number and the open date;
 * the real-name button leads to the authentication result screen. User 2 sees only the
 * not-authenticated panel, and the same button leads to authentication. Before the first test's
 * real run, one instance goes through its whole lifecycle, so its late answers reach a destroyed
 * screen.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jkj_JkkActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void anAuthenticatedUserSeesTheCardDetails() {
        Backend.signIn(1);
        // Left before its answers arrive: they must not reach the unbound views.
        Robolectric.buildActivity(Jkj_JkkActivity.class).create().start().resume().pause().stop().destroy();
        Jkj_JkkActivity card = open(Jkj_JkkActivity.class);
        // The card panels stay hidden until the server's answer arrives, so their becoming visible
        // marks the data as loaded.
        Backend.await(() -> card.jkj_jkk_bg1.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, card.jkj_jkk_bg2.getVisibility());
        assertEquals(View.GONE, card.jkk_wsmbg.getVisibility());
        assertEquals("张三", card.jkk_name.getText().toString());
        assertEquals("1101**********1234", card.jkk_id_card_no.getText().toString());
        // Current 1250 plus 200 in a fixed deposit.
        assertEquals("1450", card.jkk_pension_balance.getText().toString());
        assertEquals("JKK20240501", card.jkk_pension_card_no.getText().toString());
        assertEquals("2024-05-01", card.jkk_spcreated_at.getText().toString());

        card.findViewById(R.id.jkk_shiming).performClick();
        assertEquals(AuthResultActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnauthenticatedUserIsLedToAuthentication() {
        Backend.signIn(2);
        Jkj_JkkActivity card = open(Jkj_JkkActivity.class);
        // For user 2, the not-authenticated panel appearing is the sign that the answer arrived.
        Backend.await(() -> card.jkk_wsmbg.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, card.jkj_jkk_bg1.getVisibility());
        assertEquals(View.GONE, card.jkj_jkk_bg2.getVisibility());
        card.findViewById(R.id.jkk_shiming).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }
}
