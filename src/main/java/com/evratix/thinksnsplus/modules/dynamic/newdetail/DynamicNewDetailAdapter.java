/*
 * Binds DynamicDetailNewCommentBean comments to list rows that show an avatar, a name, a time and
 * a body. The adapter keeps the same list it gives to CommonAdapter, and it uses that list for the
 * item count.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.content.Context;
import android.widget.TextView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class DynamicNewDetailAdapter extends CommonAdapter<DynamicDetailNewCommentBean> {

    public Context context;
    public ArrayList<DynamicDetailNewCommentBean> data;

    public DynamicNewDetailAdapter(Context context, int layoutId, ArrayList<DynamicDetailNewCommentBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.data = datas;
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailNewCommentBean bean, int position) {
        UserAvatarView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getTextView(R.id.txt_name);
        TextView tvDate = holder.getTextView(R.id.txt_date);
        TextView tvContents = holder.getTextView(R.id.txt_content);
        NewDynamicBean.Avatar avatar = bean.getAvatar();
        String imgUrl = "";
        // A comment without an avatar leaves the URL as an empty string, so no null dereference
        // happens. The same default image resource is passed for both fallback arguments.
        if (avatar != null) {
            imgUrl = avatar.getUrl();
        }
        String name = bean.getName();
        String date = bean.getTime();
        String contents = bean.getBody();
        //图片
        ImageUtils.loadCircleImageDefault(ivAvatar.getIvAvatar(), imgUrl, R.mipmap.pic_default_man
                , R.mipmap.pic_default_man);
        tvName.setText(name);
        tvDate.setText(date);
        tvContents.setText(contents);
    }


    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, so edits made to that list appear after a
        // notify call.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when rows above it are inserted or
        // removed.
        return position;
    }
}
