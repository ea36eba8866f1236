package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

import java.util.List;

/**
 * Presenter of a paged list: fetches a page from the server or the cache and stores what came.
 */
public interface ITSListPresenter<T> extends IBasePresenter {
    void requestNetData(Long maxId, boolean isLoadMore, int page);

    void requestCacheData(Long maxId, boolean isLoadMore);

    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);
}
