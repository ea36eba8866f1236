/*
 * Builds the home screen: a ViewPager of feed pages under a tab strip, with a search entry, a
 * category button and event-bus hooks that refresh or rebuild those pages. onCreate reads the tab
 * configuration from MMKV, and initView then turns each displayed entry into either a video list
 * page or a regular feed page. Refresh, back and comment actions all go to whichever page the
 * ViewPager currently shows, so fragments and tabTitles must stay index-aligned with the pager. An
 * advert load runs on an IO thread, and its subscription is cancelled in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.newvideo.NewDynamicVideoListContract;
import com.evratix.thinksnsplus.modules.dynamic.list.newvideo.NewDynamicVideoListFragment2;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.label.LabelActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.widget.RecyclerTabLayout;
import com.evratix.thinksnsplus.widget.coordinatorlayout.MainBehavior;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the comment and refresh-state listener for its child feed pages. It forwards comment
 * requests to the listener given in newInstance, and it stops the app-bar refresh indicator when a
 * page reports that its refresh has closed.
 */
public class MainFragment extends TSFragment
        implements NewDynamicFragment.OnCommentClickListener,
        PhotoSelectorImpl.IPhotoBackListener, MainBehavior.onRefreshChangeListener, NewDynamicFragment.OnRefreshStateChangeLisenler {
    public static final int MAX_LIST_SIZE = 100;
    /**
     * Page value in a RefreshBean that onRefresh reacts to; a bean with any other page value is
     * ignored by that handler.
     */
    public static final int REFRESH_PAGE_HOME = 6;
    @BindView(R.id.v_status_bar_placeholder)
    public View mStatusBarPlaceholder;
    @BindView(com.sytavex.android.R.id.al_appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_home_top_search)
    public TextView tvHomeTopSearch;
    @BindView(R.id.toolbar)
    public Toolbar mMainToolbar;
    @BindView(R.id.ll_main_contiaenr)
    public LinearLayout mLlMainCoanter;
    @BindView(R.id.layer_tab)
    public RecyclerTabLayout tabLayout;
    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;
    @BindView(R.id.iv_select_category)
    public ImageView ivSelectCateGory;
    public ActionPopupWindow mSendDynamicPopWindow;
    public DemoCustomView01Adapter adapter;
    public FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Pages of the ViewPager, index-aligned with tabTitles. setupTabs creates this list, and
     * resetTabs refills the same instance, so the pager adapter keeps reading the current
     * contents.
     */
    public ArrayList<Fragment> fragments;
    public PhotoSelectorImpl mPhotoSelector;

    public List<HomeTopClassifyBean>classifyList =new ArrayList<>();
    public CommonAdapter<HomeTopClassifyBean> classifyAdapter;

    /**
     * The comment listener is stored only in a field, not in the empty arguments Bundle, which is
     * why showCommentView checks it for null before forwarding.
     */
    public static MainFragment newInstance(NewDynamicFragment.OnCommentClickListener listener) {
        MainFragment mainFragment = new MainFragment();
        mainFragment.setCommentClickListener(listener);
        Bundle arguments = new Bundle();
        mainFragment.setArguments(arguments);
        return mainFragment;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    public String[] tabTitles;
    public ArrayList<TabInfoBean> tabInfos;
    public MainBehavior mainBehavior;

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener callBack) {
        if (commentClickListener != null) {
            commentClickListener.showCommentView(dynamicDetailBean, position, callBack);
        }
    }

    private void loadAdverts() {
        // The repository call runs on an IO thread and completion is delivered on the main thread,
        // where collectAdvertData reads the list stored here; the subscription is kept so that
        // onDestroyView can cancel it.
        advertSubscription = Observable.create(subscriber -> {
            AllAdverListBean allAdverListBean = AppApplication.getInstance().getAppComponent().getAdvertRepository().getAllAdvertList();
            // A null result returns without calling onCompleted, so collectAdvertData runs only
            // after the repository has returned a bean.
            if (allAdverListBean == null) {
                return;
            }
            advertList = allAdverListBean.getMRealAdvertListBeen();
            subscriber.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        collectAdvertData();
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

    private void reloadAdverts() {
        loadAdverts();
    }

    private void loadTabInfo() {
        // The tab configuration is stored as a JSON array string and parsed into TabInfoBean
        // items; setupTabs and resetTabs treat a null list as having no tabs.
        final String tabInfo = MMKVUtil.getMmkvTabInfo();
        tabInfos = (ArrayList<TabInfoBean>) JSON.parseArray(tabInfo, TabInfoBean.class);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_main_viewpager;
    }

    @Override
    public void initData() {
        // throttleFirst lets only the first click in each one-second window open the search
        // screen, so a double tap does not start two activities.
        RxView.clicks(tvHomeTopSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            startActivity(new Intent(mActivity, SearchContainerActivity.class));
        });
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // 开始拖动时关闭当前页的输入框
                if (state == ViewPager.SCROLL_STATE_DRAGGING && fragments.get(vpFragment.getCurrentItem()) instanceof DynamicContract.View) {
                    ((DynamicContract.View) fragments.get(vpFragment.getCurrentItem())).closeInputView();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Padding is applied before the tabs are built so that the pager is laid out below the
        // toolbar from the first frame.
        applyStatusBarPadding();
        setupTabs();
        RxView.clicks(ivSelectCateGory).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            goTargetActivity(LabelActivity.class);
        });
    }

    private void applyStatusBarPadding() {
        mMainToolbar.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        // The container's top padding is the status-bar height plus the toolbar height: a 63 px
        // status bar with a 144 px toolbar gives 207 px, so the content starts below both.
        mLlMainCoanter.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()) + getResources().getDimensionPixelOffset(R.dimen.toolbarHeight), 0, 0);
    }

    /**
     * 加载默认的tabs
     */
    private void setupTabs() {
        // Each TabInfoBean that passes the display filter adds one title and one page at the same
        // index, which keeps tabTitles and fragments aligned for getPageTitle and getItem.
        fragments = new ArrayList<>();
        final List<String> proxyTabTitles = new ArrayList<>();
        if (tabInfos != null) {
            for (TabInfoBean tabInfo : tabInfos) {
                // Only entries whose is_display is 0 or 2 become tabs; entries with any other
                // value are skipped entirely.
                if (tabInfo.getIs_display() == 0 || tabInfo.getIs_display() == 2) {
                    proxyTabTitles.add(tabInfo.getName());
                    if (tabInfo.getIs_video() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(NewDynamicVideoListFragment2.REFRESH_ENABLE_KEY, false);
                        // The tab id is parsed as a long, so a non-numeric id throws
                        // NumberFormatException and aborts the tab build.
                        bundle.putLong(TSListFragmentForDownload.BUNDLE_MAX_ID, Long.parseLong(tabInfo.getId()));
                        fragments.add(NewDynamicVideoListFragment2.Companion.newInstance(bundle, this));
                    } else {
                        // Entries that are not video tabs get a regular feed page, keyed by the
                        // same parsed tab id.
                        fragments.add(NewDynamicFragment.newInstance("recommended", this, false, Long.parseLong(tabInfo.getId())));
                    }
                }
            }
        }
        final int size = proxyTabTitles.size();
        tabTitles = new String[size];

        // The behavior comes from the app bar's CoordinatorLayout params and is cast to
        // MainBehavior; the refresh listener is registered only if the layout declares a behavior.
        MainBehavior mainBehavior = (MainBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        this.mainBehavior = mainBehavior;
        if (mainBehavior != null) {
            mainBehavior.setOnRefreshChangeListener(this);
        }
        for (int i = 0; i < size; i++) {
            tabTitles[i] = proxyTabTitles.get(i);
        }
        // Every override reads the fragments and tabTitles fields at call time, so the refill done
        // by resetTabs becomes visible after notifyDataSetChanged.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // FragmentPagerAdapter builds each page's fragment tag from this id and reattaches any
            // existing fragment with that tag. Identity-based ids stop an old fragment from being
            // reused in place of a new one at the same position.
            @Override
            public long getItemId(int position) {
                // pages rebuilt by resetTabs are new fragments, so they get new ids
                return System.identityHashCode(fragments.get(position));
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE for a fragment that is no longer in the list makes the
                // ViewPager destroy that page when notifyDataSetChanged runs.
                int position = fragments.indexOf(object);
                return position < 0 ? POSITION_NONE : position;
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // resetTabs replaces tabTitles with a new array, so titles follow the rebuilt page
                // list.
                return tabTitles[position];
            }
        };

        // Keeps up to three pages on each side of the current one alive, so nearby feeds are not
        // recreated while swiping.
        vpFragment.setOffscreenPageLimit(3);
        vpFragment.setAdapter(fragmentPagerAdapter);
        adapter = new DemoCustomView01Adapter(vpFragment, tabTitles);
        // The tab strip takes its tabs from the ViewPager set up here; the DemoCustomView01Adapter
        // built on the line before is only stored in a field.
        tabLayout.setUpWithViewPager(vpFragment);
        //默认选中第二个
        vpFragment.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms after setup. ViewPager clamps the index, so with a single page the
                // first page stays selected.
                vpFragment.setCurrentItem(1);
            }
        }, 300);
    }

    /**
     * 重置tabs
     */
    private void resetTabs() {
        // Clears the existing list rather than replacing it, because the pager adapter holds a
        // reference to this field's object.
        fragments.clear();
        final List<String> proxyTabTitles = new ArrayList<>();
        if (tabInfos != null) {
            for (TabInfoBean tabInfo : tabInfos) {
                if (tabInfo.getIs_display() == 0 || tabInfo.getIs_display() == 2) {
                    proxyTabTitles.add(tabInfo.getName());
                    if (tabInfo.getIs_video() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(NewDynamicVideoListFragment2.REFRESH_ENABLE_KEY, false);
                        bundle.putLong(TSListFragmentForDownload.BUNDLE_MAX_ID, Long.parseLong(tabInfo.getId()));
                        fragments.add(NewDynamicVideoListFragment2.Companion.newInstance(bundle, this));
                    } else {
                        fragments.add(NewDynamicFragment.newInstance("recommended", this, false, Long.parseLong(tabInfo.getId())));
                    }
                }
            }
        }
        final int size = proxyTabTitles.size();
        tabTitles = new String[size];
        for (int i = 0; i < size; i++) {
            tabTitles[i] = proxyTabTitles.get(i);
        }
        // Triggers getItemPosition for each old page; pages that were removed report POSITION_NONE
        // and are torn down before the new ones are created.
        fragmentPagerAdapter.notifyDataSetChanged();
        //默认选中第二个
        tabLayout.setCurrentItem(1, false);
    }

    /**
     * Assumes the current page implements ITSListView; any other page type throws
     * ClassCastException here.
     */
    public void refreshCurrentPage() {
        ((ITSListView) fragments.get(vpFragment.getCurrentItem())).startRefrsh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector is optional, so results are forwarded to it only when one exists.
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Gives the current feed page the first chance to consume the back press, then the video
        // page, and only then falls back to the base fragment's handling.
        if (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicContract.View) {
            boolean isConsume = ((NewDynamicFragment) fragments.get(vpFragment.getCurrentItem())).onBackPressed();
            if (isConsume) {
                return true;
            }
        }
        if (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicVideoListContract.View) {
            boolean isConsume = ((NewDynamicVideoListFragment2) fragments.get(vpFragment.getCurrentItem())).onBackPressed();
            if (isConsume) {
                return true;
            }
        }
        return super.onBackPressed();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment onCreate runs before the view is created, so tabInfos is already filled when
        // initView calls setupTabs.
        loadTabInfo();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public Subscription advertSubscription;

    @Override
    public void onDestroyView() {
        dismissPop(mSendDynamicPopWindow);

        // Cancelling the advert load here stops collectAdvertData from running after the view has
        // been torn down.
        if (advertSubscription != null && !advertSubscription.isUnsubscribed()) {
            advertSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @org.simple.eventbus.Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refreshBean) {
        LogQ.d(MainFragment.class, "onRefresh " + " main refresh ");
        if (refreshBean == null) {
            return;
        }
        // Only the home page value refreshes the current page; the toast is shown only when the
        // bean carries non-empty text.
        if (refreshBean.getPage() == REFRESH_PAGE_HOME) {
            doRefresh();

            if (!TextUtils.isEmpty(refreshBean.getToastContent())){
                ToastUtils.showToast(AppApplication.getInstance(),refreshBean.getToastContent());
            }
        }
    }

    @org.simple.eventbus.Subscriber(tag = "reset_tab_info")
    public void onResetTabInfo(RefreshBean refreshBean) {
        LogQ.d(MainFragment.class, "onResetTabInfo >>> ");
        if (refreshBean == null) {
            return;
        }
        // The tab set is rebuilt only for page value 7. The configuration is reloaded first,
        // because resetTabs rebuilds from tabInfos.
        if (refreshBean.getPage() == 7) {
            loadTabInfo();
            resetTabs();
        }
    }

    @Override
    public void doRefresh() {
        Log.d(TAG,"doRefresh video 1: " + (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicVideoListContract.View));
        Log.d(TAG,"doRefresh normal 2: " + (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicContract.View));
        // A regular feed page reloads without the refresh animation, while a video page fetches
        // new data from the network; any other page type is left alone.
        if (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicContract.View) {
            ((NewDynamicFragment) fragments.get(vpFragment.getCurrentItem())).refreshDataWithNoAnimation();
            LogQ.d(MainFragment.class,"doRefresh recommend");
        }

        if (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicVideoListContract.View) {
            ((NewDynamicVideoListFragment2) fragments.get(vpFragment.getCurrentItem())).getNewDataFromNet();
        }
    }

    public NewDynamicFragment.OnCommentClickListener commentClickListener;

    @Override
    public void onRefreshClosed() {
        // Called by a child page when its refresh ends; it stops the app-bar refresh indicator if
        // setupTabs found a MainBehavior.
        if (mainBehavior != null) {
            mainBehavior.stopRefreshing();
        }
    }

    @Override
    public void alphaChange(float alpha, int transYTopBar, int transYToolbarContainer, int light) {
    }

    /**
     * Stored before any child page is created, because showCommentView forwards to this listener.
     */
    public void setCommentClickListener(NewDynamicFragment.OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setNeedShadowViewClick() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {

    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    public boolean canScrollUp() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public List<RealAdvertListBean> advertList;

    private void collectAdvertData() {
        // A null or empty advert list returns early, before any banner data is built.
        if (this.advertList == null || this.advertList.isEmpty()) {
            return;
        }

        List<String> banner_imageLinks = new ArrayList<>();
        List<String> banner_currentTitle = new ArrayList<>();
        List<String> banner_linkUrl = new ArrayList<>();


        // Each advert adds its title, image address and link at the same index in the three lists.
        for (RealAdvertListBean advert : this.advertList) {
            banner_currentTitle.add(advert.getTitle());
            banner_imageLinks.add(advert.getAdvertFormat().getImage().getImage());
            banner_linkUrl.add(advert.getAdvertFormat().getImage().getLink());
        }
        if (banner_imageLinks.isEmpty()) {
            return;
        }


    }

    @org.simple.eventbus.Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent data) {
        // Forwards the Intent as request 1000 with RESULT_OK only when the selector's currently
        // requesting page name matches this class's simple name, so other pages' photo results are
        // ignored.
        if (mPhotoSelector != null && MainFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, data);
        }
    }

    public void selectTab(int index) {
        vpFragment.setCurrentItem(index, true);
    }

    /**
     * Tab strip adapter that shows one text tab per entry in titles; tapping a tab moves the
     * ViewPager to that tab's position.
     */
    public class DemoCustomView01Adapter extends RecyclerTabLayout.Adapter<DemoCustomView01Adapter.ViewHolder> {

        public String[] titles = new String[1];

        public DemoCustomView01Adapter(ViewPager pager, String[] titles) {
            super(pager);
            this.titles = titles;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String itemText = titles[position];
            LogQ.d(DemoCustomView01Adapter.class,"onBindViewHolder" + position + ", " + itemText);
            holder.titleView.setText(titles[position]);
        }

        @Override
        public int getItemCount() {
            // The tab count is the length of the array passed in, so titles must have the same
            // length as the pager's page list.
            return titles.length;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            View inflatedView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layer_tab_item, container, false);

            return new ViewHolder(inflatedView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public ViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Uses the holder's current adapter position, so the tapped tab selects
                        // the matching ViewPager page.
                        getViewPager().setCurrentItem(getAdapterPosition());
                    }
                });
            }
        }
    }

    /**
     * Unlike onBackPressed, this asks only a regular feed page and returns false for every other
     * page type, without falling back to the base fragment.
     */
    public boolean backPressed() {
        if (fragments.get(vpFragment.getCurrentItem()) instanceof NewDynamicContract.View) {
            return ((NewDynamicFragment) fragments.get(vpFragment.getCurrentItem())).onBackPressed();
        }
        return false;
    }
}
