package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.umeng.socialize.UMShareAPI;

/**
 * Umeng's share and third-party sign-in: the share panel of a screen, which lists the app's feed
 * actions; and the screens that started an Umeng sign-in pass it their activity results and their
 * end.
 */
public class UmengSharePolicyImpl implements SharePolicy {
    private static final Share[] ENTRIES = {Share.REPORT, Share.COLLECT, Share.DELETE, Share.STICKTOP,
            Share.DOWNLOAD, Share.BLACKLIST};
    private static final int[] LABELS = {R.string.report, R.string.collect, R.string.dynamic_list_delete_dynamic,
            R.string.stick_top, R.string.share_download, R.string.share_blacklist};

    private final Activity mActivity;
    private AlertDialog mPanel;

    public UmengSharePolicyImpl(Activity activity) {
        mActivity = activity;
    }

    /**
     * Lists the panel's entries; the one picked is an app-defined entry, so it reaches the
     * listener's onCustomCallBack.
     */
    @Override
    public void showShare(OnShareCallbackListener listener) {
        String[] labels = new String[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            labels[i] = mActivity.getString(LABELS[i]);
        }
        mPanel = new AlertDialog.Builder(mActivity)
                .setItems(labels, (dialog, which) -> listener.onCustomCallBack(ENTRIES[which]))
                .show();
    }

    @Override
    public boolean isPopwinddowShowing() {
        return mPanel != null && mPanel.isShowing();
    }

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
