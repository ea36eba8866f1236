/*
 * Presenter for a video list of dynamics. It turns view actions (collect, follow, like) into
 * service or repository calls, and it reports outcomes back to the view together with the item's
 * position. It fetches list pages from the repository and keeps no local cache. Every network
 * request is registered through addSubscription. An event-bus handler swaps an edited item into
 * the view's list and redraws that row. needRefresh postpones a full refresh until the page
 * becomes visible.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import android.os.Bundle
import android.util.Log

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.BaseBean
import com.evratix.thinksnsplus.data.beans.NewDynamicBean
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl

import javax.inject.Inject

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * - 动态video流
 */
@FragmentScoped
class NewDynamicVideoListPresenter @Inject constructor(rootView: NewDynamicVideoListContract.View)
    : AppBasePresenter<NewDynamicVideoListContract.View>(rootView), NewDynamicVideoListContract.Presenter {

    /**
     * The server only receives infoId. position is handed back to the view so it can update that
     * row, and the server's message is shown on success. On failure the base handling runs first,
     * and then the error text is shown.
     */
    override fun cancelCollect(infoId: String?, position: Int) {
        addSubscription(mService.postCancelCollection(infoId)
                .subscribe(object : BaseSubscribeForV2<BaseBean>() {

                    override fun onFailure(s: String?, code: Int) {
                        super.onFailure(s, code)
                        mRootView.showMessage(s)
                    }

                    override fun onSuccess(data: BaseBean) {
                        mRootView.onCancelCollectSuccess(data.message, position)
                    }
                }))
    }

    /**
     * This uses a plain Subscriber, so any error shows its exception message. Success shows a
     * fixed string resource instead of the server's message.
     */
    override fun cancelFollowing(userId: String?, position: Int) {
        addSubscription(mService.deleteFollowing(userId)
                .subscribe(object : Subscriber<BaseBean>() {

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        mRootView.showMessage(e?.message)
                    }

                    override fun onNext(bean: BaseBean?) {
                        mRootView.onCancelFollowingSuccess(application.getString(R.string.toast_cancel_follow_success),
                                position)
                    }
                }))
    }

    override fun collect(infoId: String?, position: Int) {
        addSubscription(mService.postAddCollection(infoId)
                .subscribe(object : BaseSubscribeForV2<BaseBean>() {
                    override fun onFailure(s: String?, code: Int) {
                        super.onFailure(s, code)
                        mRootView.showMessage(s)
                    }

                    override fun onSuccess(data: BaseBean) {
                        mRootView.onCollectSuccess(data.message, position)
                    }
                }))
    }

    /**
     * This mirrors cancelFollowing. Errors show the exception message, and success shows a fixed
     * string resource along with the row position.
     */
    override fun following(userId: String?, position: Int) {
        addSubscription(mService.puFollowing(userId)
                .subscribe(object : Subscriber<BaseBean>() {

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        mRootView.showMessage(e?.message)
                    }

                    override fun onNext(bean: BaseBean?) {
                        mRootView.onFollowingSuccess(application.getString(R.string.toast_follow_success),
                                position)
                    }
                }))
    }

    /**
     * A zero feed id is ignored, so no like request is made for it. position is not passed on to
     * the repository.
     */
    override fun handleLike(isLiked: Boolean, feed_id: Long, position: Int) {
        if (feed_id == 0L) {
            return
        }
        mRepository.handleLike(isLiked, feed_id)
    }

    /**
     * There is no cache. On load-more, the view gets an empty list so it can end that step. On
     * refresh, no cache callback is made at all.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
        }
    }

    override fun insertOrUpdateData(data: List<NewDynamicBean>, isLoadMore: Boolean): Boolean {
        // 不需要缓存
        return false
    }

    /**
     * Runs when an event tagged "event_update_dynamic" is posted. The shown list is looked up and
     * changed on the main thread, which also uses it.
     */
    @org.simple.eventbus.Subscriber(tag = "event_update_dynamic")
    fun updateDynamic(data: Bundle) {
        addSubscription(Observable.just(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { bundle ->
                    var position = -1

                    // Unless the bundle is flagged for refresh, -1 passes through and nothing is
                    // redrawn. The same happens when the bundle carries no bean.
                    if (!bundle.getBoolean("dynamic_list_need_refresh")) {
                        return@map position
                    }

                    val dynamicBean: NewDynamicBean = bundle.getParcelable("dynamic_detail_data")
                            ?: return@map position

                    // Items are matched by info_id. For example, if the edited bean's info_id sits
                    // at index 3, item 3 is replaced and refreshData(3) redraws just that row.
                    // With no match, the list stays unchanged.
                    position = mRootView.getListDatas().indexOfFirst { it.info_id == dynamicBean.info_id }
                    if (position != -1) {
                        mRootView.getListDatas()[position] = dynamicBean
                    }
                    position
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ position ->
                    if (position != -1) mRootView.refreshData(position!!)
                }, { it.printStackTrace() }))
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean, area: String?, page:Long) {
        Log.d(TAG, "doRefresh: requestNetData")

        // The excluded ids are read once, before the request. The success callback uses this
        // snapshot rather than reading them again.
        val typeId = HotExcluedIdGreenDaoImpl.getTypeId(100076L,true)
        val excludedIds = AppApplication.getInstance().appComponent.authRepository.hotExcluedIdGreenDao.getExcludedIds(typeId)

        // The page is stored in the repository before the list call. The call itself passes only
        // area; every other filter is null or false.
        mRepository.updatePage(page)
        addSubscription(mRepository.getDynamicListV2(null, null, null, null, null, false, null, null,area)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<NewDynamicBean>>() {
                    override fun onSuccess(data: List<NewDynamicBean>) {

                        // If ids were being excluded but the server returned nothing, the recent
                        // ids for this type are saved as the new excluded set. The empty list is
                        // still delivered to the view afterwards.
                        if (!excludedIds.isEmpty() && data.isEmpty()){
                            //找到最新的id记录到数据库
                            AppApplication.getInstance().appComponent.authRepository.hotExcluedIdGreenDao.saveExcludedIds(
                                AppApplication.getInstance().appComponent.authRepository.hotExcluedIdGreenDao.getRecentIds(typeId)
                            )
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // The server's failure text is dropped and the view gets a null throwable.
                    // onException passes its throwable on instead.
                    override fun onFailure(s: String?, code: Int) {
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    /**
     * Load-more is always allowed, whatever the page or the result size.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun downloadFile(url: String?) {

    }

    override fun cancelDownload(url: String?) {

    }


    // for lifecycle event
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // A pending refresh runs only when the page is shown. The flag is then cleared, so one
        // request causes one refresh.
        if (isVisibleToUser) {
            if (needRefresh) {
                mRootView.refreshData()
                needRefresh = false
            }
        }
    }

    /**
     * This is public so other code can mark the list stale. Within this class it is read and
     * cleared only in setUserVisibleHint.
     */
    var needRefresh: Boolean = false

}
