/*
 * Reads a video's first frame, width, height and duration on a background thread and hands the
 * result to a listener through a Handler. getInstance keeps one shared instance; a listener passed
 * on later calls is ignored, so setOnVideoInfoListener is how a new screen takes over the
 * callbacks. The worker thread builds a VideoInfo and sends it as a Message; handleMessage runs on
 * the looper of the thread that created the instance and forwards it to whichever listener is set
 * at that moment.
 */
package com.evratix.thinksnsplus.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evratix.appupdate.AppUpdateManager;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.data.beans.VideoInfo;

import java.io.IOException;
import java.util.HashMap;

public class VideoUtil {
    /**
     * Holds the single shared instance created by getInstance.
     */
    public static VideoUtil videoUtil;

    public OnVideoInfoListener onVideoInfoListener;

    public VideoUtil(OnVideoInfoListener onVideoInfoListener) {
        this.onVideoInfoListener = onVideoInfoListener;
    }

    public static VideoUtil getInstance(OnVideoInfoListener videoinfoListener) {
        if (videoUtil == null) {
            // Double-checked creation: the null test is repeated inside the lock so two threads
            // entering together still build only one instance; the lock is taken on the
            // AppUpdateManager class object.
            synchronized (AppUpdateManager.class) {
                if (videoUtil == null) {
                    videoUtil = new VideoUtil(videoinfoListener);
                }
            }
        }
        return videoUtil;
    }

    public void setOnVideoInfoListener(OnVideoInfoListener onVideoInfoListener) {
        this.onVideoInfoListener = onVideoInfoListener;
    }

    public OnVideoInfoListener getOnVideoInfoListener() {
        return onVideoInfoListener;
    }

    /**
     * 选中的视频信息
     *
     * @param url
     */
    public void getVideoInfo(final String url) {
        // A null or empty url returns at once with no thread started and no callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                HashMap<String, String> map = new HashMap<>();
                // Passed as request headers when the source is a network url.
                map.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(url, map);
                // Asks for a frame near time 0; the retriever can return null when no frame can be
                // decoded, and that null is stored as the first-frame bitmap.
                Bitmap bitmap = mmr.getFrameAtTime(0);
                String mVideoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String mVideoHeigth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // Width, height and duration are parsed as numbers. If any value is absent, the
                // parse throws and no message is sent.
                long duration = Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                // Released once all values are read; the bitmap and strings already extracted stay
                // usable.
                mmr.release();
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setWidth(Integer.parseInt(mVideoWidth));
                videoInfo.setHeight(Integer.parseInt(mVideoHeigth));
                videoInfo.setDuration(duration);
                videoInfo.setBitmapFrameFirst(bitmap);
                LogQ.d(VideoUtil.class, "getVideoInfo" + "width = " + mVideoWidth + ", height = " + mVideoHeigth + ", duration = " + duration);
                // The message carries the VideoInfo in obj, which handleMessage checks for before
                // calling the listener.
                Message message = handler.obtainMessage();
                message.obj = videoInfo;
                handler.sendMessage(message);
                } catch (RuntimeException | IOException e) {
                    // an unreadable source, missing metadata or a failed release: no message is sent
                    LogQ.d(VideoUtil.class, "getVideoInfo failed: " + e);
                }
            }
        }).start();

    }

    public interface OnVideoInfoListener {

        void onVideoInfo(VideoInfo videoInfo);
    }

    /**
     * Created with no explicit Looper, so it binds to the looper of the thread that constructs
     * this VideoUtil.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other obj are ignored, and nothing is delivered when no listener
            // is set.
            if (msg.obj != null && msg.obj instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) msg.obj;
                if (onVideoInfoListener != null) {
                    onVideoInfoListener.onVideoInfo(videoInfo);
                }
            }
        }
    };
}
