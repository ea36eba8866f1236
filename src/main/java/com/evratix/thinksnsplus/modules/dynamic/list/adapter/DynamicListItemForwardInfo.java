/*
 * Renders a feed row that quotes a forwarded item held in the bean's letter: its name, its content
 * and, when present, one picture. It only accepts text-only beans that carry a feed mark, a letter
 * and a feed_from other than -1000. Its convert binds the shared parts first.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DynamicListItemForwardInfo extends DynamicListBaseItem {

    public DynamicListItemForwardInfo(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_forward_info;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        Letter mLetter=item.getMLetter();
        // All five tests must pass. A bean that passes has no images and no video, so
        // DynamicListItemForZeroImage's test accepts it too.
        return item.getFeed_mark()!=null
                &&item.getFeed_from()!=-1000
                &&(item.getImages()==null||item.getImages().isEmpty())
                &&item.getVideo()==null
                &&mLetter!=null;
    }

    @Override
    public void convert(final ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean
            lastT, final int
            position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        // getMLetter() can be dereferenced without a check because isForViewType already required
        // it to be non-null.
        holder.setText(R.id.tv_forward_name,dynamicBean.getMLetter().getName());
        holder.setText(R.id.tv_forward_content,dynamicBean.getMLetter().getContent());
        ImageView forwardImage=holder.getImageViwe(R.id.iv_forward_image);

        String imageUrl=dynamicBean.getMLetter().getImage();
        // The picture view is hidden for an empty URL and shown otherwise, which also resets a
        // recycled row that last showed a picture. With no URL the method returns before reaching
        // Glide.
        forwardImage.setVisibility(TextUtils.isEmpty(imageUrl)? View.GONE:View.VISIBLE);
        if (TextUtils.isEmpty(imageUrl)){
            return;
        }
        // A failed load falls back to the same drawable as the placeholder.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image) //异常占位图
                .into(forwardImage);
    }
}
