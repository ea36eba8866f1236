/*
 * Shows a paged list of food-stamp conversion records with pull-to-refresh and load-more.
 * loadFirstPage and loadNextPage set page, keep the previous value in pageBefore, and ask the
 * presenter for that page. Replies arrive through showEmpty, showFoodStamp or showError. Each of
 * these ends any running refresh or load-more and closes the loading view. page decides whether a
 * reply replaces records or appends to them, and showError puts page back so the failed page is
 * requested again.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FoodStampRecordFragment extends TSFragment<FoodStampRecordContract.Presenter> implements FoodStampRecordContract.View {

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

    public FoodStampRecordAdapter adapter;
    /**
     * The 1-based page last requested. It is reset to 1 on refresh and incremented on load-more;
     * showError puts it back when that request fails. showFoodStamp reads it to choose between
     * replacing and appending.
     */
    public int page = 1;
    /**
     * The page shown before the request in flight; a failed request goes back to it.
     */
    public int pageBefore = 1;

    /**
     * Backing list passed to the adapter. A first-page reply clears it and later pages append to
     * it, and notifyDataSetChanged follows each change.
     */
    public ArrayList<FoodStampRecordBean> records = new ArrayList<>();

    public static FoodStampRecordFragment newInstance() {
        return new FoodStampRecordFragment();
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_foodstamp_record;
    }


    /**
     * INVISIBLE keeps the list's layout space while the empty image shows. showRecyclerList
     * reverses this and uses GONE on the image.
     */
    private void showEmptyList() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.INVISIBLE);
    }

    private void showRecyclerList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    @Override
    public void initData() {
        super.initData();
        loadFirstPage();
    }

    private void setupViews() {
        // Pads the custom top bar down by the status-bar height so its content sits below the
        // status bar.
        layerTopBar.setPadding(0,
                DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getColor(R.color.yellow_f9));
        txtCenter.setText(R.string.txt_title_foodstamp_convert);
        // throttleFirst ignores further taps for one second after the first, so a double tap
        // finishes the activity once. The null check covers a tap after the fragment has left its
        // activity.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));
        // If a decoration is already present, the first one is removed before the divider is
        // added, so repeated setup does not draw two dividers.
        if (recyclerDeposit.getItemDecorationCount() > 0) {
            recyclerDeposit.removeItemDecorationAt(0);
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1));
        recyclerDeposit.addItemDecoration(itemDecoration);
        recyclerDeposit.setHasFixedSize(true);
        adapter = new FoodStampRecordAdapter(getContext(), R.layout.item_foodstamp_convert_record, records);
        recyclerDeposit.setAdapter(adapter);

        // Pull-to-refresh always restarts from page 1, and load-more asks for the page after the
        // current one.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });

        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    /**
     * pageBefore records the current page so a failed refresh can restore it. For example, at page
     * 3 a failed refresh moves page from 3 to 1 and back to 3.
     */
    private void loadFirstPage() {
        showLoadingView();
        pageBefore = page;
        page = 1;
        mPresenter.loadFoodStampList(page);
    }

    /**
     * With page 2 shown, load-more sets pageBefore to 2 and requests page 3. If that fails, page
     * goes back to 2, so the next load-more asks for page 3 again.
     */
    private void loadNextPage() {
        showLoadingView();
        pageBefore = page;
        page++;
        mPresenter.loadFoodStampList(page);
    }

    /**
     * The presenter sends this only for an empty first page. Both finish calls run because either
     * gesture may have started the request.
     */
    @Override
    public void showEmpty() {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        showEmptyList();
    }

    @Override
    public void showFoodStamp(final List<FoodStampRecordBean> recordBeans) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();

        // page already holds the requested page, so 1 means an initial load or a refresh, and the
        // old rows are dropped first. Later pages append, so 20 rows plus 20 from page 2 give 40.
        if (page == 1) {
            records.clear();
        }
        showRecyclerList();

        records.addAll(recordBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Undoes the page change made by loadFirstPage or loadNextPage before the UI is reset and
        // the message is shown.
        page = pageBefore;
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        ToastUtils.showToast(getContext(), message);
    }
}
