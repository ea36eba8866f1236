/*
 * Binds each income row's name, creation time and signed amount into the item layout given to the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.content.Context;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Rows of the current-pension income list: name, time and signed amount.
 */
public class PensionPropertyAdapter extends CommonAdapter<PensionPropertyBean> {

    public PensionPropertyAdapter(Context context, int layoutId, ArrayList<PensionPropertyBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, PensionPropertyBean bean, int position) {
        holder.setText(R.id.txt_name, bean.getName());
        holder.setText(R.id.txt_time, bean.getCreated_at());
        // The sign is written separately and the formatter gets the absolute value: -1500 shows as
        // "-" before the formatted 1500, while 0 and positive amounts get "+".
        long amount = bean.getAmount();
        holder.setText(R.id.txt_value, (amount < 0 ? "-" : "+") + PayConfig.getMoney3Digit(Math.abs(amount)));
    }
}
