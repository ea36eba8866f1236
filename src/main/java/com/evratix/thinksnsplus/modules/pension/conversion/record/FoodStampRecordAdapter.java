/*
 * Fills each row of the conversion records list from a FoodStampRecordBean. The name and creation
 * time are shown as given; the amount is shown as a sign followed by its magnitude, formatted by
 * PayConfig.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import android.content.Context;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Rows of the food-stamp conversion records: what was converted, when, and the food stamps spent.
 */
public class FoodStampRecordAdapter extends CommonAdapter<FoodStampRecordBean> {

    public FoodStampRecordAdapter(Context context, int layoutId, ArrayList<FoodStampRecordBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, FoodStampRecordBean bean, int position) {
        holder.setText(R.id.txt_name, bean.getName());
        holder.setText(R.id.txt_time, bean.getCreated_at());
        long amount = bean.getAmount();
        // The sign comes from the amount and the magnitude from Math.abs, so -1500 shows "-"
        // before the formatted 1500, 1500 shows "+" before it, and 0 shows "+".
        holder.setText(R.id.txt_value, (amount < 0 ? "-" : "+") + PayConfig.getStamp3Digit(Math.abs(amount)));
    }
}
