/*
 * Shows ZiChanBean records in jkj_zcjl_item rows with the name, creation time and text, each
 * copied as a string without formatting. Implementing LoadMoreModule makes the adapter library
 * create a load-more module for this adapter, so a screen can page in more records through
 * loadMoreModule.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.ZiChanBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyJkjAdapter extends BaseQuickAdapter<ZiChanBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public MyJkjAdapter(List<ZiChanBean> rechargeBeans, Context context) {
        super(R.layout.jkj_zcjl_item, rechargeBeans);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ZiChanBean rechargeBean) {
        baseViewHolder.setText(R.id.jkjzcjl_item_name,rechargeBean.getName());
        baseViewHolder.setText(R.id.jkjzcjl_item_time,rechargeBean.getCreatedAt());
        baseViewHolder.setText(R.id.jkjzcjl_item_text,rechargeBean.getText());


    }
}
