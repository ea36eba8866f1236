/*
 * Binds a feed row that plays a dynamic's video inline in a ListenableJzvdStd player using the
 * JZMediaIjk media backend. Each bind sets the player's URL, shows a loading poster and then
 * replaces it with the first frame that VideoUtil reports. All rows bound by one instance share
 * the currentVideo field: starting any row's player stops and resets the one started before it.
 * The page callbacks onPause, onResume and onDestroy act on that same field.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VideoUtil;
import com.evratix.thinksnsplus.utils.player.ListenableJzvdStd;
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 短视频动态的展示
 */
public class NewDynamicListItemForShorVideo extends NewDynamicListBaseItem implements OnPageStateChangeListener {

    public static final int VIDEO_WIDTH = 686;
    public static final int VIDEO_HEIGHT = 378;

    public ITSListView listView;

    public NewDynamicListItemForShorVideo(Context context, ITSListView listView) {
        super(context);
        this.listView = listView;
    }

    /**
     * Player most recently started in any row bound by this delegate; null until the first start,
     * replaced on each start and never cleared back to null.
     */
    public JzvdStd currentVideo = null;

    public JzvdStd getCurrentVideo() {
        return currentVideo;
    }

    public void setCurrentVideo(JzvdStd currentVideo) {
        this.currentVideo = currentVideo;
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBeanV2, int position) {
        // A bean takes this row type only when it has a video whose URL is neither null nor "",
        // since TextUtils.isEmpty treats both as empty; a video object with an empty URL falls
        // through to other delegates.
        return dynamicBeanV2.getVideo() != null && !TextUtils.isEmpty(dynamicBeanV2.getVideo().getUrl());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_video;
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean newDynamicBean, NewDynamicBean lastT, int position, int itemCounts) {
        super.convert(holder, newDynamicBean, lastT, position, itemCounts);
        final ListenableJzvdStd videoView = holder.getView(R.id.jzv_video);
        UIUtil.setViewSize(videoView, 0, VIDEO_HEIGHT);
        videoView.setUp(newDynamicBean.getVideo().getUrl(), "");
        videoView.setMediaInterface(JZMediaIjk.class);
        // The listener is attached again on every bind, so a recycled view always reports itself,
        // this bind's videoView, as the new currentVideo.
        videoView.setOnStartListener(new ListenableJzvdStd.OnStartListener() {
            @Override
            public void onStart(Jzvd jzvd) {
                // only one video plays at a time: stop the previous one
                if (currentVideo != null){
                    Jzvd.goOnPlayOnPause();
                    currentVideo.reset();
                }
                setCurrentVideo(videoView);
            }
        });
        // Reset to the loading image before the frame lookup so a recycled row does not keep
        // showing the previous video's frame while the new one is fetched.
        videoView.posterImageView.setImageResource(R.mipmap.img_bg_video_loading);
        // VideoUtil hands the video's info, including its first frame as a bitmap, to the
        // listener, which puts that frame in as the poster.
        new VideoUtil(new VideoUtil.OnVideoInfoListener() {

            @Override
            public void onVideoInfo(VideoInfo videoInfo) {
                // a row recycled meanwhile for another video keeps its own
                if (newDynamicBean.getVideo().getUrl().equals(videoView.jzDataSource.getCurrentUrl())) {
                    videoView.posterImageView.setImageBitmap(videoInfo.getBitmapFrameFirst());
                }
            }
        }).getVideoInfo(newDynamicBean.getVideo().getUrl());

    }

    /**
     * Pauses through Jzvd's static goOnPlayOnPause call, and only once some player has been
     * started in this list.
     */
    @Override
    public void onPause() {
        if (currentVideo != null){
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onResume() {

        // Counterpart of onPause: resumes through the static Jzvd call only when a player has been
        // started.
        if (currentVideo != null){
            Jzvd.goOnPlayOnResume();
        }
    }




    @Override
    public void onDestroy() {
        // Releases the last started player; the field still holds it afterwards.
        if (currentVideo != null){
            currentVideo.reset();
        }
    }

    @Override
    public int getMaxImageCount() {
        return 1;
    }


    @Override
    public int getImageCount() {
        return 1;
    }

    public String getTitle() {
        return "";
    }

    public String getContent() {
        return "";
    }
}
