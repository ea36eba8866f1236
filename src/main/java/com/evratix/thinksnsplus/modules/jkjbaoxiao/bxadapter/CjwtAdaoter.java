/*
 * Binds each CjwtBean.ListBean into a cjwt_item row, putting its question and answer into two text
 * views. Rows follow the order of the list passed in, and convert does not read the stored
 * Context.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.CjwtBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/*
    常见问题
 */
public class CjwtAdaoter extends BaseQuickAdapter<CjwtBean.ListBean, BaseViewHolder> {
    private Context context;

    public CjwtAdaoter(List<CjwtBean.ListBean> data,Context context) {
        super(R.layout.cjwt_item, data);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CjwtBean.ListBean listBean) {
        baseViewHolder.setText(R.id.cjwtitem_question,listBean.getQuestion());
        baseViewHolder.setText(R.id.cjwtitem_answer,listBean.getAnswer());
    }
}
