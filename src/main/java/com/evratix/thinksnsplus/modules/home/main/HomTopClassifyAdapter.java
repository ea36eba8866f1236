/*
 * Binds each home top-category item to its row: the item's name goes into the text view and its
 * icon resource into the image view, for rows inflated from the layout passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomTopClassifyAdapter extends CommonAdapter<HomeTopClassifyBean> {
    public HomTopClassifyAdapter(Context context, int layoutId, List<HomeTopClassifyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeTopClassifyBean homeTopClassifyBean, int position) {
        holder.getTextView(R.id.tv_name).setText(homeTopClassifyBean.getName());
        holder.setImageResource(R.id.iv_icon,homeTopClassifyBean.getIconRes());
    }
}
