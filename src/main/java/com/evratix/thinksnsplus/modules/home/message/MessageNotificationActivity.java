/*
 * Shows one page of notifications of the type the subclass names, under the subclass's title, with
 * a back button and an empty view. onCreate builds the list around mNotifications and then
 * subscribes to BaseMessageRepository.getNotifications with page 1. On success the list content is
 * replaced and the empty view is toggled; on failure a toast shows the message. The subscription
 * is kept so onDestroy can unsubscribe it, and results stop being delivered once the screen is
 * gone.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The signed-in user's latest notifications of one type (text and time), or the empty view; the
 * subclass names the type and the title.
 */
public abstract class MessageNotificationActivity extends AppCompatActivity {
    /**
     * The adapter is built on this same list object, so onSuccess refills it in place and then
     * notifies; the field is final so the adapter never loses it.
     */
    private final List<NoticeBean> mNotifications = new ArrayList<>();
    /**
     * Kept only so onDestroy can unsubscribe it.
     */
    private Subscription mSubscription;

    /**
     * The server's notification type.
     */
    protected abstract String getNotificationType();

    /**
     * String resource id shown in the header.
     */
    protected abstract int getTitleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        ((TextView) findViewById(R.id.tv_message_title)).setText(getTitleRes());
        findViewById(R.id.iv_message_back).setOnClickListener(v -> finish());
        // Only onSuccess changes this view's visibility, so after a failure it keeps whatever
        // state the layout gave it.
        View empty = findViewById(R.id.iv_empty);
        RecyclerView list = findViewById(R.id.recycler_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<NoticeBean> adapter = new CommonAdapter<NoticeBean>(this, R.layout.item_notice_list, mNotifications) {
            @Override
            protected void convert(ViewHolder holder, NoticeBean noticeBean, int position) {
                holder.setText(R.id.txt_title, noticeBean.getTitle());
                holder.setText(R.id.txt_content, noticeBean.getContent());
                holder.setText(R.id.txt_time, noticeBean.getCreated_at());
                // The unread dot is hidden for every row, whatever the notice's read flag says.
                holder.getView(R.id.v_unread).setVisibility(View.GONE);
            }
        };
        list.setAdapter(adapter);
        // Only page 1 is requested and there is no load-more, so at most the first page is ever
        // shown.
        mSubscription = new BaseMessageRepository(AppApplication.getInstance().getAppComponent().serviceManager())
                .getNotifications(getNotificationType(), 1)
                .subscribe(new BaseSubscribeForV2<List<NoticeBean>>() {
                    @Override
                    public void onSuccess(List<NoticeBean> data) {
                        // Clearing first makes a repeated delivery replace the rows rather than
                        // append them; null data counts as empty. Example: 3 notices show the list
                        // with the empty view hidden; 0 or null shows the empty view.
                        mNotifications.clear();
                        if (data != null) {
                            mNotifications.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        empty.setVisibility(mNotifications.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The list and the empty view keep their current state here; the toast is
                        // the only feedback.
                        ToastUtils.showToast(MessageNotificationActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate did not get as far as subscribing.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
