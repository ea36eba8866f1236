package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The older video list (DynamicDetailBean rows with likes).
 */
public interface DynamicVideoListContract {

    interface View extends ITSListViewForDownload<DynamicDetailBean, Presenter> {
    }

    interface Presenter extends ITSListPresenterForDownload<DynamicDetailBean> {
        /**
         * Likes or unlikes the feed at position (already toggled on the row).
         */
        void handleLike(boolean isLiked, long feedId, int position);
    }
}
