/*
 * With user 1 signed in, checks two rows of SettingsActivity. The about-us row starts
 * CustomWEBActivity on the api/v2/aboutus path under ApiConfig.APP_DOMAIN. The logout row shows a
 * toast, finishes the activity and clears the account's login state. A second SettingsActivity
 * built afterwards hides the logout row, so the row's visibility follows the login state when the
 * screen is set up.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void aboutUsOpensItsPage_logoutEndsTheSession() {
        Backend.start();
        Backend.signIn(1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_settings_about_us).performClick();
        // The click only records an intent on the shadow, and nothing actually starts. The target
        // class and URL extra are therefore read off that recorded intent.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(ApiConfig.APP_DOMAIN + "api/v2/aboutus", about.getStringExtra(CustomWEBActivity.KEY_URL));

        settings.findViewById(R.id.tv_settings_logout).performClick();
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // Logout must clear the login state held by the application's account, not only close the
        // screen.
        assertFalse(AppApplication.getInstance().getAccount().isLogin());
        // A fresh activity is built because the first one is finishing, and only a new setup reads
        // the logged-out state.
        SettingsActivity loggedOut = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.tv_settings_logout).getVisibility());
    }
}
