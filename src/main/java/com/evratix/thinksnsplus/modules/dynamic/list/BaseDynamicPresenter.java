package com.evratix.thinksnsplus.modules.dynamic.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.fordownload.FileDownloader;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.zhiyi.rxdownload3.core.Status;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter base of the older feed lists: asks the server for a page of the view's list kind, and
 * does what the feed menu asks for the chosen feed (collect, like, delete, download, block the
 * author). The feed the menu was opened for is {@link #mCurrentShareDynamic}; the feed the view
 * has chosen is {@link #mCurrentDynamic}.
 */
public abstract class BaseDynamicPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends AppBasePresenter<V> implements DynamicContract.Presenter, OnShareCallbackListener {
    public CommentRepository mCommentRepository;
    public HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    /**
     * The share panel of the screen; null while the screen has none.
     */
    public SharePolicy mSharePolicy;
    /**
     * Load of the server's settings; list requests wait while it runs.
     */
    public Subscription mSystemConfigSubscription;
    public DynamicDetailBean mCurrentDynamic;
    public DynamicDetailBean mCurrentShareDynamic;

    public BaseDynamicPresenter(V rootView, CommentRepository commentRepository) {
        super(rootView);
        mCommentRepository = commentRepository;
        mHotExcluedIdGreenDao = AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().getHotExcluedIdGreenDao();
    }

    public UserInfoRepository getUserInfoRepository() {
        return mService;
    }

    /**
     * The older lists keep no feeds on the device, so the cache is empty and the server is asked.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    /**
     * A page of the view's list: the feeds about its news article, or of its kind (and question
     * topic); a later page starts after maxId.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, String id, long page) {
        Long after = isLoadMore ? maxId : null;
        if (mRootView.getInfoId() != 0) {
            subscribeList(mRepository.getDynamicListByInfoId(mRootView.getInfoId(), null, after, null,
                    TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, false), isLoadMore);
        } else {
            subscribeList(mRepository.getDynamicListV2WithTopic(mRootView.getDynamicType(), mRootView.onlyVideo(), after,
                    mRootView.getKeyWord(), null, isLoadMore, null, isLoadMore ? mRootView.getRecommendedAt() : null,
                    TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getQATopicId()), isLoadMore);
        }
    }

    /**
     * Hands the page the call brings to the view, or its failure.
     */
    public void subscribeList(Observable<List<DynamicDetailBean>> call, boolean isLoadMore) {
        addSubscription(call.subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            public void onSuccess(List<DynamicDetailBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void downloadFile(String url) {
        FileDownloader.download(mContext, url);
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.download_start));
    }

    @Override
    public void cancelDownload(String url) {
        FileDownloader.cancel(mContext, url);
    }

    /**
     * A download changed state; subclasses act on it.
     */
    public void onDownloadStatus(Status status) {
    }

    /**
     * An app-defined share-panel entry was picked for the feed: it becomes the share target and
     * the listener is told.
     */
    public void handleCustomShare(Share share, DynamicDetailBean dynamic, Bitmap shareBitmap, OnShareCallbackListener listener) {
        mCurrentShareDynamic = dynamic;
        listener.onStart(share);
    }

    /**
     * A share-panel entry was picked; subclasses act on it.
     */
    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share, Long id) {
    }

    @Override
    public void handleLike(boolean isLike, Long feedId, int position) {
        if (feedId == null || feedId == 0) {
            return;
        }
        mRepository.handleLike(isLike, feedId);
    }

    /**
     * Collects the feed, or uncollects it when collected; the row shows the new state.
     */
    @Override
    public void handleCollect(DynamicDetailBean dynamicBean) {
        boolean collect = !dynamicBean.getHas_collect();
        addSubscription(mRepository.handleCollect(collect, dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        dynamicBean.setHas_collect(collect);
                        int position = findDynamicPosition(dynamicBean)[0];
                        if (position != -1) {
                            mRootView.refreshData(position);
                        }
                        mRootView.showSnackSuccessMessage(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Takes the feed off the list and deletes it on the server; a refused delete puts it back.
     */
    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean) {
        int position = findDynamicPosition(dynamicBean)[0];
        if (position != -1) {
            mRootView.getListDatas().remove(position);
            mRootView.refreshData();
        }
        addSubscription(mRepository.deleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        if (position != -1) {
                            mRootView.getListDatas().add(position, dynamicBean);
                            mRootView.refreshData();
                        }
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    public void addToBlackList(UserInfoBean user) {
        addSubscription(mRepository.addToBlackList(user.getUser_id())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        user.blacked = true;
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    public void removeBlackLIst(UserInfoBean user) {
        addSubscription(mRepository.removeBlackList(user.getUser_id())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        user.blacked = false;
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.remove_black_list_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Where the feed is: [0] its index in the list data, [1] its row in the list (the lists have
     * no header rows); -1 when it is not listed. A feed is found by its id, or by its feed_mark
     * when it has no id yet.
     */
    public int[] findDynamicPosition(DynamicDetailBean dynamicBean) {
        List<DynamicDetailBean> data = mRootView.getListDatas();
        for (int i = 0; i < data.size(); i++) {
            DynamicDetailBean listed = data.get(i);
            boolean sameId = dynamicBean.getId() != null && dynamicBean.getId().equals(listed.getId());
            boolean sameMark = dynamicBean.getId() == null && dynamicBean.getFeed_mark() != null
                    && dynamicBean.getFeed_mark().equals(listed.getFeed_mark());
            if (sameId || sameMark) {
                return new int[]{i, i};
            }
        }
        return new int[]{-1, -1};
    }
}
