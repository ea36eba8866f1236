/*
 * Renders a feed row for a post that carries a video, showing a still loaded from the video's URL
 * in a fixed-size frame. isForViewType claims every bean whose getVideo() is non-null. convert
 * runs the shared row binding first, then sizes the frame and loads the still into iv_tag_head.
 * The constructor only stores the ids and list view it is given, and the public player fields
 * start out null for callers to set.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.player.IjkVideoView;
import com.evratix.thinksnsplus.utils.player.widget.ProgressController;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 仅带有 1 段视频 + 1 张图片 + 文字
 */
public class DynamicListItemForShorVideo extends DynamicListBaseItem {

    /**
     * Frame size in pixels, handed to UIUtil.setViewSize for every video row.
     */
    public static final int VIDEO_WIDTH = 686;
    public static final int VIDEO_HEIGHT = 378;

    public IjkVideoView videoView = null;
    public ImageView coverImage = null;
    public ImageView placeholderView = null;

    /**
     * Starts at -1, which lies outside any valid list index.
     */
    public int playingIndex = -1;
    public long dynamicId;
    public long letterId;
    public long authorId;
    public ITSListView listView;

    public ProgressController progressController = null;

    public DynamicListItemForShorVideo(Context context, long dynamicId, long authorId, long letterId, ITSListView listView) {
        super(context);
        this.dynamicId = dynamicId;
        this.authorId = authorId;
        this.letterId = letterId;
        this.listView = listView;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // Any bean with a video comes here, whatever its image list holds. That is why
        // DynamicListItemForZeroImage rejects beans with a video.
        return item.getVideo() != null;
    }

    @Override
    public int getMaxImageCount() {
        return 1;
    }

    @Override
    public int getImageCount() {
        return 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_video;
    }

    @Override
    public void convert(final ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean
            lastT, int
                                position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);

        // These views come from item_dynamic_list_one_video: nrv_image is the frame that gets
        // resized, and iv_tag_head receives the still.
        View videoViewLayout = holder.getView(R.id.nrv_image);
        ImageView videoCoverIv = holder.getImageViwe(R.id.iv_tag_head);
        ProgressBar videoProgress = holder.getView(R.id.video_progress);
        // Every row gets the same 686 by 378 frame, whatever the video's own proportions are.
        UIUtil.setViewSize(videoViewLayout, VIDEO_WIDTH, VIDEO_HEIGHT);
        // Glide is given the video URL itself, so the picture shown is what Glide decodes from
        // that URL. If that fails, it falls back to the loading drawable and then the failure
        // drawable. DiskCacheStrategy.ALL keeps the result cached across rows.
        Glide.with(holder.getConvertView().getContext())
                .load(dynamicBean.getVideo().getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.img_bg_video_loading)
                .error(R.drawable.ic_vedio_fail)
                .into(videoCoverIv);
    }

    public String getVideoTitle() {
        return "";
    }

    public String getVideoDescription(){
        return "";
    }
}
