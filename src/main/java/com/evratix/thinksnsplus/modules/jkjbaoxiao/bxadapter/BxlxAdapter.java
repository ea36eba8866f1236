/*
 * Shows Bxlx_SqlxBean.HospitalBean items in zxbx_bxlx_item rows. convert writes the remark
 * followed directly by the name, with no separator, into one text view. It has Glide load the icon
 * from whatever getCode returns, using the Context given to the constructor.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Bxlx_SqlxBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxlxAdapter extends BaseQuickAdapter<Bxlx_SqlxBean.HospitalBean,BaseViewHolder> {
    private Context context;

    public BxlxAdapter(List<Bxlx_SqlxBean.HospitalBean> data, Context context) {
        super(R.layout.zxbx_bxlx_item, data);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Bxlx_SqlxBean.HospitalBean bean) {
        baseViewHolder.setText(R.id.bxlxitem_description,bean.getRemark()+bean.getName());
        Glide.with(context).load(bean.getCode()).into((ImageView) baseViewHolder.getView(R.id.bxlxitem_icon));
    }
}
