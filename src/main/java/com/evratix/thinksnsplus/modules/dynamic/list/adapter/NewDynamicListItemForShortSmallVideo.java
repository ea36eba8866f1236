/*
 * Binds a feed row that shows a dynamic's video as a fixed-size thumbnail with a text duration
 * label, without an inline player. Glide loads the thumbnail from the video URL, and VideoUtil
 * supplies the duration, which stringForTime formats. stringForTime reuses one StringBuilder and
 * Formatter pair created in the constructor for every row this instance binds.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VideoUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Formatter;
import java.util.Locale;

/**
 * @Describe 短视频小图动态的展示
 */
public class NewDynamicListItemForShortSmallVideo extends NewDynamicListBaseItem {

    public ITSListView listView;

    public NewDynamicListItemForShortSmallVideo(Context context, ITSListView listView) {
        super(context);
        this.listView = listView;
        // The formatter writes into formatBuilder, so both fields are one shared buffer that
        // stringForTime must clear before each use.
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    public StringBuilder formatBuilder;
    public Formatter formatter;

    /**
     * Turns milliseconds into "m:ss"-style text: 65000 gives 65 s, so 1 minute and 5 seconds,
     * "01:05"; 3725000 gives 3725 s, so 1 hour, 2 minutes and 5 seconds, "1:02:05". Hours appear
     * only when nonzero, and minutes wrap at 60.
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Without this reset each call would append to the previous result, and "01:05" would be
        // followed by the next time in the same string.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBeanV2, int position) {
        // Same test as NewDynamicListItemForShorVideo.isForViewType: a video with a non-null,
        // non-empty URL.
        return dynamicBeanV2.getVideo() != null && !TextUtils.isEmpty(dynamicBeanV2.getVideo().getUrl());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_small_video;
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean newDynamicBean, NewDynamicBean lastT, int position, int itemCounts) {
        super.convert(holder, newDynamicBean, lastT, position, itemCounts);
        final FilterImageView videoView = holder.getView(R.id.jzv_video);
        TextView timeView = holder.getTextView(R.id.txt_time);
        // IMAGE_WIDTH and IMAGE_HEIGHT come from NewDynamicListBaseItem, so this thumbnail uses
        // the same size as the image rows.
        UIUtil.setViewSize(videoView, IMAGE_WIDTH, IMAGE_HEIGHT);
        // Shows the loading mipmap until the load finishes and the failure drawable if it fails;
        // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk, and the
        // cross-fade runs when the result replaces the placeholder.
        Glide.with(holder.getConvertView().getContext())
                .load(newDynamicBean.getVideo().getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.img_bg_video_loading)
                .error(R.drawable.ic_vedio_fail)
                .into(videoView);
        new VideoUtil(new VideoUtil.OnVideoInfoListener() {

            @Override
            public void onVideoInfo(VideoInfo videoInfo) {
                // The duration is taken as milliseconds and cast to int before formatting.
                long duration = videoInfo.getDuration();
                timeView.setText(stringForTime((int)duration));
            }
        }).getVideoInfo(newDynamicBean.getVideo().getUrl());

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
