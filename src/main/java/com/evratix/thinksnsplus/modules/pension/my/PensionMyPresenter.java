/*
 * Fetches the pension summary from PensionRepository and passes it to the view's showPensionMy; a
 * failed request is handled by BaseSubscribeForV2's own onFailure.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

public class PensionMyPresenter extends AppBasePresenter<PensionMyContract.View> implements PensionMyContract.Presenter {

    @Inject
    public PensionRepository repository;

    @Inject
    public PensionMyPresenter(PensionMyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadPensionMy() {
        repository.getPensionMy()
                .subscribe(new BaseSubscribeForV2<PensionMyBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // This only delegates to the base class, so no view callback is made on
                        // failure.
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onSuccess(PensionMyBean data) {
                        mRootView.showPensionMy(data);
                    }
                });
    }
}
