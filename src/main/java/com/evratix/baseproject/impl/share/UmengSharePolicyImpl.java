package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * Umeng's share and third-party sign-in: the screens that started an Umeng sign-in pass it their
 * activity results and their end.
 */
public class UmengSharePolicyImpl {

    /**
     * Hands a screen's activity result to Umeng, which delivers a sign-in's outcome from it.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets Umeng drop what it keeps for the ending screen.
     */
    public static void onDestroy(Activity activity) {
        UMShareAPI.get(activity).release();
    }
}
