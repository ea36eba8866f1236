package com.evratix.thinksnsplus.utils.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * JiaoZi's standard player that also tells listeners when a video starts playing, when it enters
 * and leaves full screen, and when playback starts, pauses, resumes and stops.
 */
public class ListenableJzvdStd extends JzvdStd {
    private OnStartListener mOnStartListener;
    private OnFullScreenListener mOnFullScreenListener;
    private OnPlayListener mOnPlayListener;
    private boolean mPaused;

    public ListenableJzvdStd(Context context) {
        super(context);
    }

    public ListenableJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStartListener(OnStartListener listener) {
        mOnStartListener = listener;
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        mOnFullScreenListener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        mOnPlayListener = listener;
    }

    @Override
    public void startVideo() {
        if (mOnStartListener != null) {
            mOnStartListener.onStart(this);
        }
        super.startVideo();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mOnPlayListener != null) {
            if (mPaused) {
                mOnPlayListener.onResume();
            } else {
                mOnPlayListener.onStart();
            }
        }
        mPaused = false;
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        mPaused = true;
        if (mOnPlayListener != null) {
            mOnPlayListener.onPause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        mPaused = false;
        if (mOnPlayListener != null) {
            mOnPlayListener.onStop();
        }
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        if (mOnFullScreenListener != null) {
            mOnFullScreenListener.onEnterFullScreen();
        }
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        if (mOnFullScreenListener != null) {
            mOnFullScreenListener.onExitFullScreen();
        }
    }

    /**
     * Told before a player starts its video, so a list can stop the one playing before.
     */
    public interface OnStartListener {
        void onStart(Jzvd jzvd);
    }

    /**
     * Told when the player enters and leaves full screen.
     */
    public interface OnFullScreenListener {
        void onEnterFullScreen();

        void onExitFullScreen();
    }

    /**
     * Told of the playback: first start, pause, resume after a pause, end of the video.
     */
    public interface OnPlayListener {
        void onPause();

        void onResume();

        void onStart();

        void onStop();
    }
}
