/*
 * Fragment that shows a feed list of NewDynamicBean items for one feed type, chosen by the
 * "dynamic_type" argument. onCreate reads the arguments first, and initView then builds the Dagger
 * component, synchronously for the default tab and on an RxJava computation thread for the others.
 * Data arrives through onCacheResponseSuccess and onNetResponseSuccess, which share mPage,
 * mListDatas and a per-type last-refresh timestamp, while onRefresh and onLoadMore decide which
 * page the next request asks for. Item clicks open the detail activity, and reward callbacks are
 * passed up through MainFragment to HomeFragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicBannerHeader;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForShorVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListRefreshItem;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.comment.CommentBaseRecycleView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动态
 *
 */
public class NewDynamicFragment extends TSListFragmentForDownload<NewDynamicContract.Presenter, NewDynamicBean>
        implements NewDynamicContract.View<NewDynamicContract.Presenter>,
        CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean>, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Prefix only; the current dynamicType is appended, so each feed type keeps its own timestamp
     * (for "hot" the key is "last_refresh_data_timehot"). onNetResponseSuccess writes it and
     * onCacheResponseSuccess reads it.
     */
    public static final String LAST_REFRESH_TIME_KEY = "last_refresh_data_time";

    /**
     * Each of these six flags returns true here; addItemDelegate copies them onto every item
     * delegate when the adapter is built, so a subclass changes the items only by overriding them
     * before getAdapter runs.
     */
    public boolean showItemFlagA() {
        return true;
    }

    public boolean showItemFlagB() {
        return true;
    }

    public boolean showItemFlagC() {
        return true;
    }

    public boolean showItemFlagD() {
        return true;
    }

    public boolean showItemFlagE() {
        return true;
    }

    public boolean showItemFlagF() {
        return true;
    }

    /**
     * Replaced in onCreate from DYNAMIC_TYPE_KEY. It drives isDefaultTab, isHotType, the
     * refresh-time key, the push filter in refreshDataAllToFirst and the short-video delegate's
     * type tag.
     */
    public String dynamicType = "new";
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, i.e. two hours; cached data older than this makes
     * onCacheResponseSuccess ask the network.
     */
    public static final long REFRESH_INTERVAL_MS = 2 * 60 * 60 * 1000;
    public static final String DYNAMIC_TYPE_KEY = "dynamic_type";
    public static final String SOURCE_ID_KEY = "bundle_application_source_id";
    public static final String QA_TOPIC_ID_KEY = "bundle_qa_topic_id";
    public static final String INFO_ID_KEY = "bundle_info_id";
    public static final String ACTIVITY_ID_KEY = "bundle_activity_id";
    /**
     * Read in onCreate with a default of true; it selects between the animated refresh paths and a
     * direct onRefresh call.
     */
    public static final String REFRESH_ENABLE_KEY = "bundle_isenable_refersh";

    public static final long ONE_LONG = 1L;
    /**
     * Compared with String.valueOf(infoId) in onRefresh, so an infoId of -2 makes the first
     * refresh ask for page 0 instead of page 1.
     */
    public static final String FOLLOW_INFO_ID = "-2";
    public static final String OTHER_SPECIAL_INFO_ID = "-3";

    /**
     * Filled from the arguments in onCreate; newInstance only puts infoId, so the other three read
     * as 0.
     */
    public long sourceId;
    public long qaTopicId;
    public long infoId;
    public long activityId;
    public long maxIdValue;
    public int pageSize;
    public LinearDecoration itemDecoration;
    public DynamicBannerHeader bannerHeader;
    public List<RealAdvertListBean> advertList;
    public List<RealAdvertListBean> advertListCopy;
    /**
     * Cancelled in onDestroyView if it is still subscribed.
     */
    public Subscription refreshSubscription;
    public boolean refreshEnabled = true;
    public boolean isCollect;
    /**
     * The empty bean last added to a pushed batch; refreshDataAllToFirst removes it from
     * mListDatas before it may add a new one.
     */
    public NewDynamicBean placeholderBean;
    /**
     * Created in getAdapter; onBackPressed asks it for the playing video, and it is also
     * registered as the page state listener.
     */
    public NewDynamicListItemForShorVideo shortVideoItem;


    /**
     * Filled by the Dagger component built in initView; for tabs other than the default one,
     * injection finishes on a computation thread some time after initView returns.
     */
    @Inject
    public NewDynamicPresenterNew presenter;
    /**
     * 是否是创建后的第一次加载数据:用于请求关注精选
     **/

    public boolean firstLoad = true;

    /**
     * Spacing in dp; getItemDecoration converts it to pixels for the bottom gap of each item.
     */
    @Override
    public float getItemDecorationSpacing() {
        return 1f;
    }


    @Override
    public int getListDataPage() {
        return 0;
    }

    /**
     * Lazy first load for non-default tabs: autoLoadInitData is false for them, so the first time
     * such a tab becomes visible with an empty list and a presenter present, it refreshes here.
     * Visibility is always passed on to the presenter afterwards.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 初始化数据
        if (isVisibleToUser && mPresenter != null && mListDatas.isEmpty() && !isDefaultTab()) {
            refreshInitially();
        }
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * The default tab depends on a permission check: "new" when canPushToCategory is true,
     * otherwise "recommended". A "hot" tab is never the default. The default tab injects
     * synchronously, loads automatically and goes to the network when its cache is empty.
     */
    private boolean isDefaultTab() {
        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            return "new".equals(dynamicType);
        }
        return "recommended".equals(dynamicType);
    }

    /**
     * With pull-to-refresh enabled the animated startRefrsh is used; otherwise onRefresh is called
     * directly on the refresh layout.
     */
    private void refreshInitially() {
        if (refreshEnabled) {
            startRefrsh();
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    private Bitmap getItemImageBitmap(int position, int imageViewId) {
        Bitmap bitmap = null;
        try {
            ImageView imageView = (ImageView) layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount())
                    .findViewById(imageViewId);
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), imageView.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
            // 条目未显示时取不到图片
        }
        return bitmap;
    }

    /**
     * Used by onRefresh to get the max id sent with a first-page request.
     */
    private Long getMaxId() {
        return getMaxId(null);
    }

    /**
     * Only the default tab loads on creation; the other tabs wait for setUserVisibleHint.
     */
    @Override
    public boolean autoLoadInitData() {
        return isDefaultTab();
    }

    /**
     * The listener set by newInstance is the MainFragment; it is told only when a refresh closes
     * without error.
     */
    @Override
    public void hideRefreshState(boolean isError,boolean showNoMoreData) {
        super.hideRefreshState(isError,showNoMoreData);
        if (!isError && refreshStateListener != null) {
            refreshStateListener.onRefreshClosed();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The container starts white and switches to bgColor through setListBackgroundNormal once data
     * is shown. The default tab injects on the spot so the presenter exists for the automatic
     * first load; other tabs defer injection so it does not block the view.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (isCollect) {
            setToolbarPaddingTopStatusBar();
        }
        applySoftInputWorkaround();
        mRlListContainer.setBackgroundResource(R.color.white);
        if (isDefaultTab()) {
            DaggerNewDynamicComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .newDynamicPresenterModule(new NewDynamicPresenterModule(this))
                    .build()
                    .inject(this);
        } else {
            // Builds and injects the component on a computation thread, then observes completion
            // on the main thread; the observable emits no items, so only onCompleted matters.
            Observable.create((Emitter<Object> emitter) -> {
                DaggerNewDynamicComponent.builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .newDynamicPresenterModule(new NewDynamicPresenterModule(this))
                        .build()
                        .inject(this);
                emitter.onCompleted();
            }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.computation())
                    .delay(new Random(50).nextInt(), TimeUnit.MICROSECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            // fragment 可能已与 rootView 脱离
                            try {
                                // initData runs again here because the presenter did not exist
                                // during the base initView. If the fragment has lost its view,
                                // getView returns null, requireNonNull throws and the catch skips
                                // the reload.
                                Objects.requireNonNull(getView()).post(() -> initData());
                            } catch (NullPointerException e){
                                // do nothing
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        }
    }

    /**
     * Receives the user picked in AtUserActivity as a parcelable under "at_user" and appends that
     * user's name to the comment input; a missing intent, missing extras or a missing bean leaves
     * the input unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AtUserActivity.REQUEST_CODE_AT_USER && data != null && data.getExtras() != null) {
            UserInfoBean userInfoBean = data.getExtras().getParcelable("at_user");
            if (userInfoBean != null) {
                mIlvComment.appendAt(userInfoBean.getName());
            }
        }

    }



    /**
     * Starting the picker from this fragment makes the result come back to onActivityResult here.
     */
    @Override
    public void onAtTrigger() {
        AtUserActivity.startForResult(this);
    }



    /**
     * Called from initView; the workaround is applied to the host activity, not to this fragment's
     * view.
     */
    public void applySoftInputWorkaround() {
        AndroidBug5497Workaround.assistActivity(mActivity);
    }

    /**
     * Back is consumed only when the short-video item has a current video and the player handles
     * the press; because of the short-circuit, JzvdStd.backPress is not called when no video is
     * current.
     */
    @Override
    public boolean onBackPressed() {
        //如果正在播放小视频，优先处理播放状态
        if (shortVideoItem != null && shortVideoItem.getCurrentVideo() !=  null && JzvdStd.backPress()) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * An empty first page from the cache on the default tab goes straight to the network.
     * Otherwise the cached data is shown, and the network is asked again when the stored time is
     * over two hours old, e.g. last refresh at T and now T+3h gives 10,800,000 > 7,200,000.
     */
    @Override
    public void onCacheResponseSuccess(List<NewDynamicBean> data, boolean isLoadMore) {
        try {
            advertList.get(getPage() - 1).getAdvertFormat().getAnalog();
            data.get(data.size() - 1).getMaxId().longValue();
        } catch (Exception ignored) {

        }
        hideRefreshState(isLoadMore,true);
        if (!isLoadMore && (data == null || data.size() == 0) && isNeedRequestNetDataWhenCacheDataNull()) {
            // 如果第一次刷新缓存没有数据，就主动请求一次网络
            getNewDataFromNet();
        } else {
            handleReceiveData(data, isLoadMore, true);
            // 检查触发条件是否满足
            boolean refreshOutOfDate = System.currentTimeMillis() - SharePreferenceUtils.getLong(getContext(), LAST_REFRESH_TIME_KEY + dynamicType) > REFRESH_INTERVAL_MS;
            // For a tourist who already has cached items, only the staleness check can trigger a
            // network request.
            boolean touristHasData = mPresenter.isTourist() && !mListDatas.isEmpty();
            if (refreshOutOfDate || (!touristHasData && isNeedRefreshDataWhenComeIn())) {
                getNewDataFromNet();
            }
        }
        closeLoadingView();
        // Non-default tabs with an empty list hide the empty view rather than showing it; all
        // other cases switch to the normal background.
        if (!isNeedRequestNetDataWhenCacheDataNull() && mListDatas.isEmpty()) {
            setEmptyViewVisiable(false);
        } else {
            setListBackgroundNormal();
        }
    }

    @Override
    public void onCommentStateClick(DynamicCommentBean dynamicCommentBean, int type) {
    }

    /**
     * getArguments must be non-null, as newInstance guarantees; this runs before initView, so
     * dynamicType is set before isDefaultTab is first used.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicType = getArguments().getString(DYNAMIC_TYPE_KEY, "new");

        sourceId = getArguments().getLong(SOURCE_ID_KEY);
        qaTopicId = getArguments().getLong(QA_TOPIC_ID_KEY);
        infoId = getArguments().getLong(INFO_ID_KEY);
        activityId = getArguments().getLong(ACTIVITY_ID_KEY);

        refreshEnabled = getArguments().getBoolean(REFRESH_ENABLE_KEY, true);
    }

    /**
     * Forwards the lifecycle to the page listener, which getAdapter sets to the short-video item.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageStateListener != null) {
            pageStateListener.onDestroy();
        }
    }

    /**
     * Runs before super so the popup is dismissed, the refresh subscription is cancelled and the
     * host listeners are dropped while the view still exists; later callbacks then find null
     * listeners.
     */
    @Override
    public void onDestroyView() {
        dismissPop(mPopupWindow);
        if (refreshSubscription != null) {
            if (!refreshSubscription.isUnsubscribed()) {
                refreshSubscription.unsubscribe();
            }
        }
        commentClickListener = null;
        refreshStateListener = null;
        super.onDestroyView();
    }

    @Override
    public void onForgetPsdClick() {
        startActivity(new Intent(getActivity(), FindPasswordActivity.class));
    }

    /**
     * A click on any item opens its detail page; long clicks are not handled.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        openDynamicDetail(position, view);
    }

    /**
     * A refresh leaves mPage at 1, and a successful non-empty response moves it to 2. If the first
     * page came back empty, mPage is still 1 and is raised to 2 here, so load-more never asks for
     * page 1 again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPage == 1) {
            mPage ++;
        }
        super.onLoadMore(refreshLayout);
    }

    /**
     * Only a non-empty response advances mPage, so an empty page is requested again next time. The
     * per-type timestamp is saved on every success, which restarts the two-hour window checked in
     * onCacheResponseSuccess.
     */
    @Override
    public void onNetResponseSuccess(@NotNull List<NewDynamicBean> data, boolean isLoadMore) {
        try {
            if (!data.isEmpty() && advertList != null && advertList.size() >= getPage()) {
                advertList.get(getPage() - 1).getAdvertFormat().getAnalog();
                data.get(data.size() - 1).getMaxId().longValue();
                new Random();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (data != null && data.size() > 0) {
            mPage ++;
        }
        hideRefreshState(isLoadMore,true);
        handleReceiveData(data, isLoadMore, true);
        SharePreferenceUtils.saveLong(getContext(), LAST_REFRESH_TIME_KEY + dynamicType, System.currentTimeMillis());


        setListBackgroundNormal();
        hasReceivedNet = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageStateListener != null) {
            pageStateListener.onPause();
        }
    }

    /**
     * For infoId -2 on the first refresh the page is 0, afterwards always 1; e.g. the first
     * refresh asks for page 0 and its response advances mPage to 1. The presenter must be a
     * NewBaseDynamicPresenter, because the page and max id are pushed to it before the request,
     * which receives the max id both as a Long and as a String.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        boolean isSpecialFollowInfoId = FOLLOW_INFO_ID.equals(String.valueOf(infoId));
        if (firstLoad && isSpecialFollowInfoId) {
            //首次请求关注精选时从第 0 页开始
            mPage = 0;
            firstLoad = false;
        } else {
            mPage = 1;
        }
        mMaxId = getMaxId();
        LogQ.d(NewDynamicFragment.class,"onRefresh mPage = " + mPage + ", mMaxId = " + mMaxId);
        if (mPresenter!=null){
            ((NewBaseDynamicPresenter)mPresenter).setIdPage(mMaxId,mPage);
        }
        requestNetData(mMaxId, false,String.valueOf(mMaxId),mPage);
    }

    /**
     * Re-syncs visibility with the presenter and asks the network on every resume, not only on the
     * first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter!=null){
            mPresenter.setUserVisibleHint(getUserVisibleHint());
        }
        if (pageStateListener != null) {
            pageStateListener.onResume();
        }
        getNewDataFromNet();

    }

    /**
     * The banner runs only between onStart and onStop, and only when a banner header has been set.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (bannerHeader != null) {
            bannerHeader.startBanner();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerHeader != null) {
            bannerHeader.stopBanner();
        }
    }

    /**
     * Returns false when the pushed beans are filtered out: a "new" or "newFollow" tab while
     * sending is still in progress, an empty list, or a list that already holds all of them.
     * Otherwise it returns true, including for a null or empty batch. For example, a "hot" tab
     * with a non-empty list that lacks the beans passes.
     */
    @Override
    public boolean refreshDataAllToFirst(List<NewDynamicBean> pushingBeans, boolean isStopSendDynamic) {
        // 如果无待处理数据，直接 return
        if (pushingBeans == null || pushingBeans.isEmpty()) {
            return true;
        }
        // 最新或关注 tab 且动态正在发送中时不处理
        boolean filterLogic = !isStopSendDynamic && ("new".equals(dynamicType) || "newFollow".equals(dynamicType));
        // 列表为空或已经包含入参数据时不处理
        if (!filterLogic && !mListDatas.isEmpty() && !mListDatas.containsAll(pushingBeans)) {
            // 移除占位数据
            if (placeholderBean != null && mListDatas.indexOf(placeholderBean) > 0) {
                int placeholderIndex = mListDatas.indexOf(placeholderBean);
                mListDatas.remove(placeholderIndex);
                mHeaderAndFooterWrapper.notifyItemRemoved(placeholderIndex);
                mHeaderAndFooterWrapper.notifyItemRangeChanged(placeholderIndex, mListDatas.size());
            }
            // 需要的时候添加占位数据
            if (needAddPlaceholder()) {
                placeholderBean = new NewDynamicBean();
                if (isStopSendDynamic) {
                    pushingBeans.add(0, placeholderBean);
                } else {
                    pushingBeans.add(placeholderBean);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Skips the autoRefresh animation path of getNewDataFromNet.
     */
    @Override
    public void refreshDataWithNoAnimation() {
        onRefresh(mRefreshlayout);
    }

    @Override
    public void refreshNoDataShowTip() {
        super.refreshNoDataShowTip();
    }

    /**
     * Like the other reward and coin callbacks, this is forwarded only when the parent is a
     * MainFragment whose own parent is a HomeFragment; in any other nesting it is dropped without
     * notice.
     */
    @Override
    public void rewardFailed(Long dynamicId, Long rewardType, String errorCode, String errorMessage, String sign, int position, int rewardCount) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            Fragment parentParentFragment = parentFragment.getParentFragment();
            if (parentParentFragment instanceof HomeFragment) {
                ((HomeFragment) parentParentFragment).rewardFailed(dynamicId, rewardType, errorCode, errorMessage, sign, position, rewardCount);
            }
        }
    }

    @Override
    public void rewardSuccess(String type, int rewardType, int walletBalance, String amount) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            Fragment parentParentFragment = parentFragment.getParentFragment();
            if (parentParentFragment instanceof HomeFragment) {
                ((HomeFragment) parentParentFragment).rewardSuccess(type, rewardType, walletBalance, amount);
            }
        }
    }

    @Override
    public void rewarding() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            Fragment parentParentFragment = parentFragment.getParentFragment();
            if (parentParentFragment instanceof HomeFragment) {
                ((HomeFragment) parentParentFragment).rewarding();
            }
        }
    }

    @Override
    public String setCenterTitle() {
        if (isCollect) {
            return getString(R.string.title_my_collect);
        } else {
            return "";
        }
    }

    @Override
    public void showGoldNotEnouphPop(String message, String coinStr, String coinPackage) {
        // The incoming coinStr and coinPackage are not forwarded; the class names of
        // MineCoinsActivity and IntegrationRechargeActivity are passed instead.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            Fragment parentParentFragment = parentFragment.getParentFragment();
            if (parentParentFragment instanceof HomeFragment) {
                ((HomeFragment) parentParentFragment).showGoldNotEnouphPop(message, MineCoinsActivity.class.getName(), IntegrationRechargeActivity.class.getName());
            }
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * initView reads this for the toolbar padding, so it has to be set before the view is created
     * to take effect there.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * The four image delegates and the video delegate get the flags through addItemDelegate, but
     * the refresh item is added without them. The video delegate takes its source tag and type tag
     * from this fragment and becomes the page state listener, so pause, resume and destroy reach
     * the player.
     */
    @Override
    public MultiItemTypeAdapter getAdapter() {
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter(getContext(), mListDatas);
        addItemDelegate(adapter, new NewDynamicListItemForZeroImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForOneImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForTwoImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForThreeImage(getContext()));
        addItemDelegate(adapter, shortVideoItem = new NewDynamicListItemForShorVideo(getContext(), this) {
            public String getSourceTag() {
                return NewDynamicFragment.this.getVideoSourceTag();
            }

            public String getDynamicTypeTag() {
                return NewDynamicFragment.this.dynamicType;
            }
        });
        setOnPageStateChangeListener(shortVideoItem);
        adapter.addItemViewDelegate(new NewDynamicListRefreshItem());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Empty here; the short-video delegate asks for it, so subclasses can override it to tag their
     * videos.
     */
    public String getVideoSourceTag() {
        return "";
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public int setItemCacheSize() {
        return 50;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean isSupportedFeatureK() {
        return true;
    }

    @Override
    public boolean isSupportedFeatureL() {
        return true;
    }

    @Override
    public String getDynamicType() {
        return null;
    }

    @Override
    public Integer onlyVideo() {
        return null;
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public boolean isLayzLoad() {
        return true;
    }

    @Override
    public boolean isCollect() {
        return isCollect;
    }

    @Override
    public boolean showToolbar() {
        return isCollect;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return isCollect ? super.getstatusbarAndToolbarHeight() : 0;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return isDefaultTab();
    }

    @Override
    public void goTargetActivity(Class<?> clickActivity) {
        super.goTargetActivity(clickActivity);
    }



    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        itemDecoration = new LinearDecoration(0, ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0);
        return itemDecoration;
    }

    @Override
    public boolean isRefreshEnable() {
        return refreshEnabled;
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void showNewDynamic(int lastMaxId, boolean show) {

    }

    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
    }

    @Override
    public void showBottomView(boolean isShowBottomView) {

    }

    /**
     * The cast assumes the base class returns a LinearLayoutManager; prefetching three items lets
     * rows off screen be built ahead of scrolling.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) super.getLayoutManager();
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(3);
        return layoutManager;
    }

    /**
     * Set after the first successful network response and never cleared here.
     */
    public boolean hasReceivedNet = false;

    public boolean needAddPlaceholder() {
        return false;
    }

    /**
     * False here, so in onCacheResponseSuccess only the two-hour staleness check triggers a
     * network request.
     */
    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }



    public void setListBackgroundNormal() {
        mRlListContainer.setBackgroundResource(R.color.bgColor);
    }
    public String keyWord = "";

    public boolean isHotType() {
        return "hot".equals(dynamicType);
    }

    public interface OnRefreshStateChangeLisenler {
        void onRefreshClosed();
    }

    public OnPageStateChangeListener pageStateListener;
    public OnRefreshStateChangeLisenler refreshStateListener;
    public OnCommentClickListener commentClickListener;

    public void setOnPageStateChangeListener(OnPageStateChangeListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }

    public void setOnRefreshStateChangeListener(OnRefreshStateChangeLisenler listener) {
        this.refreshStateListener = listener;
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        commentClickListener = listener;
    }

    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener);
    }

    /**
     * Flag G is always set to true and cannot be changed through an override.
     */
    public void addItemDelegate(MultiItemTypeAdapter adapter, NewDynamicListBaseItem item) {
        item.setShowItemFlagB(showItemFlagB());
        item.setShowItemFlagC(showItemFlagC());
        item.setShowItemFlagA(showItemFlagA());
        item.setShowItemFlagD(showItemFlagD());
        item.setShowItemFlagF(showItemFlagF());
        item.setShowItemFlagE(showItemFlagE());
        item.setShowItemFlagG(true);
        adapter.addItemViewDelegate(item);
    }
    // 处理广告点击
    private void handleAdvertClick(String format, String from) {
        RealAdvertListBean.handleAdervtClick(mActivity,format,from);
    }

    /**
     * The type string is stored under DYNAMIC_TYPE_KEY, and infoId is stored both as the info id
     * and under BUNDLE_MAX_ID. The MainFragment is also the refresh-state listener, so it is told
     * when refreshes close.
     */
    public static NewDynamicFragment newInstance(String dynamicId, MainFragment mainFragment, boolean enableRefresh, long infoId) {
        NewDynamicFragment fragment = new NewDynamicFragment();
        fragment.setMainFragment(mainFragment);
        fragment.setOnRefreshStateChangeListener(mainFragment);
        Bundle arguments = new Bundle();
        arguments.putString(DYNAMIC_TYPE_KEY, dynamicId);
        arguments.putBoolean(REFRESH_ENABLE_KEY, enableRefresh);
        arguments.putLong(INFO_ID_KEY, infoId);
        arguments.putLong(BUNDLE_MAX_ID, infoId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void closeInputView() {

    }

    /**
     * The page type is video unless the bean has no video or an empty URL. If the clicked row
     * holds a player, its current playback position is passed as well, so the detail page gets it;
     * otherwise the position is 0.
     */
    public void openDynamicDetail(int position, View itemView) {
        NewDynamicBean dynamicBean = mListDatas.get(position);
        int pageType = DynamicNewDetailFragment.PAGE_TYPE_VIDEO;
        if (dynamicBean.getVideo() == null || TextUtils.isEmpty(dynamicBean.getVideo().getUrl())) {
            pageType = DynamicNewDetailFragment.PAGE_TYPE_TEXT;
        }
        long playProgress = 0;
        JzvdStd jzvdStd = itemView.findViewById(R.id.jzv_video);
        if (jzvdStd != null) {
            playProgress = jzvdStd.getCurrentPositionWhenPlaying();
        }
        Intent to = new Intent(getActivity(), DynamicNewDetailActivity.class
        );
        Bundle bundle = new Bundle();
        bundle.putString(DynamicNewDetailFragment.KEY_INFO_ID, String.valueOf(dynamicBean.getInfo_id()));
        bundle.putString(DynamicNewDetailFragment.KEY_CATEGORY_ID, dynamicBean.getCategory_id());
        bundle.putString(DynamicNewDetailFragment.KEY_AUTH_ID, dynamicBean.getAuthor_id());
        bundle.putInt(DynamicNewDetailFragment.KEY_PAGE_TYPE, pageType);
        bundle.putLong(DynamicNewDetailFragment.KEY_VIDEO_PROGRESS, playProgress);
        bundle.putString(DynamicNewDetailFragment.KEY_VIDEO_URL, dynamicBean.getVideo() != null ? dynamicBean.getVideo().getUrl() : null);
        bundle.putInt("dynamic_detail_data_position", position);
        to.putExtras(bundle);
        startActivity(to);
    }

    /**
     * An animated refresh with pull-to-refresh enabled goes through autoRefresh; in every other
     * case onRefresh is called directly.
     */
    @Override
    public void getNewDataFromNet() {
        if (isNeedRefreshAnimation()) {
            if (refreshEnabled) {
                autoRefresh(1);
            } else {
                onRefresh(mRefreshlayout);
            }
        } else {
            onRefresh(mRefreshlayout);
        }
    }

}
