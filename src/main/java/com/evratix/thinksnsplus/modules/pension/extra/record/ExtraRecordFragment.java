/*
 * Shows a paged list of extra records with pull-to-refresh and load-more. initView builds the
 * list, the adapter and the refresh listeners, and initData asks the presenter for page 1. The
 * presenter answers through showDeposit, showEmpty or showError. The records list is the same
 * instance the adapter reads: showDeposit clears it for page 1 and appends to it for later pages.
 * pageIndex and pageBefore record the page requested and the page to fall back to if that request
 * fails.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExtraRecordFragment extends TSFragment<ExtraRecordContract.Presenter> implements ExtraRecordContract.View {
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.recycler_deposit)
    public RecyclerView recyclerDeposit;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    /**
     * This is the adapter's backing list, so it is only cleared and appended to, never reassigned.
     */
    public ArrayList<ExtraRecordBean> records = new ArrayList<>();
    public ExtraRecordAdapter adapter;
    /**
     * One-based number of the page last requested. loadFirstPage resets it and loadNextPage raises
     * it; showError puts it back when that request fails.
     */
    public int pageIndex = 1;
    /**
     * The page shown before the request in flight; a failed request goes back to it.
     */
    public int pageBefore = 1;

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_extra_record;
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
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        loadFirstPage();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initLayout();
    }

    @Override
    public void showDeposit(List<ExtraRecordBean> records) {
        // Both indicators are finished whichever gesture started the request, and the centre
        // loading view is closed too.
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // A null or empty later page leaves the list untouched but keeps pageIndex raised. For
        // example, if page 3 comes back empty, the next load-more asks for page 4.
        if (records != null && records.size() > 0) {
            // Page 1 replaces the content. A refresh after three pages have loaded drops those
            // rows before adding the new ones.
            if (pageIndex == 1) {
                this.records.clear();
            }
            showList();
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // Only visibility changes here; the old rows stay in records and come back into view with
        // the next non-empty page.
        showEmptyState();
    }

    /**
     * The message is shown as a toast and the list content and its page are left as they were.
     */
    @Override
    public void showError(String message) {
        // Worked case: at page 2 a load-more sets pageBefore 2 and pageIndex 3; if it fails,
        // pageIndex returns to 2, so the next load-more asks for page 3 again.
        pageIndex = pageBefore;
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        ToastUtils.showToast(getContext(), message);
    }

    private void showEmptyState() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.GONE);
    }

    private void showList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    private void initLayout() {
        // The top bar is padded by the status bar height, so its content sits below the status
        // bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getColor(R.color.green_0e));
        txtCenter.setText(R.string.txt_title_extra_record);
        // throttleFirst drops taps within one second of the first, so a double tap calls finish
        // only once.
        RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe((v) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, Throwable::printStackTrace);
        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the first decoration is removed, so running this again does not stack a second
        // divider.
        if (recyclerDeposit.getItemDecorationCount() > 0) {
            recyclerDeposit.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1));
        recyclerDeposit.addItemDecoration(divider);
        recyclerDeposit.setHasFixedSize(true);
        adapter = new ExtraRecordAdapter(getContext(), R.layout.item_extra_record, records);
        recyclerDeposit.setAdapter(adapter);
        // A pull-down restarts from page 1, and a pull-up asks for the page after pageIndex.
        layerRefresh.setOnRefreshListener(refreshLayout -> loadFirstPage());
        layerRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage());
    }

    private void loadFirstPage() {
        // The current page is remembered first. If a refresh made at page 4 fails, pageIndex goes
        // back to 4 and the next load-more asks for page 5.
        pageBefore = pageIndex;
        pageIndex = 1;
        mPresenter.loadRecordList(pageIndex);
    }

    private void loadNextPage() {
        pageBefore = pageIndex;
        ++pageIndex;
        mPresenter.loadRecordList(pageIndex);
    }

    public static ExtraRecordFragment newInstance() {
        return new ExtraRecordFragment();
    }

}
