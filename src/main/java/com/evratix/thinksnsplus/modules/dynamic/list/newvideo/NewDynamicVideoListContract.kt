/*
 * Defines the MVP contract for the video feed. The Presenter takes collect, follow and like
 * requests keyed by an id and the row position. The View gets one success callback, with a message
 * and that position, for each collect and follow outcome. Likes have no View callback here.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload
import com.evratix.thinksnsplus.data.beans.NewDynamicBean

interface NewDynamicVideoListContract {
    interface View : ITSListViewForDownload<NewDynamicBean, Presenter> {
        fun onCollectSuccess(msg: String?, position: Int)

        fun onCancelCollectSuccess(msg: String?, position: Int)

        fun onFollowingSuccess(msg: String?, position: Int)

        fun onCancelFollowingSuccess(msg: String?, position: Int)
    }

    interface Presenter : ITSListPresenterForDownload<NewDynamicBean> {
        fun collect(infoId: String?, position: Int)

        fun cancelCollect(infoId: String?, position: Int)

        fun following(userId: String?, position: Int)

        fun cancelFollowing(userId: String?, position: Int)

        fun handleLike(isLiked: Boolean, feed_id: Long, position: Int)
    }
}
