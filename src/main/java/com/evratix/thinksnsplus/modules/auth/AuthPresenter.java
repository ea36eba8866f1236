/*
 * Carries out the two server steps of identity verification for AuthContract.View: auth fetches
 * face-verification data for a name and ID number, and authVerification submits the live-check
 * result identified by uuid and bizId. Each request reports failure through showMessage and
 * success through startAuth or showAuthResult.
 */
package com.evratix.thinksnsplus.modules.auth;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

import javax.inject.Inject;

public class AuthPresenter extends AppBasePresenter<AuthContract.View>
        implements AuthContract.Presenter {

    /**
     * Filled by field injection after the constructor returns, so it must not be used inside the
     * constructor.
     */
    @Inject
    public NewAuthRepository authRepository;

    @Inject
    public AuthPresenter(AuthContract.View rootView) {
        super(rootView);
    }

    @Override
    public void auth(String name, String id) {
        authRepository.getFaceId(name, id)
                .subscribe(new BaseSubscribeForV2<FaceBean>() {

                    @Override
                    public void onFailure(String message, int code) {
                        // The base subscriber's failure handling runs first, then the message goes
                        // to the view, which also closes its loading indicators.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    /**
                     * 请求成功
                     *
                     * @param data 相应的数据类型
                     */
                    @Override
                    public void onSuccess(FaceBean data) {
                        mRootView.startAuth(data);
                    }
                });
    }

    @Override
    public void authVerification(String uuid, String bizId) {
        // Runs after the live check, when the fragment forwards uuid and bizId from its onVerify
        // callback.
        authRepository.postVerification(uuid, bizId)
                .subscribe(new BaseSubscribeForV2<AuthResultBean>() {

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(AuthResultBean data) {
                        mRootView.showAuthResult(data.getIdNo(), data.getIdNo());
                    }
                });
    }
}
