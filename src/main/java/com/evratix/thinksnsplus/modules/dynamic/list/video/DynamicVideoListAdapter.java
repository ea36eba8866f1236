/*
 * Binds each row of the older video list from one DynamicDetailBean: the player is set up from the
 * feed's video, the author name is filled in and bindLike draws the like icon and count. The full
 * bind and the partial like-only redraw share bindLike, so both draw the like state the same way.
 * A tap on the like view goes to the listener set through setLikeLisenler.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.StringUtils;
import com.evratix.thinksnsplus.utils.player.ListenableJzvdStd;
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk;
import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Row of the older video list: the player, the author and the like button with the like count.
 * A partial redraw with {@link IITSListView#REFRESH_LIKE} redraws only the like state.
 */
public class DynamicVideoListAdapter implements IItemViewDelegate<DynamicDetailBean> {
    public AppCompatActivity activity;
    /**
     * Read when the like view is tapped, not when the row is bound, so it can be set after rows
     * are shown; while it is null, taps do nothing.
     */
    private OnLikeClickLisenler mLikeLisenler;

    public DynamicVideoListAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setLikeLisenler(OnLikeClickLisenler likeLisenler) {
        mLikeLisenler = likeLisenler;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_video_list;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // Every item matches, so each row of the list uses this layout.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts,
                        List<Object> payloads) {
        // A payload list holding REFRESH_LIKE among other payloads still redraws only the like
        // state; an empty payload list falls through to the full bind.
        if (payloads.contains(IITSListView.REFRESH_LIKE)) {
            bindLike(holder, dynamicBean);
        } else {
            convert(holder, dynamicBean, lastT, position, itemCounts);
        }
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts) {
        ListenableJzvdStd player = holder.getView(R.id.jz_video);
        // The player is set up only when the feed has a video, with its URL and friendly content,
        // in normal (not full-screen) mode.
        if (dynamicBean.getVideo() != null) {
            player.setUp(dynamicBean.getVideo().getUrl(), dynamicBean.getFriendlyContent(), Jzvd.SCREEN_NORMAL);
            player.setMediaInterface(JZMediaIjk.class);
        }
        // A feed without user info shows an empty name instead of failing.
        holder.setText(R.id.tv_user_name, dynamicBean.getUserInfoBean() == null ? "" : dynamicBean.getUserInfoBean().getName());
        bindLike(holder, dynamicBean);
        LottieAnimationView like = holder.getView(R.id.lav_like);
        like.setOnClickListener(v -> {
            if (mLikeLisenler != null) {
                // The position is read at tap time, so it follows the row if items moved after
                // binding.
                mLikeLisenler.onLikeClicked(like, holder.getAdapterPosition(), dynamicBean);
            }
        });
    }

    private void bindLike(ViewHolder holder, DynamicDetailBean dynamicBean) {
        LottieAnimationView like = holder.getView(R.id.lav_like);
        // A liked feed gets the red icon; any other feed gets the white one.
        like.setImageResource(dynamicBean.getHas_digg() ? R.mipmap.ico_video_like_red : R.mipmap.ico_video_like_white);
        TextView count = holder.getTextView(R.id.txt_like_count);
        count.setText(StringUtils.countTenThousand(dynamicBean.getFeed_digg_count()));
    }

    /**
     * A tap on a row's like button.
     */
    public interface OnLikeClickLisenler {
        /**
         * The tapped view is passed along so the listener can animate or redraw it directly.
         */
        void onLikeClicked(LottieAnimationView like, int position, DynamicDetailBean data);
    }
}
