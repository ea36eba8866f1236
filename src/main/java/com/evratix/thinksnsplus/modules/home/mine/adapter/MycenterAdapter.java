package com.evratix.thinksnsplus.modules.home.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MycenterBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The posts grid of a user's profile: each cell shows the post's cover (its first image, else its
 * video's cover) and title, with the author's name. LoadMoreModule turns on loading more.
 */
public class MycenterAdapter extends BaseQuickAdapter<MycenterBean.Mycenter_rennofooterInfo, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * The author's avatar and name as given to the constructor (null when not yet known).
     */
    private String avatarUrl;
    private String userName;

    public MycenterAdapter(List<MycenterBean.Mycenter_rennofooterInfo> data, Context context, String avatarUrl, String userName) {
        super(R.layout.mycenter_item, data);
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.userName = userName;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MycenterBean.Mycenter_rennofooterInfo item) {
        holder.setText(R.id.mycenter_item_title, item.getTitle());
        holder.setText(R.id.mycenter_item_name, userName == null ? "" : userName);
        String cover = null;
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            cover = item.getImages().get(0).getUrl();
        } else if (item.getImages_video() != null) {
            cover = item.getImages_video().getUrl();
        }
        Glide.with(context).load(cover).into((ImageView) holder.getView(R.id.mycenter_item_cover));
        Glide.with(context).load(avatarUrl).into((ImageView) holder.getView(R.id.mycenter_item_avatar));
    }
}
