/*
 * Shows a paged list of users for one user: either the users they follow or the users who follow
 * them, as chosen by the arguments read in onCreate. Loads start from initData, pull to refresh
 * and load more, and each one asks the presenter for a page number. The presenter's callbacks end
 * in showUsers or onResponseError, which stop the refresh animations, correct the page counter and
 * show or hide the empty text. Follow actions from rows redraw only their own row.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a user follows ({@link #TYPE_FOLLOW}) or the users following them
 * ({@link #TYPE_FANS}), with pull to refresh and load more.
 */
public class FollowFansListFragment extends TSFragment<FollowFansListContract.Presenter> implements FollowFansListContract.View {
    public static final String BUNDLE_USER_ID = "bundle_user_id";
    public static final String BUNDLE_LIST_TYPE = "bundle_list_type";
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_FANS = 1;

    public ImageView ivBack;
    public View layerTopBar;
    public TextView txtCenter;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView tvEmpty;

    /**
     * The adapter keeps this list: change it in place.
     */
    public List<UserInfoBean> users = new ArrayList<>();
    public FollowFansListAdapter adapter;
    public long userId;
    public int listType;
    /**
     * Holds the page number of the last request, starting at 1; load more raises it before asking,
     * and an empty or failed load-more reply lowers it back.
     */
    public int page = 1;

    public static FollowFansListFragment newInstance(Bundle args) {
        FollowFansListFragment fragment = new FollowFansListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userId stays 0 and listType stays 0, which is TYPE_FOLLOW.
        if (getArguments() != null) {
            userId = getArguments().getLong(BUNDLE_USER_ID);
            listType = getArguments().getInt(BUNDLE_LIST_TYPE);
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_follow_fans_list;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        refreshLayout = rootView.findViewById(R.id.layer_refresh_follow_fans);
        recyclerView = rootView.findViewById(R.id.recycler_follow_fans);
        tvEmpty = rootView.findViewById(R.id.tv_follow_fans_empty);
        // Any list type other than TYPE_FANS gets the follow title.
        txtCenter.setText(listType == TYPE_FANS ? R.string.title_fans_list : R.string.title_follow_list);
        ivBack.setOnClickListener(v -> mActivity.finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        recyclerView.addItemDecoration(divider);
        adapter = new FollowFansListAdapter(getContext(), R.layout.item_follow_fans, users, listType, mPresenter);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            // maxId is passed as 0 because the presenter pages only by number and ignores it.
            mPresenter.requestNetData(0L, false, page);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The counter is raised before the request, so with page 2 loaded the next load asks
            // for page 3.
            page++;
            mPresenter.requestNetData(0L, true, page);
        });
    }

    @Override
    public void initData() {
        showLoadingView();
        page = 1;
        mPresenter.requestNetData(0L, false, page);
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getListType() {
        return listType;
    }

    @Override
    public void onCacheResponseSuccess(List<UserInfoBean> data, boolean isLoadMore) {
        showUsers(data, isLoadMore);
    }

    @Override
    public void onNetResponseSuccess(List<UserInfoBean> data, boolean isLoadMore) {
        showUsers(data, isLoadMore);
    }

    private void showUsers(List<UserInfoBean> data, boolean isLoadMore) {
        closeLoadingView();
        // Both finishers are called because this one path serves refreshes and loads more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A refresh replaces the rows, and null data then leaves the list empty; a load more
        // appends to the rows already there.
        if (!isLoadMore) {
            users.clear();
        } else if (data == null || data.isEmpty()) {
            // an empty page does not count: the next load asks for it again
            page--;
        }
        if (data != null) {
            users.addAll(data);
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A refusal's message was already shown by the presenter; other errors show theirs here.
     */
    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        closeLoadingView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load more gives its page back: if page 4 failed, page returns to 3 and the next
        // attempt asks for 4 again. A failed refresh keeps the rows already shown.
        if (isLoadMore) {
            page--;
        }
        if (throwable != null) {
            showMessage(throwable.getMessage());
        }
        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void upDateFollowFansState(int position) {
        // Redraws only the changed row, because the presenter has already flipped that user's
        // follow flag.
        adapter.notifyItemChanged(position);
    }

    @Override
    public List<UserInfoBean> getListDatas() {
        return users;
    }

    @Override
    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void startRefrsh() {
        // Sends the same request as a pull to refresh but starts no refresh animation of its own.
        page = 1;
        mPresenter.requestNetData(0L, false, page);
    }
}
