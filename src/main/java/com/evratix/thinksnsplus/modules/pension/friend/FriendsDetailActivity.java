/*
 * Shows a paged list of the user's invited friends. The activity builds its PensionRepository
 * itself from the app component's service manager instead of receiving it by injection. onCreate
 * wires the views, the adapter and both refresh listeners, then requests page 1. Every request
 * goes through loadPage, whose success callback either replaces or extends the shared friends list
 * and moves the page counter. All request subscriptions go into one composite, which onDestroy
 * clears.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The friends the user invited, page by page: pull to refresh starts again from page 1, load more
 * appends the next page, an empty first page shows the empty image.
 */
public class FriendsDetailActivity extends AppCompatActivity {
    /**
     * The invite list's type for the user's own invitees.
     */
    public static final int TYPE_FRIENDS = 1;

    public SmartRefreshLayout layerRefresh;
    public RecyclerView recyclerFriends;
    public ImageView ivEmpty;

    public PensionRepository repository;
    /**
     * The adapter is built around this exact list, so the list must be changed in place (clear,
     * addAll) and never reassigned.
     */
    public final ArrayList<InviteBean> friends = new ArrayList<>();
    public CommonAdapter<InviteBean> adapter;
    /**
     * The last page shown.
     */
    public int page = 1;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_detail);
        repository = new PensionRepository(AppApplication.getInstance().getAppComponent().serviceManager());

        ((TextView) findViewById(R.id.txt_center)).setText(R.string.title_friends_detail);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        layerRefresh = findViewById(R.id.layer_refresh);
        recyclerFriends = findViewById(R.id.recycler_friends);
        ivEmpty = findViewById(R.id.iv_empty);

        recyclerFriends.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<InviteBean>(this, R.layout.item_friend, friends) {
            @Override
            protected void convert(ViewHolder holder, InviteBean bean, int position) {
                holder.setText(R.id.txt_name, bean.getName());
                holder.setText(R.id.txt_time, bean.getCreated_at());
            }
        };
        recyclerFriends.setAdapter(adapter);
        // Refresh always restarts at page 1. Load more asks for the page after the last one that
        // returned rows, e.g. with page at 3 it requests page 4.
        layerRefresh.setOnRefreshListener(refreshLayout -> loadPage(1));
        layerRefresh.setOnLoadMoreListener(refreshLayout -> loadPage(page + 1));
        loadPage(1);
    }

    /**
     * The server's fields are the list type and the page, which is what the repository's two
     * parameters carry.
     */
    private void loadPage(final int target) {
        subscriptions.add(repository.getInviteList(TYPE_FRIENDS, target)
                .subscribe(new BaseSubscribeForV2<List<InviteBean>>() {
                    @Override
                    public void onSuccess(List<InviteBean> data) {
                        // Both indicators are stopped whichever gesture started the request, since
                        // the callback is not told which one did.
                        layerRefresh.finishRefresh();
                        layerRefresh.finishLoadMore();
                        // A first-page result replaces the list even when it is empty, so a
                        // refresh that returns nothing shows the empty image.
                        if (target == 1) {
                            friends.clear();
                            page = 1;
                        }
                        // An empty or null page leaves page unchanged. If page 4 comes back empty
                        // after page 3, page stays 3, and the next load more asks for 4 again.
                        if (data != null && !data.isEmpty()) {
                            friends.addAll(data);
                            page = target;
                        }
                        // Visibility follows the whole list, not just the last page, so an empty
                        // load-more keeps the rows already shown.
                        boolean empty = friends.isEmpty();
                        ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recyclerFriends.setVisibility(empty ? View.GONE : View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure the list and page keep their old values; only the indicators
                        // stop, and a toast shows the server message.
                        layerRefresh.finishRefresh();
                        layerRefresh.finishLoadMore();
                        ToastUtils.showToast(FriendsDetailActivity.this, message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        layerRefresh.finishRefresh();
                        layerRefresh.finishLoadMore();
                        ToastUtils.showToast(FriendsDetailActivity.this, getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes every pending request before the activity is torn down, so no callback
        // reaches its views afterwards.
        subscriptions.clear();
        super.onDestroy();
    }
}
