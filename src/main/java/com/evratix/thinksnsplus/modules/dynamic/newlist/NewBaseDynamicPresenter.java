package com.evratix.thinksnsplus.modules.dynamic.newlist;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.fordownload.FileDownloader;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Presenter base of the channel feed lists: asks the server for a channel's page (or, in collect
 * mode, for the signed-in user's collected feeds) and hands share-panel picks to its subclass.
 * Channel feeds are not kept on the device, so the cache is always empty.
 */
public abstract class NewBaseDynamicPresenter<V extends NewDynamicContract.View<P>, P extends NewDynamicContract.Presenter>
        extends AppBasePresenter<V> implements NewDynamicContract.Presenter, OnShareCallbackListener {
    public CommentRepository mCommentRepository;
    /**
     * The feed the share panel was opened for.
     */
    public NewDynamicBean mCurrentShareDynamic;
    /**
     * Anchor and page of the coming request, as the list set them.
     */
    public Long mMaxId;
    public int mPage;

    public NewBaseDynamicPresenter(V rootView, CommentRepository commentRepository) {
        super(rootView);
        mCommentRepository = commentRepository;
    }

    public void setIdPage(Long maxId, int page) {
        mMaxId = maxId;
        mPage = page;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    /**
     * A page of the channel named by id, or of the collected feeds in collect mode.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, String id, long page) {
        Observable<List<NewDynamicBean>> call;
        if (mRootView.isCollect()) {
            call = mRepository.getCollectDynamicList(page);
        } else {
            String keyWord = mRootView.getKeyWord();
            mRepository.updatePage(page);
            call = mRepository.getDynamicListV2(mRootView.getDynamicType(), mRootView.onlyVideo(), null,
                    TextUtils.isEmpty(keyWord) ? null : keyWord, null, isLoadMore, null, null, id);
        }
        addSubscription(call.subscribe(new BaseSubscribeForV2<List<NewDynamicBean>>() {
            @Override
            public void onSuccess(List<NewDynamicBean> data) {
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
    public boolean isLoadMoreEnable() {
        return true;
    }

    @Override
    public void downloadFile(String url) {
        FileDownloader.download(mContext, url);
    }

    @Override
    public void cancelDownload(String url) {
        FileDownloader.cancel(mContext, url);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * An app-defined share-panel entry was picked for the feed: it becomes the share target and
     * the listener is told.
     */
    public void handleCustomShare(Share share, NewDynamicBean dynamic, Bitmap shareBitmap, OnShareCallbackListener listener) {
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
}
