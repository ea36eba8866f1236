package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListFragment;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_bxqx_Activity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppBridgeTest {
    private Activity host;

    @Before
    public void setUp() {
        Backend.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the intent the call started, or null when none was started, which is what the last
     * loop asserts. getNextStartedActivity also removes the intent, so each call sees only its own
     * start.
     */
    private Intent open(String url) {
        AppBridge.openPage(host, url);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void webLinksOpenTheWebPage_theSessionsBearerGoesToTheAppsServerAlone() {
        // Before sign-in, even a web link gets no extra headers.
        Intent loggedOut = open("https://health.example/news?id=3");
        assertEquals(CustomWEBActivity.class.getName(), loggedOut.getComponent().getClassName());
        CustomWEBActivity page = Robolectric.buildActivity(CustomWEBActivity.class, loggedOut).setup().get();
        assertEquals("https://health.example/news?id=3", shadowOf(page.mWebView).getLastLoadedUrl());
        assertEquals(Collections.emptyMap(), shadowOf(page.mWebView).getLastAdditionalHttpHeaders());

        AuthBean auth = Backend.signIn(1);
        // When signed in, a link to another host still gets none.
        page = Robolectric.buildActivity(CustomWEBActivity.class, open("http://health.example/a")).setup().get();
        assertEquals("http://health.example/a", shadowOf(page.mWebView).getLastLoadedUrl());
        assertEquals(Collections.emptyMap(), shadowOf(page.mWebView).getLastAdditionalHttpHeaders());
        String own = ApiConfig.APP_DOMAIN + "api/v2/aboutus";
        page = Robolectric.buildActivity(CustomWEBActivity.class, open(own)).setup().get();
        assertEquals(own, shadowOf(page.mWebView).getLastLoadedUrl());
        // The header value is matched exactly as the page sends it, including the leading space
        // before "Bearer".
        assertEquals(" Bearer " + auth.getToken(), shadowOf(page.mWebView).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void appLinksOpenTheirScreens_unknownLinksNothing() {
        Backend.signIn(1);
        Intent sys = open("qmjk://page_sys_list");
        assertEquals(SysListActivity.class.getName(), sys.getComponent().getClassName());
        SysListActivity sysList = Robolectric.buildActivity(SysListActivity.class, sys).setup().get();
        // The system list screen sets its toolbar title and loads a first page of 10 messages.
        assertEquals("系统消息", ((TextView) sysList.findViewById(R.id.tv_toolbar_center)).getText().toString());
        SysListFragment fragment = (SysListFragment) sysList.mContanierFragment;
        Backend.await(() -> fragment.sysBeans.size() == 10);

        assertEquals(NoticeListActivity.class.getName(), open("qmjk://page_notice_list").getComponent().getClassName());

        Intent claim = open("qmjk://reimbursement?id=2");
        assertEquals(Jkj_bxqx_Activity.class.getName(), claim.getComponent().getClassName());
        // The id in the query becomes detailId; without a query, as on the next line, detailId is
        // 1.
        assertEquals(2, Robolectric.buildActivity(Jkj_bxqx_Activity.class, claim).setup().get().detailId);
        assertEquals(1, Robolectric.buildActivity(Jkj_bxqx_Activity.class, open("qmjk://reimbursement")).setup().get().detailId);

        // The inputs tried are: a known scheme with an unsupported page, a known scheme with an
        // unknown page, another scheme, a scheme with no page, a mail link, the empty string and
        // null. Each must start nothing, and the url serves as the assertion message so a failure
        // names the input.
        for (String url : new String[]{"qmjk://page_notice_detail?id=1", "qmjk://nowhere", "zhiqi://page_sys_list", "qmjk:", "mailto:kefu@health.example", "", null}) {
            assertNull(url, open(url));
        }
    }
}
