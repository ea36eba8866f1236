package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner shown as the header of a feed list: its images take turns every few seconds while the
 * list is on screen (between {@link #startBanner()} and {@link #stopBanner()}).
 */
public class DynamicBannerHeader {
    public static final long TURN_MS = 3000;

    private final ImageView mBannerView;
    private final List<String> mImages = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrent;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            showImage(mCurrent + 1);
            mHandler.postDelayed(this, TURN_MS);
        }
    };

    public DynamicBannerHeader(Context context) {
        mBannerView = new ImageView(context);
        mBannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * The header view to add to the list.
     */
    public ImageView getBannerView() {
        return mBannerView;
    }

    public void setHeadInfo(List<String> imageUrls) {
        mImages.clear();
        mImages.addAll(imageUrls);
        showImage(0);
    }

    private void showImage(int index) {
        if (mImages.isEmpty()) {
            return;
        }
        mCurrent = index % mImages.size();
        Glide.with(mBannerView.getContext()).load(mImages.get(mCurrent)).into(mBannerView);
    }

    public void startBanner() {
        mHandler.removeCallbacks(mTurn);
        if (mImages.size() > 1) {
            mHandler.postDelayed(mTurn, TURN_MS);
        }
    }

    public void stopBanner() {
        mHandler.removeCallbacks(mTurn);
    }
}
