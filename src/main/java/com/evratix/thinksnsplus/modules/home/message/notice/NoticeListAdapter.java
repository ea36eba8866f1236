package com.evratix.thinksnsplus.modules.home.message.notice;

import android.content.Context;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row per notice: title, text and time, with a dot while it is unread. A tap on an unread
 * notice reports it to the listener.
 */
public class NoticeListAdapter extends CommonAdapter<NoticeBean> {
    private final OnNoticeClickListener mListener;

    public NoticeListAdapter(Context context, List<NoticeBean> datas, OnNoticeClickListener listener) {
        super(context, R.layout.item_notice_list, datas);
        this.mListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, NoticeBean noticeBean, int position) {
        holder.setText(R.id.txt_title, noticeBean.getTitle());
        holder.setText(R.id.txt_content, noticeBean.getContent());
        holder.setText(R.id.txt_time, noticeBean.getCreated_at());
        boolean unread = noticeBean.getIs_read() == 0;
        holder.getView(R.id.v_unread).setVisibility(unread ? View.VISIBLE : View.GONE);
        holder.getConvertView().setOnClickListener(v -> {
            if (noticeBean.getIs_read() == 0) {
                mListener.onNoticeClick(holder.getAdapterPosition(), noticeBean);
            }
        });
    }

    /**
     * Told when an unread notice is tapped.
     */
    public interface OnNoticeClickListener {
        void onNoticeClick(int position, NoticeBean noticeBean);
    }
}
