/*
 * Fills one comment row per item: convert looks up the avatar, name, date and body views by id and
 * copies the item's avatar URL, name, time and body into them. Paging and load-more behaviour come
 * from the base adapter and LoadMoreModule, and each row's id is its position.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DynamicNewDetailQuickAdapter extends BaseQuickAdapter<DynamicDetailNewCommentBean, BaseViewHolder> implements LoadMoreModule {
    public ArrayList<DynamicDetailNewCommentBean> comments;
    public Context context;

    public DynamicNewDetailQuickAdapter(Context context, int layoutResId, ArrayList<DynamicDetailNewCommentBean> comments) {
        super(layoutResId,comments);
        this.context = context;
        // This holds the same list reference that was handed to the base class as its data, so
        // changes to either show up in both.
        this.comments = comments;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, DynamicDetailNewCommentBean item) {
        UserAvatarView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView name = helper.getView(R.id.txt_name);
        TextView date = helper.getView(R.id.txt_date);
        TextView content = helper.getView(R.id.txt_content);

        NewDynamicBean.Avatar avatar = item.getAvatar();
        // An item with no avatar gets an empty URL instead of null, which leaves the image loader
        // to show the default picture.
        String avatarURL = avatar!=null?avatar.getUrl():"";

        String nameStr = item.getName();
        String dateStr = item.getTime();
        String text = item.getBody();

        // The same default drawable serves as both the placeholder and the error image, so a
        // failed load looks like a missing avatar.
        ImageUtils.loadCircleImageDefault(ivAvatar.getIvAvatar(), avatarURL, R.mipmap.pic_default_man,R.mipmap.pic_default_man);
        name.setText(nameStr);
        date.setText(dateStr);
        content.setText(text);


    }

    @Override
    public int getItemCount() {
        // The library's count, which takes in its header, footer and load-more rows too.
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so a row's id changes whenever items before it are added or
        // removed.
        return position;
    }
}
