package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The users a user follows, or the users following them, a page at a time, with a follow button
 * on each row.
 */
public interface FollowFansListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * The user whose list is shown.
         */
        long getUserId();

        /**
         * {@link FollowFansListFragment#TYPE_FOLLOW} or {@link FollowFansListFragment#TYPE_FANS}.
         */
        int getListType();

        /**
         * The row at position was followed or unfollowed.
         */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void cancleFollowUser(int position, UserInfoBean user);

        void followUser(int position, UserInfoBean user);
    }
}
