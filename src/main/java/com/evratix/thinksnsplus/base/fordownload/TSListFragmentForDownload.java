package com.evratix.thinksnsplus.base.fordownload;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.utils.StatusbarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged feed lists: a RecyclerView in a pull-to-refresh layout with load-more, an empty
 * view, a header/footer wrapper round the subclass's adapter, and an optional comment input. The
 * first screen comes from the presenter's cache, then from the server; pages are counted in
 * {@link #mPage} (advanced after each non-empty server page) and anchored by {@link #mMaxId}.
 * Subclasses choose the parts through the overridable flags.
 */
public abstract class TSListFragmentForDownload<P extends ITSListPresenterForDownload<T>, T extends BaseListBean>
        extends TSFragment<P> implements ITSListViewForDownload<T, P>, OnRefreshListener, OnLoadMoreListener {
    /**
     * Argument naming the id the list's requests are anchored on (e.g. a channel id).
     */
    public static final String BUNDLE_MAX_ID = "max_id";
    public static final int DEFAULT_PAGE = 1;

    public List<T> mListDatas = new ArrayList<>();
    public int mPage = DEFAULT_PAGE;
    public Long mMaxId;

    public View mRlListContainer;
    public SmartRefreshLayout mRefreshlayout;
    public RecyclerView mRvList;
    public EmptyView mEmptyView;
    public CommentInputView mIlvComment;
    public View mShadowView;
    public View mToolbarDivider;
    public PopupWindow mPopupWindow;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter mAdapter;
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    public MainFragment mMainFragment;

    private boolean mNeedLazyLoad;
    private boolean mNoMoreData;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tslist_for_download;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        mIlvComment = rootView.findViewById(R.id.ilv_comment);
        mShadowView = rootView.findViewById(R.id.v_shadow);
        mToolbarDivider = rootView.findViewById(R.id.v_toolbar_divider);

        mToolbarDivider.setVisibility(showToolbar() && showToolBarDivider() ? View.VISIBLE : View.GONE);
        if (setStatusbarGrey()) {
            StatusbarUtil.initBlackLight(mActivity);
        }

        layoutManager = getLayoutManager();
        mRvList.setLayoutManager(layoutManager);
        mRvList.setHasFixedSize(sethasFixedSize());
        if (setItemCacheSize() > 0) {
            mRvList.setItemViewCacheSize(setItemCacheSize());
        }
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRvList.addItemDecoration(itemDecoration);
        }
        mAdapter = getAdapter();
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onChildScrolled(recyclerView, dx, dy);
            }
        });

        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(true);
        mRefreshlayout.setOnRefreshListener(this);
        mRefreshlayout.setOnLoadMoreListener(this);

        int emptyImage = setEmptView();
        if (emptyImage != 0) {
            ((ImageView) mEmptyView.findViewById(R.id.iv_empty_image)).setImageResource(emptyImage);
        }
        mEmptyView.setOnClickListener(v -> {
            if (emptyViewEnableClick()) {
                getNewDataFromNet();
            }
        });
        setEmptyViewVisiable(false);

        mIlvComment.setVisibility(View.GONE);
        mIlvComment.setOnInputListener(new CommentInputView.OnInputListener() {
            @Override
            public void onAtTrigger() {
                TSListFragmentForDownload.this.onAtTrigger();
            }

            @Override
            public void onSendClick(String text) {
                onSendComment(text);
            }
        });
        mShadowView.setVisibility(View.GONE);
        mShadowView.setOnClickListener(v -> closeInputView());
    }

    /**
     * Reads the first screen from the presenter's cache; a lazy list waits until it is shown.
     */
    @Override
    public void initData() {
        super.initData();
        if (isLayzLoad() && !getUserVisibleHint()) {
            mNeedLazyLoad = true;
            return;
        }
        mNeedLazyLoad = false;
        if (mPresenter != null) {
            mPresenter.requestCacheData(mMaxId, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mNeedLazyLoad && getView() != null) {
            initData();
        }
    }

    /* ---- what subclasses choose ---- */

    public abstract RecyclerView.Adapter getAdapter();

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(0, ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0);
    }

    /**
     * Space between rows, in dp.
     */
    public float getItemDecorationSpacing() {
        return 0;
    }

    /**
     * A server page shorter than this is the last one; 0 means only an empty page is.
     */
    public int getListDataPage() {
        return TSListFragment.DEFAULT_PAGE_SIZE;
    }

    /**
     * Rows kept off screen before being recycled; 0 keeps RecyclerView's default.
     */
    public int setItemCacheSize() {
        return 0;
    }

    public boolean sethasFixedSize() {
        return true;
    }

    public boolean isRefreshEnable() {
        return true;
    }

    /**
     * Whether pulling down shows the refresh animation when new data is asked for.
     */
    public boolean isNeedRefreshAnimation() {
        return true;
    }

    /**
     * Whether an empty cache on the first load asks the server.
     */
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Whether the server is asked after the cache was shown on the first load.
     */
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /**
     * Whether the first load waits until the list is shown to the user.
     */
    public boolean isLayzLoad() {
        return false;
    }

    /**
     * Whether the list has the comment input under it (hidden until opened).
     */
    public boolean setUseInputCommentView() {
        return false;
    }

    /**
     * Whether a shade covers the list while the comment input is open (a tap on it closes the
     * input).
     */
    public boolean setUseShadowView() {
        return false;
    }

    public boolean showToolBarDivider() {
        return true;
    }

    /**
     * Whether the status bar gets dark icons.
     */
    public boolean setStatusbarGrey() {
        return false;
    }

    public boolean emptyViewEnableClick() {
        return true;
    }

    /**
     * Switch K of the list's optional features; the base list has no part that reads it.
     */
    public boolean isSupportedFeatureK() {
        return false;
    }

    /**
     * Switch L of the list's optional features; the base list has no part that reads it.
     */
    public boolean isSupportedFeatureL() {
        return false;
    }

    /**
     * Sets up the empty view; returns its picture (0 keeps it as it is).
     */
    public int setEmptView() {
        return R.mipmap.img_default_nothing;
    }

    public void onChildScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * "@" typed in the comment input.
     */
    public void onAtTrigger() {
    }

    /**
     * "Forgot password" chosen where a password is asked for.
     */
    public void onForgetPsdClick() {
    }

    /**
     * Send tapped in the comment input.
     */
    public void onSendComment(String text) {
    }

    /**
     * Told when a refresh brought no feeds: says so.
     */
    public void refreshNoDataShowTip() {
        showMessage(getString(R.string.no_data));
    }

    /* ---- paging ---- */

    /**
     * The id the next request is anchored on: the {@link #BUNDLE_MAX_ID} argument when the list
     * has one, else the last feed's max id.
     */
    public Long getMaxId(List<T> data) {
        if (getArguments() != null && getArguments().containsKey(BUNDLE_MAX_ID)) {
            return getArguments().getLong(BUNDLE_MAX_ID);
        }
        if (data != null && !data.isEmpty()) {
            return data.get(data.size() - 1).getMaxId();
        }
        return null;
    }

    public int getPage() {
        return mPage;
    }

    public void requestNetData(Long maxId, boolean isLoadMore, String id, int page) {
        if (mPresenter != null) {
            mPresenter.requestNetData(maxId, isLoadMore, id, page);
        } else {
            hideRefreshState(isLoadMore, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = DEFAULT_PAGE;
        mMaxId = getMaxId(null);
        requestNetData(mMaxId, false, String.valueOf(mMaxId), mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null || !mPresenter.isLoadMoreEnable()) {
            hideRefreshState(true, false);
            return;
        }
        Long maxId = getMaxId(mListDatas);
        requestNetData(maxId, true, String.valueOf(maxId), mPage);
    }

    /**
     * Asks the server for the first page, with the pull-down animation when wanted.
     */
    public void getNewDataFromNet() {
        if (isNeedRefreshAnimation() && isRefreshEnable()) {
            autoRefresh(0);
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    /**
     * Scrolls to the top and pulls the list down to refresh it.
     */
    @Override
    public void startRefrsh() {
        mRvList.scrollToPosition(0);
        autoRefresh(0);
    }

    /**
     * Pulls the list down after delayed ms to refresh it; without pull-to-refresh the first page
     * is asked for directly.
     */
    public void autoRefresh(int delayed) {
        mRefreshlayout.postDelayed(() -> {
            if (!mRefreshlayout.autoRefresh() && !isRefreshEnable()) {
                onRefresh(mRefreshlayout);
            }
        }, delayed);
    }

    /**
     * Ends the refresh or load-more animation (after a success or a failure).
     */
    public void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        if (mRefreshlayout == null) {
            return;
        }
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /* ---- answers of the presenter ---- */

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        closeLoadingView();
        if ((data == null || data.isEmpty()) && (isLoadMore || isNeedRequestNetDataWhenCacheDataNull())) {
            if (isLoadMore) {
                Long maxId = getMaxId(mListDatas);
                requestNetData(maxId, true, String.valueOf(maxId), mPage);
            } else {
                getNewDataFromNet();
            }
            return;
        }
        handleReceiveData(data, isLoadMore, true);
        if (!isLoadMore && isNeedRefreshDataWhenComeIn()) {
            getNewDataFromNet();
        }
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        closeLoadingView();
        if (data != null && !data.isEmpty()) {
            mPage++;
        }
        hideRefreshState(isLoadMore, true);
        handleReceiveData(data, isLoadMore, false);
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        closeLoadingView();
        hideRefreshState(isLoadMore, false);
        if (!isLoadMore && mListDatas.isEmpty()) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
            setEmptyViewVisiable(true);
        }
    }

    /**
     * Shows a page: the first page replaces the list, a later one is added to it; a page shorter
     * than {@link #getListDataPage()} ends load-more. A page from the server is handed to the
     * presenter to store.
     */
    public void handleReceiveData(List<T> data, boolean isLoadMore, boolean isFromCache) {
        int size = data == null ? 0 : data.size();
        if (!isLoadMore) {
            mListDatas.clear();
            if (data != null) {
                mListDatas.addAll(data);
            }
            refreshData();
            mEmptyView.setErrorType(EmptyView.STATE_NODATA);
            setEmptyViewVisiable(mListDatas.isEmpty());
            if (mNoMoreData) {
                mNoMoreData = false;
                mRefreshlayout.setEnableLoadMore(true);
            }
            if (!isFromCache && size == 0) {
                refreshNoDataShowTip();
            }
        } else if (size > 0) {
            int start = mListDatas.size();
            mListDatas.addAll(data);
            mHeaderAndFooterWrapper.notifyItemRangeInserted(start + mHeaderAndFooterWrapper.getHeadersCount(), size);
        }
        if (isLoadMore && (size == 0 || size < getListDataPage())) {
            // the last page: pulling up loads no more until the list is refreshed
            mNoMoreData = true;
            mRefreshlayout.finishLoadMore();
            mRefreshlayout.setEnableLoadMore(false);
        }
        if (!isFromCache && data != null && mPresenter != null) {
            mPresenter.insertOrUpdateData(data, isLoadMore);
        }
    }

    public void setEmptyViewVisiable(boolean visible) {
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Redraws the row of the feed at index (in {@link #mListDatas}).
     */
    @Override
    public void refreshData(int index) {
        mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
    }

    /**
     * Redraws part of the row at position, as the payload says.
     */
    public void refreshDataWithType(int position, Object payload) {
        mHeaderAndFooterWrapper.notifyItemChanged(position + mHeaderAndFooterWrapper.getHeadersCount(), payload);
    }

    /* ---- comment input ---- */

    /**
     * Opens the comment input (when the list has one).
     */
    public void showInputView() {
        if (!setUseInputCommentView()) {
            return;
        }
        mIlvComment.setVisibility(View.VISIBLE);
        mShadowView.setVisibility(setUseShadowView() ? View.VISIBLE : View.GONE);
    }

    public void closeInputView() {
        mIlvComment.setVisibility(View.GONE);
        mShadowView.setVisibility(View.GONE);
    }

    /* ---- helpers ---- */

    /**
     * Background of the load-more footer (the refresh layout's background, which the footer
     * shows).
     */
    public void setFooterViewBackgroundColorRes(int colorRes) {
        mRefreshlayout.setBackgroundResource(colorRes);
    }

    /**
     * The home page hosting this list.
     */
    public void setMainFragment(MainFragment mainFragment) {
        mMainFragment = mainFragment;
    }

    /**
     * The presenter is also registered on the event bus, so its tagged subscriber methods get the
     * events posted for the lists.
     */
    @Override
    public void setPresenter(P presenter) {
        if (mPresenter != null && mPresenter != presenter) {
            EventBus.getDefault().unregister(mPresenter);
        }
        super.setPresenter(presenter);
        EventBus.getDefault().unregister(presenter);
        EventBus.getDefault().register(presenter);
    }

    @Override
    public void onDestroyView() {
        dismissPop(mPopupWindow);
        super.onDestroyView();
    }

    /**
     * The presenter stops its requests and leaves the event bus with the list.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            EventBus.getDefault().unregister(mPresenter);
            if (mPresenter instanceof BasePresenter) {
                ((BasePresenter) mPresenter).unSubscribe();
            }
        }
        super.onDestroy();
    }
}
