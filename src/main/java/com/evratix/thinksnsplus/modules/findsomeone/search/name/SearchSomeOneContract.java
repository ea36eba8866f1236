package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;

/**
 * Searching users by name: the result list and the follow state of its rows.
 */
public interface SearchSomeOneContract {

    interface View extends ITSListView<SearchUserBean, Presenter> {
        /**
         * The user of the row at position was followed or unfollowed.
         */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends ITSListPresenter<SearchUserBean>, FindSomeOneListContract.Presenter {
        void setUserVisibleHint(boolean isVisibleToUser);

        /**
         * One page of the users found by the keyword last given to {@link #searchUser}.
         */
        void requestNetData(Long maxId, boolean isLoadMore, String key, long page);

        void getRecommentUser();

        /**
         * Searches the first page of the users whose name holds the keyword.
         */
        void searchUser(String keyword);
    }
}
