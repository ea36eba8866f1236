/*
 * Exercises several helpers from the utils package on a plain Activity. These include the network
 * broadcast that posts a Wi-Fi flag on the "netstate_change" EventBus tag, and VideoUtil reading a
 * video's size, duration and first frame off the main thread. They also cover the two banner image
 * loaders, the contact dialog's copy buttons, the activity pop, ShopUtils price and condition
 * texts, VipUtils end-time checks, UIUtil sizing and countdowns, and the separate MMKVUtil stores.
 * The test instance itself subscribes to the EventBus and collects each posted flag in wifiStates.
 * Inputs come from Robolectric shadows, or from PNG files written to the cache dir.
 */
package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.youth.banner.loader.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private Activity activity;
    /**
     * Filled by onNetStateChange in the order the flags are posted.
     */
    private final List<Boolean> wifiStates = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Registered only during the network test; it receives whether a Wi-Fi network is connected
     * after each change.
     */
    @Subscriber(tag = "netstate_change")
    public void onNetStateChange(Boolean hasWifi) {
        wifiStates.add(hasWifi);
    }

    /**
     * ShadowNetworkInfo.newInstance takes no type name, so mTypeName is set by reflection for code
     * that reads getTypeName().
     */
    private static NetworkInfo network(int type, String name, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.IDLE, type, 0, true, state);
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    @Test
    public void everyNetworkChangeTellsTheScreensWhetherWifiIsConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        EventBus.getDefault().register(this);
        // Starts from no networks, so only the two added below are seen.
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), network(ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(2), network(ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.State.CONNECTED));
        // The broadcast goes to the application, and the main looper is idled so the receiver runs
        // and posts before the next change.
        activity.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // Removing network 2, the Wi-Fi one, leaves only mobile, so the second broadcast posts
        // false. The expected list [true, false] means one post per broadcast.
        shadowOf(connectivity).removeNetwork(ShadowNetwork.newInstance(2));
        activity.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of(true, false), wifiStates);
    }

    @Test
    public void aVideosSizeAndFirstFrameAreReadOffTheMainThreadAndABadSourceIsLeftUnanswered() throws InterruptedException {
        String url = "http://media.invalid/clip.mp4";
        // The shadow keys metadata by data source, meaning the URL plus headers. The source is
        // therefore built with the same User-Agent header VideoUtil sends; with any other header
        // nothing would match and nothing would be read.
        DataSource source = DataSource.toDataSource(url, Collections.singletonMap("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; "
                + "zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1"));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        // A 64x36 frame at time 0 is the frame read as the first frame.
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        VideoInfo[] info = new VideoInfo[2];
        Thread[] deliveredOn = new Thread[1];
        // The callback records both the info and the thread it runs on.
        new VideoUtil(videoInfo -> {
            info[0] = videoInfo;
            deliveredOn[0] = Thread.currentThread();
        }).getVideoInfo(url);
        Backend.await(() -> info[0] != null);
        // All values are compared as one joined string, "640x360 15000 64", so a failure shows
        // them together; 64 is the width of the first frame.
        assertEquals(640 + "x" + 360 + " " + 15000 + " " + 64, info[0].getWidth() + "x" + info[0].getHeight() + " "
                + info[0].getDuration() + " " + info[0].getBitmapFrameFirst().getWidth());
        // The result is delivered on the main thread, even though it is read off it.
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn[0]);

        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The handler catches errors thrown on the worker thread by the unreadable sources.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        VideoUtil unreadable = new VideoUtil(videoInfo -> info[1] = videoInfo);
        unreadable.getVideoInfo("http://media.invalid/missing.mp4");
        unreadable.getVideoInfo("");
        // No callback is expected, so there is nothing to await. The test sleeps 300 ms for the
        // worker, then drains the main looper so any posted callback would already have run.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        Thread.setDefaultUncaughtExceptionHandler(previous);
        assertNull(crash[0]);
        // Neither the missing file nor the empty URL produced a result.
        assertNull(info[1]);
    }

    @Test
    public void bannerImagesLoadFromTheirSourceAndReportWhetherTheyCame() throws IOException {
        File png = new File(activity.getCacheDir(), "banner.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both loaders go through the same checks, each with fresh views and flags.
        for (ImageLoader loader : new ImageLoader[]{new BannerImageLoaderUtil(), new HomeTopBannerImageLoaderUtil()}) {
            // Each slot starts as null, so the await can tell "not yet reported" from a reported
            // false.
            Boolean[] ready = new Boolean[2];
            FilterImageView[] views = new FilterImageView[4];
            for (int i = 0; i < views.length; i++) {
                views[i] = new FilterImageView(activity);
                // Fixed 100x50 layout params give the loaders a target size.
                views[i].setLayoutParams(new ViewGroup.LayoutParams(100, 50));
            }
            // A file URI that exists and an unreachable localhost port: the callbacks report true
            // and false.
            loader.displayImage(activity, Uri.fromFile(png).toString(), views[0], loaded -> ready[0] = loaded);
            loader.displayImage(activity, "http://localhost:1/missing.png", views[1], loaded -> ready[1] = loaded);
            // The three-argument form takes a plain path. An existing file gets a BitmapDrawable,
            // and a missing one leaves the view without a drawable.
            loader.displayImage(activity, png.getPath(), views[2]);
            loader.displayImage(activity, png.getPath() + ".none", views[3]);
            // views[3] is not awaited, as a missing image produces no change to wait for; it is
            // checked once the others are done.
            Backend.await(() -> ready[0] != null && ready[1] != null && views[2].getDrawable() instanceof BitmapDrawable);
            assertEquals(true, ready[0]);
            assertEquals(false, ready[1]);
            assertTrue(views[0].getDrawable() instanceof BitmapDrawable);
            assertNull(views[3].getDrawable());
        }
    }

    @Test
    public void theContactDialogCopiesEachAccount() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each button is clicked on a fresh dialog, because every click closes it. txt_qq_copy
        // copies the second argument and txt_wechat_copy the first. txt_cancel copies nothing, so
        // the clip still holds the first argument from the previous round.
        for (int copy : new int[]{R.id.txt_qq_copy, R.id.txt_wechat_copy, R.id.txt_cancel}) {
            Dialog contact = DialogUtil.showContactDialog(activity, "qmjk_kefu", "800100");
            contact.findViewById(copy).performClick();
            assertFalse(contact.isShowing());
            assertEquals(copy == R.id.txt_qq_copy ? "800100" : "qmjk_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        // The last toast raised by the copies.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theActivityPopShowsItsPictureAndATapOpensItsContentOrItsLink() throws IOException {
        File png = new File(activity.getCacheDir(), "act.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(58, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The counter is kept in an array so the callback lambda can change it.
        int[] taps = {0};
        // With non-empty content, a tap closes the pop, runs the callback once, and starts a page
        // carrying the content under "web_content".
        DialogUtil.showActPop(activity, Uri.fromFile(png).toString(), "qmjk://page_sys_list", "<p>活动</p>", () -> taps[0]++);
        Dialog pop = ShadowDialog.getLatestDialog();
        // The tap is made only once the picture has been loaded into the view.
        Backend.await(() -> ((android.widget.ImageView) pop.findViewById(R.id.draw_view_pop)).getDrawable() != null);
        pop.findViewById(R.id.draw_view_pop).performClick();
        assertFalse(pop.isShowing());
        assertEquals(1, taps[0]);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("<p>活动</p>", web.getStringExtra("web_content"));

        // With empty content and no callback, a tap follows the qmjk link instead, which starts
        // SysListActivity.
        DialogUtil.showActPop(activity, Uri.fromFile(png).toString(), "qmjk://page_sys_list", "", null);
        ShadowDialog.getLatestDialog().findViewById(R.id.draw_view_pop).performClick();
        assertEquals("com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopPricesAndBuyConditionsReadAsTheShopShowsThem() {
        // Amounts are divided by 100 and trailing zeros are dropped: 1200 gives "¥12", 1250 with
        // 20 points gives "¥12.5+20积分", and 1234 gives "¥12.34". Zero money with zero points reads
        // "免费", and points alone read as "20积分".
        assertEquals("免费|20积分|¥12|¥12.5+20积分|¥12.34", ShopUtils.convertDisplayPrice(activity, 0, 0, "积分") + "|"
                + ShopUtils.convertDisplayPrice(activity, 0, 20, "积分") + "|" + ShopUtils.convertDisplayPrice(activity, 1200, 0, "积分")
                + "|" + ShopUtils.convertDisplayPrice(activity, 1250, 20, "积分") + "|" + ShopUtils.convertPriceDisplay(activity, 1234, "免费"));
        GoodsBean goods = new GoodsBean();
        goods.buy_conditions = new GoodsBean.BuyConditionBean();
        goods.buy_conditions.invite_users = 3;
        goods.buy_conditions.checkin = 7;
        // With both an invite count and a check-in count set, the tip shows the invite condition.
        assertEquals("邀请3位好友可购买", ShopUtils.getBuyGoodsConditionTip(activity, goods));
        // Without user_done_stats, the tip with progress is empty.
        assertEquals("", ShopUtils.getBuyGoodsConditionWithDoneTip(activity, goods));
        goods.user_done_stats = new GoodsBean.BuyConditionBean();
        goods.user_done_stats.invite_users = 1;
        // One invite done out of 3 is appended in brackets, and the condition is still shown.
        assertEquals("邀请3位好友可购买（已邀请1位）", ShopUtils.getBuyGoodsConditionWithDoneTip(activity, goods));
        assertTrue(ShopUtils.checkGoodsConditionShow(goods));
        goods.user_done_stats.invite_users = 3;
        // Reaching 3 invites meets the condition, so it is no longer shown.
        assertFalse(ShopUtils.checkGoodsConditionShow(goods));
    }

    /**
     * Formats in UTC as "yyyy-MM-dd HH:mm:ss", the form end_time is given in here.
     */
    private static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    @Test
    public void aMembershipLastsUntilItsEndTimeWhichIsToldByHowNearItIs() {
        long now = System.currentTimeMillis();
        // 800 days ahead, far enough that the display gives the date instead of "today"; the
        // expected date is formatted in the default time zone.
        long later = now + 800L * 24 * 3600 * 1000;
        MineVipBean vip = new MineVipBean();
        // An end time one minute after now still counts as a member, and one minute before does
        // not.
        vip.end_time = utc(now + 60_000);
        assertTrue(VipUtils.checkIsMember(vip));
        vip.end_time = utc(now - 60_000);
        assertFalse(VipUtils.checkIsMember(vip));
        assertEquals("会员今日到期", VipUtils.getVipEndTimeDisplay(utc(now)));
        assertEquals("会员" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(later)) + "到期",
                VipUtils.getVipEndTimeDisplay(utc(later)));
    }

    @Test
    public void sizesScaleFromTheDesignWidthAndTheCountdownEndsWithItsText() {
        TextView view = new TextView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        // A width of 375 gives half the screen width, so widths scale from a design width of 750.
        // A height of 0 leaves the existing 10 as it was.
        UIUtil.setViewSize(view, 375, 0);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, view.getLayoutParams().width);
        assertEquals(10, view.getLayoutParams().height);
        // a view without params yet: sized and placed on the next layout, and later changes stand
        TextView bare = new TextView(activity);
        // bare has no LayoutParams yet, so the size, height and margin are kept and applied on the
        // next global layout, once params exist.
        UIUtil.setViewSize(bare, 375, 0);
        UIUtil.setViewRealSize(bare, 0, 20);
        // A left margin of 750 scales to the full screen width.
        UIUtil.setViewMargin(bare, 0, 0, 750, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
        bare.setLayoutParams(params);
        bare.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, params.width);
        assertEquals(20, params.height);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, params.leftMargin);
        params.width = 7;
        params.height = 9;
        params.leftMargin = 3;
        // A second layout does not apply them again, so values set by hand stand.
        bare.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(7, params.width);
        assertEquals(9, params.height);
        assertEquals(3, params.leftMargin);
        // 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, so the first tick shows
        // "01天01小时01分钟".
        CountDownTimer days = UIUtil.countDownLimitTask(activity, 90_061_000L, view, "活动已结束", null);
        ShadowLooper.idleMainLooper();
        assertEquals("活动结束倒计时01天01小时01分钟", view.getText().toString());
        days.cancel();
        boolean[] ended = new boolean[1];
        // With a 61-second countdown, idling 62 seconds runs it out: the end text is shown and the
        // callback runs.
        UIUtil.countDownLimitTask(activity, 61_000L, view, "活动已结束", () -> ended[0] = true);
        ShadowLooper.idleMainLooper(62, TimeUnit.SECONDS);
        assertEquals("活动已结束", view.getText().toString());
        assertTrue(ended[0]);
    }

    @Test
    public void searchHistoriesAndRedBagProgressAreKeptApartUntilCleared() {
        MMKVUtil.saveSearchHistory("[\"养生\"]");
        MMKVUtil.saveSearchHotHistory("[\"血压\"]");
        MMKVUtil.saveRedBagTxtProgress(30_000);
        MMKVUtil.saveRedBagVideoProgress(12_000);
        // Clearing the search history leaves the hot history and both progress values untouched,
        // and a cleared history reads as an empty string.
        MMKVUtil.clearSearchHistory();
        assertEquals("|[\"血压\"]|30000|12000", MMKVUtil.getSearchHistory() + "|" + MMKVUtil.getSearchHotHistory() + "|"
                + MMKVUtil.getRedBagTxtProgress() + "|" + MMKVUtil.getRedBagVideoProgress());
        // The hot history is cleared by its own call and then also reads as empty.
        MMKVUtil.clearSearchHotHistory();
        assertEquals("", MMKVUtil.getSearchHotHistory());
    }
}
