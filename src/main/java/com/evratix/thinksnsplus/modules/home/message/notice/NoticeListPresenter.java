/*
 * Fetches pages of notices from PensionRepository and marks notices read, reporting each result to
 * the view. Both requests go through addSubscription. An empty or null page 1 goes to showEmpty,
 * any other page result to showNoticeList, and a failure to showError. A successful read sets the
 * bean's read flag before asking the view to redraw that row.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads pages of notices and marks notices read.
 */
public class NoticeListPresenter extends AppBasePresenter<NoticeListContract.View> implements NoticeListContract.Presenter {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public NoticeListPresenter(NoticeListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadNoticeList(int page) {
        addSubscription(pensionRepository.getNoticeList(page).subscribe(new BaseSubscribeForV2<List<NoticeBean>>() {
            @Override
            public void onSuccess(List<NoticeBean> noticeBeans) {
                // Example: page 1 with 0 items shows the empty view; page 3 with 0 items goes to
                // showNoticeList, which rolls the fragment's page counter back.
                if (page == 1 && (noticeBeans == null || noticeBeans.isEmpty())) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showNoticeList(noticeBeans);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showError(message);
            }
        }));
    }

    @Override
    public void readNotice(int position, NoticeBean noticeBean) {
        addSubscription(pensionRepository.postReadAnnouncement(String.valueOf(noticeBean.getId()))
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The bean is the one held in the fragment's list, so the redrawn row
                        // reads the new flag.
                        noticeBean.setIs_read(1);
                        mRootView.showNoticeRead(position);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Uses showMessage instead of showError, so the fragment's page counter is
                        // not touched.
                        mRootView.showMessage(message);
                    }
                }));
    }
}
