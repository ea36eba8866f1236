/*
 * Declares the view and presenter contract for a list of SearchUserBean results. The list can come
 * from a keyword search or from a user's follow list, and maxId and isLoadMore carry the paging
 * state.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;

public interface AtUserContract {
    interface View extends ITSListView<SearchUserBean, Presenter> {

        /**
         * @return 搜索的关键词
         */
        String getKeyWord();

        /**
         * 是否刷新
         *
         * @return true 刷新，false 不刷新
         */
        boolean refreshExtraData();

        /**
         * 设置刷新状态
         */
        void refreshExtraData(boolean showAvatar);
    }

    /**
     * Both loaders take the same maxId and isLoadMore pair, so a caller picks one source for each
     * page request.
     */
    interface Presenter extends ITSListPresenter<SearchUserBean> {
        /**
         * 搜索用户
         */
        void searchUser(String key, int maxId, boolean isLoadMore);

        /**
         * 获取我关注的人
         */
        void getFollowListFromNet(long id, int maxId, boolean isLoadMore);
    }
}
