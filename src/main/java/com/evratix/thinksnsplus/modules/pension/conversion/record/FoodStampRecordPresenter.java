/*
 * Fetches one page of food-stamp records from the pension repository and reports the result to the
 * fragment. A successful reply goes to showEmpty only when page 1 is null or empty. Any other
 * success goes to showFoodStamp. Both failure paths end in showError.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class FoodStampRecordPresenter extends AppBasePresenter<FoodStampRecordContract.View> implements FoodStampRecordContract.Presenter {

    @Inject
    public PensionRepository repository;

    @Inject
    public FoodStampRecordPresenter(FoodStampRecordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadFoodStampList(final int page) {
        repository.getFoodStampRecordList(page)
                .subscribe(new BaseSubscribeForV2<List<FoodStampRecordBean>>() {
                    @Override
                    public void onSuccess(List<FoodStampRecordBean> data) {
                        // Only page 1 can show the empty state. An empty later page is still
                        // passed to showFoodStamp, which appends nothing.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showFoodStamp(data);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base class handles the failure first, and then the view is told,
                        // with the server's message passed unchanged.
                        super.onFailure(message, code);
                        mRootView.showError(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // The throwable's own message is not shown; the view gets a fixed string
                        // resource instead.
                        mRootView.showError(mContext.getString(R.string.err_net_not_work));
                    }
                });
    }
}
