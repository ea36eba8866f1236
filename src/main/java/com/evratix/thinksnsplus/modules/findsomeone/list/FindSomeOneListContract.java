package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;

/**
 * What a list of found users asks of its presenter: the tourist gate and following or unfollowing
 * the user of a row.
 */
public interface FindSomeOneListContract {

    interface Presenter extends IBasePresenter {
        /**
         * True when nobody is signed in: the sign-in is opened and the action must stop.
         */
        boolean handleTouristControl();

        void cancleFollowUser(int position, SearchUserBean item);

        void followUser(int position, SearchUserBean item);
    }
}
