package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The older feed lists (DynamicDetailBean) and the actions of their feed menu.
 */
public interface DynamicContract {

    interface View<P> extends ITSListViewForDownload<DynamicDetailBean, P> {
        void showBottomView(boolean isShowBottomView);

        /**
         * Closes the comment input.
         */
        void closeInputView();

        /**
         * Asks the user to confirm deleting the feed.
         */
        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        /**
         * Shows the categories of the feed.
         */
        void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean);

        /**
         * Asks the user to confirm adopting the feed as the answer.
         */
        void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean);

        void showSnackSuccessMessage(String message);

        void showSnackErrorMessage(String message);

        /**
         * Shows the row at position again (e.g. after a comment was sent).
         */
        void showNewDynamic(int position, boolean isComment);

        /**
         * The kind of list (e.g. "recommended", "hot", a topic id).
         */
        String getDynamicType();

        /**
         * 1 to list only video feeds, null for all.
         */
        Integer onlyVideo();

        String getKeyWord();

        /**
         * recommended_at of the last feed listed, for the next page of recommended feeds.
         */
        String getRecommendedAt();

        /**
         * The question topic the list is about, 0 for none.
         */
        long getQATopicId();

        /**
         * The news article the list is about, 0 for none.
         */
        long getInfoId();
    }

    interface Presenter extends ITSListPresenterForDownload<DynamicDetailBean> {
        void handleLike(boolean isLike, Long feedId, int position);

        void handleCollect(DynamicDetailBean dynamicBean);

        void deleteDynamic(DynamicDetailBean dynamicBean);

        void adoptQAAnswer(DynamicDetailBean dynamicBean);
    }
}
