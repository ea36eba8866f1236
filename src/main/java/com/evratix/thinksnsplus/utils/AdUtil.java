package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class AdUtil {
    // AppID
    public static final String APP_ID = "YOUR_APP_ID";

    // 流量主ID
    public static final String AD_FLOW_ID = "YOUR_AD_FLOW_ID";
    // 流量横幅ID
    public static final String AD_DRAW_FLOW_ID = "YOUR_AD_DRAW_FLOW_ID";
    // 激励广告ID
    public static final String AD_REWARD_ID = "YOUR_AD_REWARD_ID";
    // 开屏广告ID
    public static final String AD_FLASH_ID = "YOUR_AD_FLASH_ID";

    /* ULH APPID */
    public static final String APP_ULH_ID = "YOUR_APP_ULH_ID";

    /* ULH 开屏广告ID */
    public static final String AD_ULH_SPLASH = "YOUR_AD_ULH_SPLASH_ID";
    /* ULH 流量主广告ID */
    public static final String AD_ULH_FLOW = "YOUR_AD_ULH_FLOW_ID";
    /* ULH 激励广告ID */
    public static final String AD_ULH_REWARD = "YOUR_AD_ULH_REWARD_ID";

    /* 广告请求超时时间 */
    public static final int AD_TIME_OUT = 3500;

    /**
     * 初始化广告
     * @param context
     */
    public static void init(Context context) {
    }

    /**
     * 显示开屏广告
     * @param activity
     * @param container
     * @param skipView
     */
    public static void getULHSplashAd(Activity activity,
                                      ViewGroup container,
                                      View skipView) {
    }

    /**
     * 自定义重写开屏广告结果
     */
    public interface OnSplashAdLoadListener{
        void loadFailed();
    }

    /**
     * ULH 初始化
     * @param context
     */
    public static void initULH(Context context){
    }


    /**
     * 视频激励广告
     * @param activity
     * @param listener
     */
    public static void openRewardAd(FragmentActivity activity, OnRewardVideoListener listener) {
    }

    public static class RewardVideoAdapter implements OnRewardVideoListener {

    }

    public interface OnRewardVideoListener {
    }

    /**
     * 流量主广告
     * @param activity
     * @param listener
     */
    public static void openFlowAd(FragmentActivity activity, OnLoadFlowSuccess listener) {
    }

    /**
     * 流量横幅广告
     * @param activity
     * @param listener
     */
    public static void openDrawFlowAd(FragmentActivity activity, OnLoadFlowSuccess listener) {
    }


    public interface OnLoadFlowSuccess {
    }

    /**
     * 显示 ULH 激励视频
     * @param context
     */
    public static void showULHRewardVideoAd(Context context, RewardVideoAdapter adapter){
    }
}
