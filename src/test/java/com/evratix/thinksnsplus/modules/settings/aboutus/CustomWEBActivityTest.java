/*
 * Checks the three ways CustomWEBActivity is opened. startCustomWEBActivity takes a URL and a
 * title. startWebActivity takes a String array whose only item is the URL and sets no title. A
 * hand-built intent carries HTML under "web_content" and a title under "web_title". The two URL
 * forms must end in a plain URL load on mWebView. The HTML form must go through
 * loadDataWithBaseURL with ApiConfig.APP_DOMAIN as its base, so relative links in the HTML resolve
 * against the app's server.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CustomWEBActivityTest {

    /**
     * Takes the intent the start method recorded on host, checks that it targets
     * CustomWEBActivity, and builds the activity from it. The page therefore reads exactly the
     * extras the start method wrote.
     */
    private static CustomWEBActivity started(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CustomWEBActivity.class, intent).setup().get();
    }

    @Test
    public void eachStartMethodOpensItsPageUnderItsTitle() {
        // A plain Activity serves as host, and its shadow records each intent the start methods
        // fire.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        CustomWEBActivity.startCustomWEBActivity(host, "http://agreement.example/agreement/pension", "规则");
        CustomWEBActivity page = started(host);
        assertEquals("规则", page.mTvTitle.getText().toString());
        assertEquals("http://agreement.example/agreement/pension", shadowOf(page.mWebView).getLastLoadedUrl());
        // The back button in the page's bar finishes the activity.
        page.findViewById(R.id.iv_web_back).performClick();
        assertTrue(page.isFinishing());

        CustomWEBActivity.startWebActivity(host, new String[]{"http://news.example/1"});
        page = started(host);
        // An array holding only the URL leaves the title empty.
        assertEquals("", page.mTvTitle.getText().toString());
        assertEquals("http://news.example/1", shadowOf(page.mWebView).getLastLoadedUrl());

        Intent notice = new Intent(host, CustomWEBActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_content", "<p>活动说明</p>");
        // The title is taken from the R.string.title_web_notice resource, whose text the later
        // assertion expects.
        bundle.putString("web_title", host.getString(R.string.title_web_notice));
        notice.putExtras(bundle);
        page = Robolectric.buildActivity(CustomWEBActivity.class, notice).setup().get();
        assertEquals("公告", page.mTvTitle.getText().toString());
        ShadowWebView.LoadDataWithBaseURL html = shadowOf(page.mWebView).getLastLoadDataWithBaseURL();
        assertEquals("<p>活动说明</p>", html.data);
        assertEquals(ApiConfig.APP_DOMAIN, html.baseUrl);
    }
}
