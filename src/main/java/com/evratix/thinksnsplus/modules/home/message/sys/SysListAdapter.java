/*
 * Binds SysBean rows for the system-message list, showing each item's remark and creation time and
 * opening the item's URL when the remark span is tapped.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.widget.textview.SpanTopEllipsize;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.utils.AppBridge;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class SysListAdapter extends CommonAdapter<SysBean> {

    public ArrayList<SysBean> items;

    public SysListAdapter(Context context, int layoutId, ArrayList<SysBean> sysBeans) {
        super(context, layoutId, sysBeans);
        // Keeps the same list object the caller passed in, so rows added to or cleared from that
        // list show up after a notify call.
        items = sysBeans;
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the count always matches what the owner last put in
        // it.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift whenever rows are inserted or removed above a
        // given item.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, SysBean sysBean, int position) {
        SpanTopEllipsize ellTxtContent = holder.getView(R.id.txt_content);
        TextView textTime = holder.getTextView(R.id.txt_time);

        ellTxtContent.setText(sysBean.getRemark());
        // The listener closes over this row's sysBean, so a tap opens the URL of the item bound at
        // that moment through AppBridge.openPage.
        ellTxtContent.setOnToucheSpanClickListener(new SpanTopEllipsize.OnToucheSpanClickListener() {
            @Override
            public void onClick(View view) {
                AppBridge.openPage(mContext, sysBean.getUrl());
            }
        });
        textTime.setText(sysBean.getCreated_at());

    }
}
