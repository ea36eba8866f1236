/*
 * Shows a single-column list of dynamic posts with video, with its dependencies injected through
 * Dagger in initView. initView reads the refresh flag from the arguments, sets up pull refresh and
 * starts the first request. onRefresh and onLoadMore set the page number before the request goes
 * out through the base class. Follow and collect taps open a loading dialog and call the presenter
 * with the row position; the success callbacks change that row's flag and redraw it, and
 * showMessage closes the dialog. The video delegate adapter gets resume, pause and destroy events
 * and the first try at a back press, and item taps open the detail activity.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.evratix.baseproject.widget.recycleview.CustomStaggeredGridLayoutManager
import com.evratix.common.utils.LogQ
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload
import com.evratix.thinksnsplus.data.beans.NewDynamicBean
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * Implements the view contract and the click callbacks of both the multi-type adapter and the
 * video delegate adapter, and getAdapter registers it as their listener.
 */
class NewDynamicVideoListFragment2 : TSListFragmentForDownload<NewDynamicVideoListContract.Presenter, NewDynamicBean>(), NewDynamicVideoListContract.View, MultiItemTypeAdapter.OnItemClickListener, NewDynamicVideoListAdapter.OnLikeClickLisenler, NewDynamicVideoListAdapter.OnItemClickListener {
    /**
     * Only newInstance sets this field, and hideRefreshState tells it when a pull refresh has
     * finished.
     */
    private var refreshStateListener: NewDynamicFragment.OnRefreshStateChangeLisenler? = null
    /**
     * getAdapter sets this to the video adapter, and the lifecycle overrides forward resume, pause
     * and destroy to it.
     */
    var pageStateListener: OnPageStateChangeListener? = null
    var videoAdapter: NewDynamicVideoListAdapter? = null

    @Inject
    @JvmField
    var listPresenter: NewDynamicVideoListPresenter? = null
    /**
     * initView reads this from the arguments; it decides whether pull refresh is enabled and
     * whether loads use the animated refresh.
     */
    private var refreshEnable = true
    /**
     * Makes the first onRefresh request page 0; every later refresh requests PAGE_START.
     */
    private var firstLoad = true

    companion object {
        const val REFRESH_ENABLE_KEY = "refresh_enable"
        const val PAGE_START = 1
        /**
         * The listener is kept in a field, not in the bundle, so only instances built here carry
         * it.
         */
        fun newInstance(bundle: Bundle?, lisenler: NewDynamicFragment.OnRefreshStateChangeLisenler? = null): NewDynamicVideoListFragment2 {
            val newDynamicVideoListFragment = NewDynamicVideoListFragment2()
            newDynamicVideoListFragment.arguments = bundle
            newDynamicVideoListFragment.refreshStateListener = lisenler
            return newDynamicVideoListFragment
        }
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_white
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun setCenterTitle(): String {
        return getString(R.string.short_video)
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    private fun getMaxId(): Long? {
        return getMaxId(emptyList())
    }

    override fun sethasFixedSize(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun refreshNoDataShowTip() {

    }

    /**
     * Load-more completions are not reported; only a finished refresh notifies the listener.
     */
    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        super.hideRefreshState(isLoadMore, success)
        if (!isLoadMore) {
            refreshStateListener?.onRefreshClosed()
        }
    }

    /**
     * The animated autoRefresh path runs only when animation is wanted, the fragment is visible
     * and pull refresh is enabled; in every other case onRefresh is called directly, which starts
     * the request without the layout's animation.
     */
    override fun getNewDataFromNet() {
        if (isNeedRefreshAnimation && userVisibleHint) {
            if (isRefreshEnable) {
                autoRefresh(1)
            } else {
                onRefresh(mRefreshlayout)
            }
        } else {
            onRefresh(mRefreshlayout)
        }
    }

    /**
     * initView calls this; when pull refresh is disabled it skips startRefrsh and sends the
     * request straight away.
     */
    private fun startInitialRefresh() {
        if (isRefreshEnable) {
            startRefrsh()
        } else {
            onRefresh(mRefreshlayout)
        }
    }

    override fun onClickComment(position: Int) {

    }

    /**
     * The position goes through the presenter and comes back in the success callback, which
     * updates that row.
     */
    override fun onClickFollow(position: Int) {
        showLoadingDialog()
        val dynamicBean = mListDatas[position]
        mPresenter.following(dynamicBean.getAuthor_id(), position)
    }

    override fun onLikeClicked(lottieAnimationView: LottieAnimationView, position: Int, data: NewDynamicBean) {

    }

    override fun onClickShare(position: Int) {

    }

    /**
     * An is_favorites value of 1 means the post is already collected, so the tap cancels; any
     * other value collects.
     */
    override fun onClickCollect(position: Int) {
        showLoadingDialog()
        val dynamicBean = mListDatas[position]
        if (dynamicBean.is_favorites == 1) mPresenter.cancelCollect(dynamicBean.getInfo_id(), position)
        else mPresenter.collect(dynamicBean.getInfo_id(), position)
    }

    /**
     * The video detail page is chosen only when the post has a video with a non-empty url; a video
     * whose url is null opens the text page. Playback progress starts at 0.
     */
    fun openDetail(position: Int) {
        val data = mListDatas[position]!!
        val url = data.video?.url
        // 1: video detail page, 2: image detail page
        val pageType= if (data.video!=null&&!TextUtils.isEmpty(url)) DynamicNewDetailFragment.PAGE_TYPE_VIDEO else DynamicNewDetailFragment.PAGE_TYPE_TEXT
        val intent = Intent(activity, DynamicNewDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putString(DynamicNewDetailFragment.KEY_INFO_ID, data.getInfo_id().toString())
        bundle.putString(DynamicNewDetailFragment.KEY_CATEGORY_ID, data.getCategory_id())
        bundle.putInt(DynamicNewDetailFragment.KEY_PAGE_TYPE, pageType)
        bundle.putInt("dynamic_detail_data_position", position)
        bundle.putLong(DynamicNewDetailFragment.KEY_VIDEO_PROGRESS, 0)
        bundle.putString(DynamicNewDetailFragment.KEY_VIDEO_URL, data.video?.url)
        bundle.putInt("dynamic_detail_data_position", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // isFastClick drops taps that follow the previous one too closely, so a double tap does
        // not open two detail pages.
        if (UIUtils.isFastClick()) return
        openDetail(position)
    }

    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }


    /**
     * The success callbacks set the flag on the row locally and refresh only that position,
     * without reloading the list.
     */
    override fun onCollectSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        mListDatas[position].setIs_favorites(1)
        refreshData(position)
    }

    override fun onCancelFollowingSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        mListDatas[position].setIs_followed(0)
        refreshData(position)
    }

    override fun onFollowingSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        mListDatas[position].setIs_followed(1)
        refreshData(position)
    }

    override fun onCancelCollectSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        mListDatas[position].setIs_favorites(0)
        refreshData(position)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        setFooterViewBackgroundColorRes(R.color.transparent)
        // Injection comes before startInitialRefresh, which sends the first request.
        injectDependencies()
        // With no arguments bundle the flag stays true; a bundle that lacks the key gives false,
        // because that is what Bundle.getBoolean returns for a missing key.
        refreshEnable = arguments?.getBoolean(REFRESH_ENABLE_KEY) ?: true
        (findCachedView(R.id.refreshlayout) as SmartRefreshLayout).setEnableRefresh(refreshEnable)
        startInitialRefresh()
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.divider_pension_iteml)
        dividerItemDecoration.setDrawable(drawable!!)
        mRvList.addItemDecoration(dividerItemDecoration)
    }

    override fun isRefreshEnable(): Boolean {
        return refreshEnable
    }


    override fun onBackPressed(): Boolean {
        // When Jzvd.backPress() returns true, the back press is consumed and does not reach the
        // base class.
        if (videoAdapter?.videoPlayer != null && Jzvd.backPress()) {
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Example: the first call sends page 0 and each later refresh sends page 1. The max id from
     * getMaxId is passed both as a number and as a string.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        if (firstLoad) {
            mPage = 0
            firstLoad = false
        }else {
            mPage = PAGE_START
        }
        mMaxId = getMaxId()
        Log.d("MAXID","MAXID2 = "+mMaxId)
        requestNetData(mMaxId, false, mMaxId.toString(), mPage)
    }

    override fun onChildScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        LogQ.d(NewDynamicVideoListFragment2::class.java," dy = $dy")
    }

    /**
     * The page moves on only when it is exactly PAGE_START. After a later refresh (page 1) it
     * becomes 2 before the base class loads; after the first refresh (page 0) it is left
     * unchanged.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        if (mPage == PAGE_START) {
            mPage++
        }
        super.onLoadMore(refreshlayout)
    }

    override fun getAdapter(): MultiItemTypeAdapter<NewDynamicBean> {
        // The adapter wraps mListDatas itself, so edits the callbacks make to that list appear
        // after refreshData.
        val multiItemTypeAdapter = MultiItemTypeAdapter<NewDynamicBean>(context, mListDatas)
        multiItemTypeAdapter.setOnItemClickListener(this)
        videoAdapter = NewDynamicVideoListAdapter(mActivity as AppCompatActivity)
        multiItemTypeAdapter.addItemViewDelegate(videoAdapter)
        videoAdapter?.run {
            setOnLikeClickListener(this@NewDynamicVideoListFragment2)
            setOnItemClickListener(this@NewDynamicVideoListFragment2)
            // Inside run, this refers to the video adapter, so the adapter becomes the listener
            // that receives lifecycle events.
            pageStateListener = this
        }

        return multiItemTypeAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            /**
             * Every item, the first included, gets a spacing_mid top offset.
             */
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // With one span, the staggered grid lays out as a plain vertical list.
        return CustomStaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
    }

    override fun onResume() {
        super.onResume()
        pageStateListener?.onResume()
    }

    override fun onPause() {
        super.onPause()
        pageStateListener?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        pageStateListener?.onDestroy()
    }



    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_dynamic_video_list
    }

    override fun isLayzLoad(): Boolean {
        return true
    }

    fun injectDependencies() {
        DaggerNewDynamicVideoListFragmentPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(NewDynamicVideoListPresenterModule2(this))
                .build()
                .inject(this)
    }

    /**
     * Closes the loading dialog opened by the follow and collect handlers whenever a message is
     * shown.
     */
    override fun showMessage(message: String?) {
        super.showMessage(message)
        dismissLoadingDialog()
    }


    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Finds a view once and caches it by id. It returns null without caching when the fragment has
     * no view yet; a lookup that finds nothing is stored as null and tried again on the next call.
     */
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var cacheView = viewCache!![resId]
        if (cacheView == null) {
            val root = view ?: return null
            cacheView = root.findViewById(resId)
            viewCache!![resId] = cacheView
        }
        return cacheView
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied and later
     * lookups search the new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
