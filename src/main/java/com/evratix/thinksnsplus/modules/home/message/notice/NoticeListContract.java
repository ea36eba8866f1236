/*
 * Pairs the notice list's presenter, which loads a page of notices and marks one read, with a view
 * that shows the list, an empty state, an error or a read mark at a position.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.List;

public interface NoticeListContract {
    interface Presenter extends IBasePresenter {
        void loadNoticeList(int page);

        /**
         * Marks the notice at position read on the server.
         */
        void readNotice(int position, NoticeBean noticeBean);
    }

    interface View extends IBaseView<Presenter> {
        void showNoticeList(List<NoticeBean> noticeBeans);

        void showEmpty();

        void showError(String error);

        void showNoticeRead(int position);
    }
}
