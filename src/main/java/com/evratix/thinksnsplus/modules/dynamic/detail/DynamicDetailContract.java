package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

/**
 * A feed opened by its id: the feed, its author's follow state and its collect state.
 */
public interface DynamicDetailContract {

    interface View extends IBaseView<Presenter> {
        void showDetail(NewDynamicBean detail);

        void onFollowChanged(boolean followed, String message);

        void onCollectChanged(boolean collected, String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * True when nobody is signed in: the sign-in is opened and the action must stop.
         */
        boolean handleTouristControl();

        void loadDetail(long feedId);

        /**
         * Follows the author, or unfollows when already followed.
         */
        void handleFollow(String authorId, boolean followed);

        /**
         * Collects the feed, or takes it out of the collection when already collected.
         */
        void handleCollect(String feedId, boolean collected);
    }
}
