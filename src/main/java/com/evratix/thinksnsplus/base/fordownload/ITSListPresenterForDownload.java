package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.common.mvp.i.IBasePresenter;

import java.util.List;

/**
 * Presenter of a paged list that can also download files: fetches a page from the cache or the
 * server (by max id, an id string and a page number), stores what came, and starts or cancels a
 * download.
 */
public interface ITSListPresenterForDownload<T> extends IBasePresenter {
    void requestCacheData(Long maxId, boolean isLoadMore);

    void requestNetData(Long maxId, boolean isLoadMore, String id, long page);

    /**
     * Stores the page; true when something was stored.
     */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    /**
     * True when the list may load more pages.
     */
    boolean isLoadMoreEnable();

    void downloadFile(String url);

    void cancelDownload(String url);

    /**
     * Told when the list's page is shown to or hidden from the user.
     */
    void setUserVisibleHint(boolean isVisibleToUser);
}
