/*
 * Binds each extra-record item into a RecyclerView row: a fixed label, the creation time, a signed
 * amount with a currency unit, and a status name. The adapter keeps the same list it hands to its
 * base class and counts items from it. As a result, rows follow any change the owner makes to that
 * list once it calls notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.content.Context;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ExtraRecordAdapter extends CommonAdapter<ExtraRecordBean> {
    public Context context;
    public ArrayList<ExtraRecordBean> records;

    public ExtraRecordAdapter(Context context, int layoutId, ArrayList<ExtraRecordBean> records) {
        super(context, layoutId, records);
        this.context = context;
        this.records = records;
    }

    @Override
    public void convert(ViewHolder viewHolder, ExtraRecordBean extraRecordBean, int position) {
        TextView nameView = viewHolder.getTextView(R.id.txt_name);
        TextView timeView = viewHolder.getTextView(R.id.txt_time);
        TextView valueView = viewHolder.getTextView(R.id.txt_value);
        TextView statusView = viewHolder.getTextView(R.id.txt_status);
        nameView.setText(R.string.txt_extra);
        timeView.setText(extraRecordBean.getCreated_at());
        // The row shows the symbol, then the amount formatted by PayConfig.getMoney2Digit, then
        // the unit string, joined with no separator.
        valueView.setText(String.format("%s%s%s", extraRecordBean.getSymbol(), PayConfig.getMoney2Digit(extraRecordBean.getAmount()), context.getString(R.string.unit_money_rmb)));
        statusView.setText(extraRecordBean.getStatus_name());
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so the fragment must mutate that instance in
        // place rather than replace it.
        return this.records.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when rows are inserted or removed.
        return position;
    }

}
