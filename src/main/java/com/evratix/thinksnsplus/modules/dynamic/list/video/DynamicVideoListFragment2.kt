/*
 * Shows a single-column vertical list of video feed items with pull-to-refresh and load-more, and
 * leaves data fetching to the presenter. initView injects dependencies, reads from the arguments
 * whether pull-to-refresh is allowed, then starts the first load either through the refresh
 * animation or by calling onRefresh directly. Every refresh resets to the first page and hands
 * maxId to requestNetData, and results come back through the inherited list-view callbacks.
 * Tapping an item opens the video list screen at that position. A like tap changes the item
 * locally, redraws its row and then passes the change to the presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.evratix.baseproject.base.IITSListView
import com.evratix.baseproject.widget.recycleview.CustomStaggeredGridLayoutManager
import com.evratix.common.utils.LogQ
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import kotlin.jvm.JvmField

class DynamicVideoListFragment2 : TSListFragmentForDownload<DynamicVideoListContract.Presenter, DynamicDetailBean>(), DynamicVideoListContract.View, MultiItemTypeAdapter.OnItemClickListener, DynamicVideoListAdapter.OnLikeClickLisenler {

    /**
     * Set only through newInstance, and told only when a first-page refresh finishes.
     */
    private var refreshStateListener: DynamicFragment.OnRefreshStateChangeLisenler? = null
    @Inject
    @JvmField
    var presenter: DynamicVideoListPresenter? = null

    private var refreshEnable: Boolean = true

    /**
     * Computed again on every read by asking the base class for a max id with an empty list.
     */
    private val maxId: Long?
        get() = getMaxId(emptyList())

    override fun isRefreshEnable(): Boolean {
        return refreshEnable
    }

    override fun hideRefreshState(isLoadMore: Boolean, requestSuccess: Boolean) {
        super.hideRefreshState(isLoadMore, requestSuccess)
        // Load-more completions are not reported, so the listener hears only about pull-to-refresh
        // ending.
        if (!isLoadMore && refreshStateListener != null) {
            refreshStateListener?.onRefreshClosed()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_dynamic_video_list
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Left padding together with the decoration's top offset gives the spacing around the
        // cards.
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        setFooterViewBackgroundColorRes(R.color.transparent)
        // Injection runs before startInitialRefresh so the presenter is in place when the first
        // request goes out.
        injectDependencies()
        // With no arguments this defaults to true, but a Bundle that lacks the key returns false
        // from getBoolean, which disables pull-to-refresh.
        refreshEnable = arguments?.getBoolean(REFRESH_ENABLE_KEY)?:true
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout).setEnableRefresh(refreshEnable)
        startInitialRefresh()
    }

    private fun startInitialRefresh() {
        // With refresh enabled the first load shows the refresh animation; otherwise onRefresh
        // runs directly with no pull indicator.
        if (isRefreshEnable) {
            startRefrsh();
        } else {
            onRefresh(mRefreshlayout)
        }
    }

    /**
     * Left empty so an empty refresh result shows no tip.
     */
    override fun refreshNoDataShowTip() {

    }

    override fun setEmptView(): Int {
        mEmptyView.setBackgroundResource(R.color.transparent)
        return super.setEmptView()
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_white
    }

    override fun setCenterTitle(): String {
        return getString(R.string.short_video)
    }

    override
    fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    /**
     * A first load that finds no cached data still goes to the network.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    /**
     * A single view delegate renders every row, and this fragment receives both its like taps and
     * row clicks.
     */
    override fun getAdapter(): MultiItemTypeAdapter<DynamicDetailBean> {
        val adapter = MultiItemTypeAdapter(context, mListDatas)
        val videoAdapter = DynamicVideoListAdapter(mActivity as AppCompatActivity)
        videoAdapter.setLikeLisenler(this)
        adapter.addItemViewDelegate(videoAdapter)

        adapter.setOnItemClickListener(this)

        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row, including the first, gets the same top gap.
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            }
        }
    }

    override fun onChildScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        LogQ.d(DynamicVideoListFragment2::class.java," dy = $dy")
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A second tap in quick succession is ignored, so the player screen opens only once.
        if (UIUtils.isFastClick()) {
            return
        }
        // Passes a new ArrayList of the current items and the tapped index, so the player can
        // start at that item.
        VideoListActivity.startVideoListActivity(context, ArrayList(mListDatas),"dynamic_video",0,0,0,position)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    fun injectDependencies() {

        DaggerDynamicVideoListFragmentPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicVideoListPresenterModule2(DynamicVideoListPresenterModule2(this))
                .build()
                .inject(this)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 gives a single vertical column.
        return CustomStaggeredGridLayoutManager(1, CustomStaggeredGridLayoutManager.VERTICAL)
    }

    override fun sethasFixedSize(): Boolean {
        return false
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun onLikeClicked(view: LottieAnimationView, position: Int, data: DynamicDetailBean) {
        // Flips the like state and adjusts the count by one, so an unliked item with 5 likes
        // becomes liked with 6. The presenter is called last because it saves the already-updated
        // list item.
        mListDatas[position].isHas_digg = !mListDatas[position].isHas_digg
        mListDatas[position].feed_digg_count = if (mListDatas[position].isHas_digg) mListDatas[position].feed_digg_count + 1 else mListDatas[position].feed_digg_count - 1
        refreshDataWithType(position, IITSListView.REFRESH_LIKE)
        mPresenter.handleLike(mListDatas[position].isHas_digg, mListDatas[position].id, position)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Each refresh starts again from page 1 with a freshly read maxId.
        super.mPage = DEFAULT_PAGE
        super.mMaxId = maxId
        Log.d("MAXID","MAXID2 = "+mMaxId)
        // The id argument is maxId as text, so a null maxId is sent as "null".
        requestNetData(super.mMaxId, false, "${super.mMaxId}", super.mPage)
    }

    override fun getNewDataFromNet() {
        // The animated refresh is used only when the animation is wanted, the fragment is visible
        // and refresh is enabled; every other case reloads silently.
        if (isNeedRefreshAnimation() && userVisibleHint) {
            if (isRefreshEnable) {
                autoRefresh(1)
            } else {
                onRefresh(mRefreshlayout)
            }
        } else {
            onRefresh(mRefreshlayout)
        }
    }

    companion object {
        const val REFRESH_ENABLE_KEY = "refresh_enable"
        const val DEFAULT_PAGE = 1

        /**
         * The listener is stored on the instance, not in the arguments Bundle.
         */
        fun newInstance(args: Bundle?, lisenler: DynamicFragment.OnRefreshStateChangeLisenler? = null):DynamicVideoListFragment2 {
            val fragment = DynamicVideoListFragment2()
            fragment.arguments= args
            fragment.refreshStateListener = lisenler
            return fragment
        }
    }
}
