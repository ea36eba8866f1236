/*
 * Shows system messages in a pull-to-refresh list that loads them a page at a time. initView sets
 * up the RecyclerView, its adapter and the refresh and load-more listeners, and initData then
 * requests page 1 with a loading view. The presenter answers with showSysList, showEmpty or
 * showError. currentPage records the page last asked for and is stepped back when a later page
 * comes back empty or fails. sysBeans is the same list the adapter reads, so rows change by
 * mutating it in place and then notifying.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class SysListFragment extends TSFragment<SysListContract.Presenter> implements SysListContract.View {

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.recycler_deposit)
    public RecyclerView recyclerDeposit;

    /**
     * Reset to 1 by requestData, advanced by loadNextPage, and decremented again by showSysList or
     * showError.
     */
    public int currentPage = 1;
    /**
     * Shared by reference with the adapter; replacing this object instead of mutating it would
     * leave the adapter drawing the old list.
     */
    public ArrayList<SysBean> sysBeans = new ArrayList<SysBean>();
    public SysListAdapter adapter;

    public static SysListFragment newInstance() {
        return new SysListFragment();
    }


    @Override
    public void initData() {
        super.initData();
        requestData(true);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupRecyclerView();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.txt_title_sys);
    }

    /**
     * No back arrow on the page of the home screen.
     */
    @Override
    public int setLeftImg() {
        return getParentFragment() == null ? super.setLeftImg() : 0;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A sign-in loads the user's messages.
     */
    @Subscriber(tag = "logout")
    public void logOut(LogState state) {
        // Only states that are not a logout trigger a reload, and it runs without the loading
        // view.
        if (!state.isLogOut()) {
            requestData(false);
        }
    }

    /**
     * Always asks for page 1, with or without the loading view; the list starts again from it.
     */
    private void requestData(boolean showLoadingView) {
        if (showLoadingView)
            showLoadingView();
        // Reset before the request, so the callback sees page 1 and clears the old rows before
        // adding new ones.
        currentPage = 1;
        mPresenter.loadSysList(1, false);
    }

    private void showEmptyState() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.INVISIBLE);
    }

    private void showList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    private void loadNextPage() {
        // Pre-increment: with currentPage at 1, the field becomes 2 before the call, page 2 is
        // requested, and showSysList sees 2 and appends.
        mPresenter.loadSysList(++currentPage, true);
    }

    private void setupRecyclerView() {
        setToolbarPaddingTopStatusBar();
        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));

        // Dropping an earlier divider keeps a second setup on the same RecyclerView from drawing
        // two dividers.
        if (recyclerDeposit.getItemDecorationCount() > 0) {
            recyclerDeposit.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1));
        recyclerDeposit.addItemDecoration(divider);
        recyclerDeposit.setHasFixedSize(true);

        // Built on the field list so that later clear and addAll calls reach the adapter.
        adapter = new SysListAdapter(getContext(), R.layout.item_sys_list, sysBeans);
        recyclerDeposit.setAdapter(adapter);

        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }
        });


        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void showSysList(List<SysBean> sysBeans) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // Inside this method, sysBeans is the parameter and this.sysBeans is the shared list. For
        // example, with currentPage at 3 and an empty result, currentPage drops to 2 and nothing
        // is appended.
        if (currentPage == 1) {
            this.sysBeans.clear();
        } else if (sysBeans == null || sysBeans.size() <= 0) {
            // an empty page does not count, so the next load asks for it again
            currentPage--;
        }
        // Runs even for an empty later page, so rows already shown stay visible.
        showList();

        // A null page adds nothing but still notifies the adapter.
        if (sysBeans != null) {
            this.sysBeans.addAll(sysBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // The presenter calls this only for page 1, so only the refresh indicator is closed here.
        layerRefresh.finishRefresh();
        closeLoadingView();
        showEmptyState();
    }

    @Override
    public void showError(String error) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // A failure on page 1 leaves currentPage at 1, and the next refresh asks for page 1 again.
        if (currentPage > 1) {
            // the failed page is asked again by the next load-more
            currentPage--;
        }
        closeLoadingView();
        ToastUtils.showToast(getContext(), error);
    }
}
