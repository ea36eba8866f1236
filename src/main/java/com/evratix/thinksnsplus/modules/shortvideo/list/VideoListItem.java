/*
 * Draws one video row and sends its follow and like taps to the listener, which here is
 * VideoListFragment. convert sets up the player only for feeds that carry a video, then fills the
 * author name, follow button and like icon and count from the bean. The listeners look up the
 * row's position at tap time, so the fragment always gets the current index, or -1 for a detached
 * row.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.StringUtils;
import com.evratix.thinksnsplus.utils.player.ListenableJzvdStd;
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One screen-high row of the short-video list: the player, the author with the follow button,
 * and the like button with the like count.
 */
public class VideoListItem implements ItemViewDelegate<DynamicDetailBean> {
    private final OnVideoActionListener mListener;

    public VideoListItem(OnVideoActionListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_video_list;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // The only kind of row in this list, so every item uses it.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts) {
        ListenableJzvdStd player = holder.getView(R.id.jz_video);
        // Feeds without a video skip player setup. The player gets the video URL with the feed's
        // text as its title, and JZMediaIjk as its media engine.
        if (dynamicBean.getVideo() != null) {
            player.setUp(dynamicBean.getVideo().getUrl(), dynamicBean.getFriendlyContent());
            player.setMediaInterface(JZMediaIjk.class);
        }
        holder.setText(R.id.tv_user_name, dynamicBean.getUserInfoBean() == null ? "" : dynamicBean.getUserInfoBean().getName());
        TextView follow = holder.getTextView(R.id.txt_follow);
        // A missing author counts as not followed. The selected state lets the layout style the
        // followed button differently.
        boolean followed = dynamicBean.getUserInfoBean() != null && dynamicBean.getUserInfoBean().isFollowing();
        follow.setText(followed ? R.string.followed : R.string.follow);
        follow.setSelected(followed);
        ImageView like = holder.getImageViwe(R.id.iv_like);
        like.setImageResource(dynamicBean.getHas_digg() ? R.mipmap.ico_video_like_red : R.mipmap.ico_video_like_white);
        // StringUtils.countTenThousand turns the like count into the shown text.
        holder.setText(R.id.txt_like_count, StringUtils.countTenThousand(dynamicBean.getFeed_digg_count()));
        // The position is read when the tap happens, not at binding, so the index stays right
        // after rows above it are added or removed.
        follow.setOnClickListener(v -> mListener.onFollowClick(holder.getAdapterPosition()));
        like.setOnClickListener(v -> mListener.onLikeClick(holder.getAdapterPosition()));
    }

    /**
     * Taps on a row's buttons.
     */
    public interface OnVideoActionListener {
        void onLikeClick(int position);

        void onFollowClick(int position);
    }
}
