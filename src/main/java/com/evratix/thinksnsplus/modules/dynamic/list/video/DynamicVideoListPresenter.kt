/*
 * Feeds the video list fragment: it reads cached videos from the local dynamic-detail store for
 * the first page, loads pages from the repository, writes fetched pages back to that store and
 * sends like changes. Every Rx subscription is registered through addSubscription. It also listens
 * on the event bus for "event_update_dynamic", replaces the matching item by feed_mark in the
 * view's list and asks the view to redraw that position. setUserVisibleHint refreshes the view
 * only while pendingRefresh is set.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.os.Bundle
import android.util.Log
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class DynamicVideoListPresenter @Inject
constructor(rootView: DynamicVideoListContract.View) : AppBasePresenter<DynamicVideoListContract.View>(rootView), DynamicVideoListContract.Presenter {

    // Cleared once the deferred refresh runs in setUserVisibleHint.
    private  var pendingRefresh: Boolean = false

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Only the first page comes from cache; load-more gets an empty list at once, so further
        // pages come only from the network.
        if (!isLoadMore) {
            // The database is read on the io scheduler and the result is delivered on the main
            // thread.
            val subscription = Observable.create<List<DynamicDetailBean>>({ emitter ->
                emitter.onNext(AppApplication.getInstance().appComponent.authRepository.dynamicDetailBeanV2GreenDao.readVideoFromDynamic())
                emitter.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())//
                    .observeOn(AndroidSchedulers.mainThread())//
                    .subscribe(object : BaseSubscribeForV2<List<DynamicDetailBean>>() {
                        override fun onSuccess(data: List<DynamicDetailBean>?) {
                            mRootView.onCacheResponseSuccess(data, isLoadMore)
                        }
                    })
            addSubscription(subscription)
        } else {
            mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
        }
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean, id: String?, page: Long) {
        Log.d(TAG,"doRefresh: requestNetData")
        val excuedId = HotExcluedIdGreenDaoImpl.getTypeReset(100076L, true)
        AppApplication.getInstance().appComponent.authRepository.hotExcluedIdGreenDao.getDayRecent14Ids(excuedId)
        // Success passes the page to the view. A failure reports a null throwable and an exception
        // passes its throwable, both tagged with the same isLoadMore.
        addSubscription(mRepository.getDynamicVideoList(page)
                .subscribe(object : BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    override fun onSuccess(data: List<DynamicDetailBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun insertOrUpdateData(data: List<DynamicDetailBean>, isLoadMore: Boolean): Boolean {
        // The write runs on the io scheduler, and true is returned before it finishes; write
        // errors are only printed.
        val subscribe = Observable.just(data)
                .observeOn(Schedulers.io())
                .subscribe({ mRepository.updateOrInsertDynamicV2(data, "dynamic_video") }, { throwable -> throwable.printStackTrace() })
        addSubscription(subscribe)
        return true
    }

    override fun handleLike(isLiked: Boolean, feed_id: Long, position: Int) {
        if (feed_id == 0L) {
            return
        }
        // Saves the item the view has already toggled, so the fragment must update its list before
        // calling this. A feed_id of 0 skips both the save and the request.
        AppApplication.getInstance().appComponent.authRepository.dynamicDetailBeanV2GreenDao.insertOrReplace(mRootView.getListDatas()[position])
        mRepository.handleLike(isLiked, feed_id)
    }

    /**
     * 根据 feed_mark 查找在本地列表中的位置
     *
     * @param key  feed_mark
     * @return position，找不到时为 -1
     */
    private fun findPositionInDataList(key: Long): Int {
        var position = -1
        for (i in mRootView.getListDatas().indices) {
            // Items without a feed_mark can never match, and the first match wins.
            if (mRootView.getListDatas()[i].feed_mark == null) {
                continue
            }
            if (key == mRootView.getListDatas()[i].feed_mark) {
                position = i
                break
            }
        }
        return position
    }

    override
    fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun downloadFile(fileUrl: String?) {

    }

    override fun cancelDownload(fileUrl: String?) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // 当该 fragment 正在显示且存在更新时，刷新
        if (isVisibleToUser && pendingRefresh) {
            mRootView.refreshData()
            pendingRefresh = false
        }
    }

    @Subscriber(tag = "event_update_dynamic")
    fun updateDynamic(data: Bundle) {

        // The map runs on the main thread because observeOn comes before it, so the view's list is
        // replaced on the UI thread.
        val subscribe = Observable.just(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { bundle ->
                    val isNeedRefresh = bundle.getBoolean("dynamic_list_need_refresh")
                    // -1 means nothing changed and no redraw is needed.
                    val type = -1 // 不需要刷新时的返回值
                    if (isNeedRefresh) {
                        val dynamicBean = bundle.getParcelable<DynamicDetailBean>("dynamic_detail_data")
                                ?: return@map -1

                        dynamicBean.handleData()
                        // A null feed_mark or no matching item both give -1, and the list is left
                        // untouched.
                        val position = if (dynamicBean.feed_mark == null) -1 else findPositionInDataList(dynamicBean.feed_mark!!)
                        if (position != -1) {
                            mRootView.getListDatas()[position] = dynamicBean
                        }
                        return@map position
                    }
                    type
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ position -> if (position == null || position != -1) mRootView.refreshData(position!!) }, { throwable -> throwable.printStackTrace() })
        addSubscription(subscribe)

    }
}
