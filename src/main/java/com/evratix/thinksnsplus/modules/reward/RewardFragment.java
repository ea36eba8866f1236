/*
 * Shows a paged list of RewardBean records in a RecyclerView, with an empty-state image when the
 * first page comes back empty. The type and source page from newInstance are read in initView
 * before the adapter is built, and initData asks the presenter for page 1. Load-more and reload
 * move the page counter, and the presenter answers through showReward or onError, which close the
 * refresh spinners and keep page in line with what was loaded. Each request overwrites pageBefore,
 * so a failure only restores the page saved by the latest request.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @see {@link com.evratix.thinksnsplus.modules.reward.RewardContract} <br>
 * 奖励收到的打赏，发出的打赏
 */
public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View{

    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    public static final String ARGS_TYPE = "ARGS_TYPE" ;
    public static final String ARGS_FROM_PAGE = "ARGS_FROM_PAGE" ;
    public static final int TYPE_1 = 1 ;
    public static final int TYPE_2 = 2 ;
    /**
     * The presenter compares fromPage with these two values to choose which repository query to
     * run.
     */
    public static final int PAGE_1 = 1 ;
    public static final int PAGE_2 = 2 ;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R.id.reward_list)
    public RecyclerView recyclerView;

    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh ;

    /**
     * Stays TYPE_1, and fromPage stays 0, when the fragment has no arguments.
     */
    public int                type = TYPE_1 ;
    public int fromPage ;
    /**
     * One-based number of the last page requested; a first-page request resets it to 1.
     */
    public int                page = 1 ;
    /**
     * The page shown before the request in flight; onError goes back to it.
     */
    public int pageBefore = 1 ;
    /**
     * Shared by reference with the adapter, so showReward clears and fills it in place instead of
     * replacing it.
     */
    public ArrayList<RewardBean> list     = new ArrayList<>() ;
    @Inject
    public RewardPresenter      presenter ;
    public RewardAdapter mAdapter;


    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_reward2;
    }


    private void showContent(){
        ivEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initInjector() ;
        Bundle bundle = getArguments() ;
        // Without arguments, the field defaults above are kept.
        if (bundle != null){
            type = bundle.getInt(ARGS_TYPE) ;
            fromPage = bundle.getInt(ARGS_FROM_PAGE) ;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removes an earlier first decoration, so running initView again on the same RecyclerView
        // does not stack dividers.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerView.addItemDecoration(divider);
        recyclerView.setHasFixedSize(true);

        // The adapter gets this same list instance and the source page.
        mAdapter = new RewardAdapter(getContext(), R.layout.item_rewad, list,fromPage);
        recyclerView.setAdapter(mAdapter);


        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page comes back empty,
                // showReward steps it back so the next load-more asks for it again; so does
                // onError when the request fails.
                pageBefore = page ;
                page++ ;
                mPresenter.loadReward(type,page,fromPage) ;
            }
        });
    }

    /**
     * Saves the current page before resetting to 1, so a failed reload lets onError return to the
     * page that was showing.
     */
    public void reload(){
        pageBefore = page ;
        page = 1 ;
        mPresenter.loadReward(type,1,fromPage) ;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load always asks for page 1, whatever page holds.
        mPresenter.loadReward(type,1,fromPage) ;
    }

    private void initInjector(){
        DaggerRewardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rewardModule(new RewardModule(this))
                .build()
                .inject(this);
    }

    /**
     * create a instance
     *  @param type 收到的打赏   发出的打赏
     */
    public static Fragment newInstance(int type,int fromPage){
        Fragment fragment = new RewardFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putInt(ARGS_TYPE,type) ;
        bundle.putInt(ARGS_FROM_PAGE,fromPage) ;
        fragment.setArguments(bundle);
        return fragment ;
    }

    @Override
    public void showReward(List<RewardBean> list) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Only a first-page result clears old rows and switches between content and the empty
        // image.
        if(page==1){
            this.list.clear();
            if (list!=null&&list.size()>0){
               showContent();
            }else {
                showEmpty();
            }
        }
        // nothing more loaded: stay on the previous page
        if (page > 1 && (list == null || list.size() <= 0)) {
            page -- ;
        }

        if (list != null) {
            this.list.addAll(list);
        }
        // One full refresh covers the clear, the append or neither.
        mAdapter.notifyDataSetChanged();
    }
    private void showEmpty(){
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onError() {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Undoes the page advance made by load-more or the reset made by reload.
        page = pageBefore ;
    }

    /**
     * Left empty; an empty page in showReward is what ends paging here.
     */
    @Override
    public void onNoMore() {

    }
}
