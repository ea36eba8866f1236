/*
 * Walks the invite screens against the test backend in one test. Signed out, the poster screen
 * shows a fixed prompt in its code field instead of a code. Signed in as user 1, the main screen
 * shows the code QMJK01, and its copy button puts that code on the system clipboard. Its poster
 * button starts the poster screen, which shows the same code and a QR image backed by a bitmap.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteActivitiesTest {

    @Test
    public void theInviteScreensShowTheUsersCode_copyIt_andShowItsQrPoster() {
        Backend.start();
        // Built before signIn, so this screen sees no signed-in user.
        InvitePicActivity loggedOut = Robolectric.buildActivity(InvitePicActivity.class).setup().get();
        assertEquals("请先登录", ((TextView) loggedOut.findViewById(R.id.tv_invite_code)).getText().toString());

        Backend.signIn(1);
        InviteMainActivity main = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        assertEquals("QMJK01", ((TextView) main.findViewById(R.id.tv_invite_code)).getText().toString());
        main.findViewById(R.id.tv_invite_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QMJK01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.tv_invite_poster).performClick();
        // The poster screen is built from the intent the main screen just started, so it gets
        // whatever extras that screen put in it.
        InvitePicActivity poster = Robolectric.buildActivity(InvitePicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("QMJK01", ((TextView) poster.findViewById(R.id.tv_invite_code)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_invite_qr)).getDrawable()).getBitmap());
    }
}
