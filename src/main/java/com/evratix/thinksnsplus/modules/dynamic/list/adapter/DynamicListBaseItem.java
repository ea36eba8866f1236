package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Base row of the older feed lists (DynamicDetailBean): author, top tag, text, comment count and
 * share control.
 * Subclasses add the images, the video or the shared card, and pick their feeds by the number of
 * images.
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {
    public Context context;
    /**
     * Largest size an image is shown at, in pixels.
     */
    public int maxImageWidth;
    public int maxImageHeight;
    public OnImageClickListener imageClickListener;
    public OnCommentTextClickListener commentTextClickListener;
    public OnShareClickListener shareClickListener;

    public DynamicListBaseItem(Context context) {
        this.context = context;
        maxImageWidth = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        maxImageHeight = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_height);
    }

    /**
     * How many images a feed has for this row to take it (counts above 3 count as 3).
     */
    public int getMaxImageCount() {
        return 0;
    }

    /**
     * How many images this row shows.
     */
    public int getImageCount() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_zero_image;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        if (item.getImages() == null) {
            return false;
        }
        return Math.min(item.getImages().size(), 3) == getMaxImageCount();
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts) {
        holder.setText(R.id.tv_name, dynamicBean.getUserInfoBean() == null ? dynamicBean.getName() : dynamicBean.getUserInfoBean().getName());
        TextView tvTop = holder.getTextView(R.id.tv_top);
        tvTop.setVisibility(dynamicBean.getIs_top() == 1 || dynamicBean.getTop() == 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_title, dynamicBean.getFriendlyContent());
        TextView tvComment = holder.getTextView(R.id.tv_comment);
        tvComment.setText(context.getString(R.string.txt_comment, String.valueOf(dynamicBean.getFeed_comment_count())));
        tvComment.setOnClickListener(v -> {
            if (commentTextClickListener != null) {
                commentTextClickListener.onCommentTextClick(dynamicBean, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.txt_share).setOnClickListener(v -> {
            if (shareClickListener != null) {
                shareClickListener.onShareClick(dynamicBean);
            }
        });
    }

    /**
     * Loads the feed's image at index position into the view; a tap on it reaches the image click
     * listener.
     */
    public void loadImage(final ViewHolder holder, FilterImageView imageView, final DynamicDetailBean dynamicBean,
                          final int position, int itemCounts) {
        if (dynamicBean.getImages() == null || dynamicBean.getImages().size() <= position) {
            return;
        }
        Glide.with(context)
                .load(dynamicBean.getImages().get(position).getUrl())
                .placeholder(R.drawable.shape_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_img_fail)
                .into(imageView);
        imageView.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClick(holder, dynamicBean, position);
            }
        });
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnCommentTextClickListener(OnCommentTextClickListener listener) {
        this.commentTextClickListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareClickListener = listener;
    }

    /**
     * A tap on one of a row's images.
     */
    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, DynamicDetailBean dynamicBean, int position);
    }

    /**
     * A tap on a row's comment count.
     */
    public interface OnCommentTextClickListener {
        void onCommentTextClick(DynamicDetailBean dynamicBean, int position);
    }

    /**
     * A tap on a row's share control.
     */
    public interface OnShareClickListener {
        void onShareClick(DynamicDetailBean dynamicBean);
    }
}
