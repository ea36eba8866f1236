package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * View of a paged list: it receives the cached and the fetched pages and can be asked to refresh.
 */
public interface ITSListView<T, P> extends IBaseView<P> {
    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    List<T> getListDatas();

    void refreshData();

    void refreshData(int index);

    /**
     * Scrolls to the top and pulls the list down to refresh it.
     */
    void startRefrsh();
}
