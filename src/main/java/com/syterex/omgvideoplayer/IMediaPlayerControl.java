/*
 * Declares the contract a player back end offers. Callers set a data source, a texture or surface
 * view, a container and the listener callbacks. Playback runs through the inherited
 * MediaController.MediaPlayerControl methods, and release frees everything. The interface also
 * nests its own listener types, a separate MediaPlayerControl body interface, and integer codes
 * that the error and info callbacks compare against.
 */
package com.syterex.omgvideoplayer;

import android.view.ViewGroup;
import android.widget.MediaController;

public interface IMediaPlayerControl extends MediaController.MediaPlayerControl {

    //设置播放地址
    void setDataSource(String path);

    //设置view控件
    void setTextureView(ResizeTextureView textureView);

    /**
     * Takes the surface-based counterpart of setTextureView as the render target.
     */
    void setSurfaceView(ResizeSurfaceView surfaceView);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    //全面释放
    void release();

    void setVideoContainer(ViewGroup container);

    /////////////////////interface
    //准备回调
    interface OnPreparedListener {
        void onPrepared();
    }
    //播放结束回调
    interface OnCompletionListener {
        void onCompletion();
    }
    //缓存百分比回调
    interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }
    //跳转完成,seek完成
    interface OnSeekCompleteListener {
        void onSeekComplete(int percent);
    }
    //视频尺寸变化回调
    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }
    //播放错误
    interface OnErrorListener {
        /**
         * onError and onInfo return a boolean, following MediaPlayer's listener convention of
         * reporting whether the event was handled.
         */
        boolean onError(int what, int extra);
    }
    //信息回调，以下为具体信息码
    interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }
    /////////////////////end interface

    ///////////////////body interface
    interface  MediaPlayerControl{
        void     start();
        void     pause();
        int    getDuration();
        int    getCurrentPosition();
        void   seekTo(int pos);
        boolean isPlaying();
        int    getBufferPercentage();
        boolean canPause();
        boolean canSeekBackward();
        boolean canSeekForward();
        int getAudioSessionId();
    }
    //////////////////end body //////////////


    ///////////////////MediaPlayer中常量
    //MEDIA ERROR
    int ERROR_CODE_IO = -1004;// 文件或网络相关的操作错误
    int ERROR_CODE_MALFORMED = -1007;// 比特流不符合相关编码标准或文件的规范
    int ERROR_CODE_UNSUPPORTED = -1010;// 比特流符合相关编码标准或文件的规范,但媒体框架不支持此功能
    int ERROR_CODE_TIMED_OUT = -110;// 一些操作需要太长时间来完成,通常超过3 - 5秒

    //ERROR_CODE_WHAT 错误
    int ERROR_CODE_UNSPECIFIED = -2147483648;// 未指明的媒体框架错误

    //INFO_CODE_EXTRA
    int INFO_CODE_ONE = 1;
    /**
     * INFO_CODE_ONE and INFO_CODE_1 both equal 1 but belong to different callback arguments, extra
     * and what. Compare each only against its own argument.
     */
    int INFO_CODE_TWO = 2;
    int INFO_CODE_803 = 803;

    //INFO_CODE_WHAT 标签

    int INFO_CODE_1 = 1;// 未指定的媒体播放信息
    int INFO_VIDEO_RENDERING_START = 3;// 媒体数据开始逐步呈现。 从MediaPlayer.start（）开始，此信息将仅分发一次。 EXTRA = 0
    int INFO_CODE_200 = 200;// EXTRA = 0 位图/视频不适合互动
    int INFO_CODE_700 = 700;// EXTRA = 0 因为MediaPlayer中缓冲的数据太少，视频导致延迟。 当有足够的数据再次存在时，MEDIA_INFO_VIDEO_RENDERING_START将被发送到应用程序开始播放。
    int INFO_BUFFERING_START = 701;// 开始缓存
    int INFO_BUFFERING_END = 702;// 结束缓存
    int INFO_CODE_703 = 703;//下载速度 EXTRA = ?
    int INFO_CODE_800 = 800;// EXTRA = 0 由于媒体文件的交错错误，MediaPlayer跳过渐变到一个新的位置。
    int INFO_CODE_801 = 801;// EXTRA = 0 媒体无法寻找
    int INFO_CODE_802 = 802;// EXTRA = 新的比特率 当比特流中的比特率实际改变时，将发送此消息。 应用程序可以记录此信息，将其记录以进行诊断，或者在接收新的比特流时临时禁用视频呈现。
    int INFO_CODE_100 = 100;// EXTRA = 0 服务器死机。 player必须重置。
    ///以下是服务器直播与直播回放
    int EVENT_CODE_900 = 900;//下载数据总数 EXTRA = 0
    int EVENT_CODE_901 = 901;//下载的数据中分析包条目总数 EXTRA = 0
    int EVENT_CODE_902 = 902;//下载的数据中错误条目总数 EXTRA = 0
}
