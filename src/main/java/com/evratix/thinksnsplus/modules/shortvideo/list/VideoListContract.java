package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * The full-screen short-video list: the videos of one list kind, one at a time.
 */
public interface VideoListContract {

    interface View extends DynamicContract.View<Presenter> {
        /**
         * The id the next page starts after (0 when nothing is listed).
         */
        Long getMaxId();

        /**
         * The video on screen.
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * The activity the list is about, 0 for none.
         */
        long getActivityId();

        int getPage();

        /**
         * Shows the follow state of the user on the rows of the user's videos.
         */
        void updateUserFollowState(UserInfoBean userInfoBean);
    }

    interface Presenter extends DynamicContract.Presenter {
        boolean isShareWindowShowing();

        /**
         * Shows the row of a feed just sent.
         */
        void handleSendDynamic(DynamicDetailBean dynamicDetailBean);

        void handleCatFollowState(Long catId, boolean isFollow);

        /**
         * Tells the other lists that the video on screen changed.
         */
        void updateList();

        void updateDynamic(Bundle bundle);

        /**
         * Follows the user, or unfollows when followed.
         */
        void handleUserFollowState(UserInfoBean userInfoBean);
    }
}
