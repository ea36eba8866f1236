package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

/**
 * Loads the pension tab from PensionRepository, signs in for the day, loads the sign calendar,
 * takes red envelopes and renews the session token.
 */
@FragmentScoped
public class PensionPresenter extends AppBasePresenter<PensionContract.View> implements PensionContract.Presenter {

    @Inject
    public PensionRepository repository;

    @Inject
    public PensionPresenter(PensionContract.View rootView) {
        super(rootView);
    }

    /**
     * Balances and tasks go to showTask; any failure goes to showMessage, which shows the empty
     * view until a first load succeeded.
     */
    @Override
    public void getPensionData() {
        addSubscription(repository.getPensions()
                .subscribe(new BaseSubscribeForV2<PensionBean>() {
                    @Override
                    public void onSuccess(PensionBean data) {
                        mRootView.showTask(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * The sign calendar for the dialog; a refusal shows the server's message.
     */
    @Override
    public void loadRealSignInfo() {
        addSubscription(repository.getSignDetail()
                .subscribe(new BaseSubscribeForV2<SignBean>() {
                    @Override
                    public void onSuccess(SignBean data) {
                        mRootView.showSignInfo(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.loadSignFailed(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.singOver();
                    }
                }));
    }

    /**
     * Signs in for today; the server records the day and credits its reward.
     */
    @Override
    public void sign() {
        addSubscription(repository.sign()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.signSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.loadSignFailed(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.singOver();
                    }
                }));
    }

    /**
     * Takes the red envelope of the mission; the server credits it, and its message goes to the
     * view with the bubble's position. A refusal shows the server's message.
     */
    @Override
    public void finishTask(int missionId, int position, boolean isSignTask) {
        addSubscription(repository.finishTask(missionId)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.showFinishTaskResult(data.getMessage(), data.getCode(), position, isSignTask);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    /**
     * Asks the server for a new token and stores it in the session.
     */
    @Override
    public void refreshToken() {
        final AuthRepository authRepository = AppApplication.getInstance().getAppComponent().getAuthRepository();
        addSubscription(repository.refreshToken()
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        AuthBean authBean = authRepository.getAuthBean();
                        if (authBean != null && data != null && data.getToken() != null) {
                            authBean.token = data.getToken();
                            authRepository.saveAuthBean(authBean);
                        }
                    }
                }));
    }
}
