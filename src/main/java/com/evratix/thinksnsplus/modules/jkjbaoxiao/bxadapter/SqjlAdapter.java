package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Jkj_SqjlBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/*
    申请记录
 */
public class SqjlAdapter extends BaseQuickAdapter<Jkj_SqjlBean, BaseViewHolder> {
    /**
     * The context is kept from the constructor; convert does not need it.
     */
    private Context context;

    public SqjlAdapter(List<Jkj_SqjlBean> data,Context context) {
        super(R.layout.sqjl_item, data);
        this.context=context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Jkj_SqjlBean item) {
        // The view ids do not match the fields: the claim_type view shows the date and the
        // created_at view shows the remark.
        helper.setText(R.id.sqjl_item_claim_type, item.getDate());
        helper.setText(R.id.sqjl_item_created_at,item.getRemark());
        helper.setText(R.id.sqjl_item_audit_status_name,item.getName());
        // The name must be non-null. Only these three status names change the sqjl_item_bj colour.
        // Any other name leaves it as it was.
        if(item.getName().equals("已报销")){
            helper.getView(R.id.sqjl_item_bj).setBackgroundColor(Color.parseColor("#59E8B1"));
        }else if(item.getName().equals("正在审核")){
            helper.getView(R.id.sqjl_item_bj).setBackgroundColor(Color.parseColor("#82CFF9"));
        }else if(item.getName().equals("未通过")){
            helper.getView(R.id.sqjl_item_bj).setBackgroundColor(Color.parseColor("#FD857C"));
        }
    }
}
