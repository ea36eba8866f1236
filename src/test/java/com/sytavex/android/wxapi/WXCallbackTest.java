/*
 * Feeds intents built with the WeChat SDK to the app's wxapi activities and checks where they
 * lead. A shared message opens a feed link, which WXCallApp sends to the guide, or to home with
 * the feed id when a user is signed in. A pay response is posted on the EventBus as a WXPayResult,
 * and the pay activity finishes.
 */
package com.sytavex.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<WXPayResult> payResults = new ArrayList<>();

    @Test
    public void aSharedFeedTappedInWechatOpensInHomeForASignedInUser_andTheGuideOtherwise() {
        Backend.start();
        WXMediaMessage message = new WXMediaMessage();
        message.messageExt = "12";
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = message;

        // The request's messageExt, 12, ends up as the last path segment of the started link.
        Intent link = nextStarted(Robolectric.buildActivity(WXEntryActivity.class, fromWechat(req, "WXEntryActivity")).setup().get());
        assertEquals(Uri.parse("zhiqi://feed.share.example/12"), link.getData());
        // With no one signed in, the link goes to the guide.
        assertEquals(GuideActivity.class.getName(), nextStarted(Robolectric.buildActivity(WXCallApp.class, link).setup().get()).getComponent().getClassName());

        Backend.signIn(1);
        Intent home = nextStarted(Robolectric.buildActivity(WXCallApp.class, link).setup().get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The id comes from the link's path, so 12 in the URI becomes the long extra 12.
        assertEquals(12L, home.getLongExtra("source_id", 0));

        // A path that is not a number falls back to the guide even for a signed-in user.
        Intent badPath = new Intent(Intent.ACTION_VIEW, Uri.parse("zhiqi://feed.share.example/not-a-feed"));
        assertEquals(GuideActivity.class.getName(), nextStarted(Robolectric.buildActivity(WXCallApp.class, badPath).setup().get()).getComponent().getClassName());
    }

    @Test
    public void aWechatPayResultIsPostedAsTheAppsEvent() {
        // The asserts after unregister rely on the event having been delivered during setup().
        EventBus.getDefault().register(this);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "prepay-1";
        resp.extData = "order-7";
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(resp, "WXPayEntryActivity")).setup().get();
        EventBus.getDefault().unregister(this);
        assertTrue(pay.isFinishing());
        assertEquals(1, payResults.size());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, payResults.get(0).code);
        assertEquals("prepay-1", payResults.get(0).prepayId);
        assertEquals("order-7", payResults.get(0).extData);
    }

    /**
     * The tag must match the one the app posts pay results with, or this method is not called.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void onPayResult(WXPayResult result) {
        payResults.add(result);
    }

    /** The intent WeChat sends to one of the app's wxapi activities, built with the WeChat SDK. */
    private Intent fromWechat(Object message, String activity) {
        Bundle bundle = new Bundle();
        // Anything that is not a BaseReq is cast to BaseResp, so other types throw
        // ClassCastException.
        if (message instanceof BaseReq) {
            ((BaseReq) message).toBundle(bundle);
        } else {
            ((BaseResp) message).toBundle(bundle);
        }
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = "com.sytavex.android.wxapi." + activity;
        args.bundle = bundle;
        args.content = "weixin://sendreq?appid=YOUR_WEIXIN_APPID";
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(app, args);
        // Robolectric records the intent send() starts instead of launching it. The intent is
        // taken from that queue, and the token is also put under wx_token_key.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /**
     * Null when the activity started nothing; the intent is removed from its queue.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
