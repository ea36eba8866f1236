/*
 * Loads the current user's pension summary from PensionRepository and passes a successful result
 * to the view's showPensionMy; a failure goes to the base subscriber's handling.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

public class ApplyForPresenter extends AppBasePresenter<ApplyForContract.View> implements ApplyForContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public ApplyForPresenter(ApplyForContract.View view) {
        super(view);
    }

    @Override
    public void loadPensionMy(){
        pensionRepository.getPensionMy().subscribe(new BaseSubscribeForV2<PensionMyBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onSuccess(PensionMyBean data) {
                mRootView.showPensionMy(data);
            }
        });
    }
}
