package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.baseproject.base.ITSListView;

/**
 * View of a paged list whose presenter can also download files: the paged-list view under the
 * name the download lists use.
 */
public interface ITSListViewForDownload<T, P> extends ITSListView<T, P> {
}
