package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

import java.util.List;

/**
 * A channel's feed list (or the signed-in user's collected feeds).
 */
public interface NewDynamicContract {

    interface View<P> extends ITSListViewForDownload<NewDynamicBean, P> {
        /**
         * Puts feeds just sent at the top of the list; false when they are ignored.
         */
        boolean refreshDataAllToFirst(List<NewDynamicBean> pushingBeans, boolean isStopSendDynamic);

        void refreshDataWithNoAnimation();

        void rewardFailed(Long dynamicId, Long rewardType, String errorCode, String errorMessage, String sign, int position, int rewardCount);

        void rewardSuccess(String type, int rewardType, int walletBalance, String amount);

        void rewarding();

        void showGoldNotEnouphPop(String message, String coinStr, String coinPackage);

        /**
         * The kind of list asked for (null for a channel list).
         */
        String getDynamicType();

        /**
         * 1 to list only video feeds, null for all.
         */
        Integer onlyVideo();

        /**
         * True for the signed-in user's collected feeds.
         */
        boolean isCollect();

        String getKeyWord();

        void showNewDynamic(int lastMaxId, boolean show);

        void showBottomView(boolean isShowBottomView);

        void closeInputView();
    }

    interface Presenter extends ITSListPresenterForDownload<NewDynamicBean> {
        boolean isTourist();

        /**
         * The index of the feed with the given id in the list.
         */
        int getCurrenPosiotnInDataList(long dynamicId);
    }
}
