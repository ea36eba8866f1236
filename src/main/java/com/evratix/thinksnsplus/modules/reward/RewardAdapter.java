/*
 * Binds each RewardBean row through CommonAdapter. The amount formatter is chosen by fromPage,
 * which is fixed at construction.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.content.Context;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Rows of a reward list: name, time and signed amount. From the food-stamp page (1) the amount is
 * food stamps, otherwise money.
 */
public class RewardAdapter extends CommonAdapter<RewardBean> {
    /**
     * Compared with RewardFragment.PAGE_1 on every bind; any other value gets the money format.
     */
    public int fromPage;

    public RewardAdapter(Context context, int layoutId, ArrayList<RewardBean> list, int fromPage) {
        super(context, layoutId, list);
        this.fromPage = fromPage;
    }

    @Override
    protected void convert(ViewHolder holder, RewardBean bean, int position) {
        holder.setText(R.id.txt_name, bean.getName());
        holder.setText(R.id.txt_time, bean.getCreated_at());
        long amount = bean.getAmount();
        // The sign is split off so the formatters only see the magnitude: -1500 formats 1500 and
        // gets "-", and zero gets "+".
        String value = fromPage == RewardFragment.PAGE_1
                ? PayConfig.getStamp3Digit(Math.abs(amount))
                : PayConfig.getMoney3Digit(Math.abs(amount));
        holder.setText(R.id.txt_value, (amount < 0 ? "-" : "+") + value);
    }
}
