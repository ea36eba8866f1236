/*
 * Lists the users matching a keyword, with load-more paging and an empty state. Dagger injection
 * in onCreate sets up the presenter that initView then hands to the adapter. searchUser stores the
 * keyword, resets page to 1 and asks the presenter for results. Load more raises page and calls
 * requestNetData. Cached and network results both go through showUsers, which replaces the list on
 * a fresh load and appends on load more. An empty or failed load more moves page back.
 */
package com.evratix.thinksnsplus.modules.infomation.search.typelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListAdapter;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The users found by a keyword, a page at a time, each row with its follow button. An empty
 * keyword lists the users the server recommends.
 */
public class SearchUserListFragment extends TSFragment<SearchSomeOneContract.Presenter> implements SearchSomeOneContract.View {

    /**
     * Used from initView onwards, after the component's inject has run in onCreate.
     */
    public SearchSomeOnePresenter presenter;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView tvEmpty;

    /**
     * The adapter keeps this list: change it in place.
     */
    public List<SearchUserBean> users = new ArrayList<>();
    public FindSomeOneListAdapter adapter;
    /**
     * The keyword is never null, because searchUser maps null to "". page is the last page
     * requested, starting at 1.
     */
    public String keyword = "";
    public int page = 1;

    public static SearchUserListFragment newInstance() {
        return new SearchUserListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, ahead of the view-stage methods that need the presenter.
        DaggerSearchUserListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchUserListModule(new SearchUserListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_user_list;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        refreshLayout = rootView.findViewById(R.id.refresh_search_user);
        recyclerView = rootView.findViewById(R.id.recycler_search_user);
        tvEmpty = rootView.findViewById(R.id.tv_search_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        recyclerView.addItemDecoration(divider);
        // The adapter receives the users list itself and the presenter, so list changes here
        // appear after a notify call.
        adapter = new FindSomeOneListAdapter(getContext(), R.layout.item_find_some_one, users, presenter);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; only load more is enabled, and a new search only starts through
        // searchUser.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // page is raised before the request. With page 1 shown, the next call asks for page 2;
            // an empty or failed reply lowers it again.
            page++;
            presenter.requestNetData(0L, true, keyword, page);
        });
    }

    @Override
    public void initData() {
        searchUser(keyword);
    }

    /**
     * Shows the first page of the users found by the keyword.
     */
    public void searchUser(String keyword) {
        // Null becomes "". page goes back to 1, so the next load more asks for page 2.
        this.keyword = keyword == null ? "" : keyword;
        page = 1;
        presenter.searchUser(this.keyword);
    }

    @Override
    public void onCacheResponseSuccess(List<SearchUserBean> data, boolean isLoadMore) {
        showUsers(data, isLoadMore);
    }

    @Override
    public void onNetResponseSuccess(List<SearchUserBean> data, boolean isLoadMore) {
        showUsers(data, isLoadMore);
    }

    private void showUsers(List<SearchUserBean> data, boolean isLoadMore) {
        refreshLayout.finishLoadMore();
        // On a fresh load the list is cleared even when data is null, which shows the empty text.
        // Example: a load more for page 2 that returns nothing sets page back to 1 and leaves the
        // list unchanged.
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
        // The empty text depends on the whole list, not just the page that arrived.
        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        refreshLayout.finishLoadMore();
        // Only load more rolls the page back. A failed fresh load keeps page at 1 and leaves the
        // previous users on screen.
        if (isLoadMore) {
            page--;
        }
        String message = throwable == null ? null : throwable.getMessage();
        // A null throwable or an empty message falls back to R.string.search_user_failed.
        showMessage(TextUtils.isEmpty(message) ? getString(R.string.search_user_failed) : message);
    }

    @Override
    public void upDateFollowFansState(int position) {
        // The value flips between 1 and 0: 1 becomes 0, and 0 or any other value becomes 1.
        // position must be a valid index into users.
        SearchUserBean user = users.get(position);
        user.setIs_followed(user.getIs_followed() == 1 ? 0 : 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public List<SearchUserBean> getListDatas() {
        // Returns the field itself, so any change made through this list shows in the adapter
        // after the next notify.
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
        // A refresh asked for by the presenter repeats the current keyword from page 1.
        searchUser(keyword);
    }
}
