/*
 * Loads one page of extra records from the pension repository and routes the outcome to the view.
 * A thrown exception shows a fixed network error string, and a server failure shows the server's
 * own message. Both arrive through showError. A success goes to showEmpty or showDeposit depending
 * on the page number and the result size.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class ExtraRecordPresenter extends AppBasePresenter<ExtraRecordContract.View> implements ExtraRecordContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public ExtraRecordPresenter(ExtraRecordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadRecordList(int page) {
        // The subscription is handed to addSubscription rather than kept in a local variable.
        addSubscription(pensionRepository.getRecordList(page).subscribe(new BaseSubscribeForV2<List<ExtraRecordBean>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // The throwable itself is not shown to the user; the base handler receives it
                // first.
                mRootView.showError(mContext.getString(R.string.err_net_not_work));
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showError(message);
            }

            @Override
            public void onSuccess(List<ExtraRecordBean> records) {
                // Only an empty first page shows the empty state. An empty page 3, for example,
                // goes to showDeposit, which ignores it and leaves the list as it was.
                if (page == 1 && (records == null || records.size() == 0)) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showDeposit(records);
                }
            }
        }));
    }
}
