/*
 * Uses the same layout and binding as BxlxAdapter, but for Bxlx_SqlxBean.IllnessBean items.
 * convert joins the remark and name without a separator into bxlxitem_description, and it passes
 * getCode to Glide as the icon source. Glide is tied to the Context given to the constructor, so
 * image loads follow that Context's lifecycle.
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

public class BxlxdaAdapter extends BaseQuickAdapter<Bxlx_SqlxBean.IllnessBean,BaseViewHolder> {
    private Context context;

    public BxlxdaAdapter(List<Bxlx_SqlxBean.IllnessBean> data, Context context) {
        super(R.layout.zxbx_bxlx_item, data);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Bxlx_SqlxBean.IllnessBean illnessBean) {
        baseViewHolder.setText(R.id.bxlxitem_description,illnessBean.getRemark()+illnessBean.getName());
        Glide.with(context).load(illnessBean.getCode()).into((ImageView) baseViewHolder.getView(R.id.bxlxitem_icon));
    }
}
