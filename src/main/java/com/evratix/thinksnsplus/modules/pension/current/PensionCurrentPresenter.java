/*
 * Each public method starts one request on PensionRepository, registers its subscription with the
 * base presenter, and routes the outcome to one view callback. The repository is a field filled
 * after construction, so these methods depend on member injection having run, as the factory does
 * right after building the presenter. Server failures pass on the server's own message, and
 * handled network exceptions show the shared network-error string.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the current (demand) pension and its income list, and extracts the extractable amount,
 * through PensionRepository.
 */
@FragmentScoped
public class PensionCurrentPresenter extends AppBasePresenter<PensionCurrentContract.View> implements PensionCurrentContract.Presenter {

    /**
     * Set by the members injector, not the constructor, so it is null until injection.
     */
    @Inject
    public PensionRepository repository;

    @Inject
    public PensionCurrentPresenter(PensionCurrentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadCurrentPension() {
        addSubscription(repository.getCurrentDeposit()
                .subscribe(new BaseSubscribeForV2<PensionCurrentBean>() {
                    @Override
                    public void onSuccess(PensionCurrentBean data) {
                        mRootView.showCurrentPension(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Load failures go to a general message, not to a dedicated callback.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The base subscriber handles the throwable first, then the view gets the
                        // generic network error.
                        super.onException(throwable);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void loadPropertyList(int page) {
        // The page number goes to the repository unchanged, and the view receives just this page's
        // items; nothing here keeps earlier pages.
        addSubscription(repository.getPensionCurrentList(page)
                .subscribe(new BaseSubscribeForV2<List<PensionPropertyBean>>() {
                    @Override
                    public void onSuccess(List<PensionPropertyBean> data) {
                        mRootView.showPropertyList(data);
                    }

                    // There is no exception override here, so a network error gets only the base
                    // subscriber's handling and no message from this method.
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void extractPension() {
        addSubscription(repository.getPensionExtract()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Success carries the server's own message from the response bean.
                        mRootView.extractPensionSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.extractPensionFailed(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.extractPensionFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
