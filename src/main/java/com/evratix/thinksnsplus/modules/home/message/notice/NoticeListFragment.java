/*
 * Paged notice list with pull-to-refresh and load-more. initView binds the views and an adapter
 * over noticeBeans. Refresh reloads page 1, and load-more increments currentPage and requests that
 * page. The presenter answers through showNoticeList, showEmpty, showError and showNoticeRead.
 * currentPage is state shared by these callbacks: showNoticeList and showError roll it back when a
 * later page is empty or fails. Tapping an unread row goes to readNotice, whose success calls
 * showNoticeRead to redraw that row.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of notices with pull-to-refresh and load-more; tapping an unread notice marks it
 * read.
 */
public class NoticeListFragment extends TSFragment<NoticeListContract.Presenter> implements NoticeListContract.View {
    public ImageView ivEmpty;
    public SmartRefreshLayout layerRefresh;
    public RecyclerView recyclerNotice;

    /**
     * Number of the last page requested. Load-more increments it before asking.
     */
    public int currentPage = 1;
    /**
     * The adapter holds this list object, so every update mutates it in place and then notifies
     * the adapter.
     */
    public final ArrayList<NoticeBean> noticeBeans = new ArrayList<>();
    public NoticeListAdapter adapter;

    public static NoticeListFragment newInstance() {
        return new NoticeListFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.txt_title_notice);
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ivEmpty = rootView.findViewById(R.id.iv_empty);
        layerRefresh = rootView.findViewById(R.id.layer_refresh);
        recyclerNotice = rootView.findViewById(R.id.recycler_deposit);
        recyclerNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1));
        recyclerNotice.addItemDecoration(divider);
        // The adapter calls this only for unread rows.
        adapter = new NoticeListAdapter(getContext(), noticeBeans, (position, noticeBean) -> mPresenter.readNotice(position, noticeBean));
        recyclerNotice.setAdapter(adapter);
        layerRefresh.setOnRefreshListener(refreshLayout -> requestData(false));
        // Example: at page 2, load-more sets 3 and asks for page 3; an empty page 3
        // (showNoticeList) or a failure (showError) drops the counter back to 2, so the next
        // load-more asks for 3 again.
        layerRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.loadNoticeList(++currentPage));
    }

    @Override
    public void initData() {
        super.initData();
        requestData(true);
    }

    private void requestData(boolean showLoadingView) {
        if (showLoadingView) {
            showLoadingView();
        }
        // Reset before asking so showNoticeList treats the answer as page 1 and clears the old
        // rows.
        currentPage = 1;
        mPresenter.loadNoticeList(1);
    }

    @Override
    public void showNoticeList(List<NoticeBean> list) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // Page 1 clears first, so a refresh replaces the rows instead of appending them.
        if (currentPage == 1) {
            noticeBeans.clear();
        } else if (list == null || list.isEmpty()) {
            // an empty page does not count, so the next load asks for it again
            currentPage--;
        }
        // Undoes showEmpty, which hid the list and showed the empty image.
        ivEmpty.setVisibility(View.GONE);
        recyclerNotice.setVisibility(View.VISIBLE);
        if (list != null) {
            noticeBeans.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Only a page 1 result leads here, so only the refresh indicator needs finishing.
        layerRefresh.finishRefresh();
        closeLoadingView();
        noticeBeans.clear();
        adapter.notifyDataSetChanged();
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerNotice.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(String error) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // A failed page 1 stays at 1; only load-more failures roll the counter back.
        if (currentPage > 1) {
            currentPage--;
        }
        closeLoadingView();
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void showNoticeRead(int position) {
        // The presenter has already set the bean's read flag to 1, so the rebind hides the dot and
        // the row stops reacting to taps.
        adapter.notifyItemChanged(position);
    }
}
