/*
 * Drives the withdrawal screen. Each method starts one request on PensionRepository, registers it
 * through addSubscription and reports the result to the view held in mRootView. Server failures
 * pass on the server's message, while exceptions fall back to the shared network error string read
 * from mContext. The four calls are independent, and none waits on another.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

/**
 * Loads the withdrawal options and the wallet, signs in for the day and withdraws the chosen
 * option through PensionRepository.
 */
@FragmentScoped
public class ExtraPresenter extends AppBasePresenter<ExtraContract.View> implements ExtraContract.Presenter {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor and
     * must not be used there.
     */
    @Inject
    public PensionRepository repository;

    @Inject
    public ExtraPresenter(ExtraContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadExtraInfo() {
        // The whole ExtraOptionBean goes to showExtraInfo unchanged; this presenter does no
        // filtering of the options.
        addSubscription(repository.getExtraOptions()
                .subscribe(new BaseSubscribeForV2<ExtraOptionBean>() {
                    @Override
                    public void onSuccess(ExtraOptionBean data) {
                        mRootView.showExtraInfo(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The base handler runs first, then the view gets a readable message in
                        // place of the raw throwable.
                        super.onException(throwable);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void loadWalletDetail() {
        // Only success is handled here. On failure or exception this presenter sends the view
        // nothing, and whatever BaseSubscribeForV2 does by default is all that happens.
        addSubscription(repository.getWallet()
                .subscribe(new BaseSubscribeForV2<WalletBean>() {
                    @Override
                    public void onSuccess(WalletBean data) {
                        mRootView.showWalletDetail(data);
                    }
                }));
    }

    @Override
    public void sign() {
        // Sign-in errors go to loadSignFailed rather than showMessage, so the view can treat a
        // failed sign-in apart from other messages.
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
                        mRootView.loadSignFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * The server's fields are the option id (in the path) and the payout way (field "type"), so
     * those are what the repository's two parameters carry.
     */
    @Override
    public void withDraw(OptionBean option, String payWay) {
        // option must not be null, because its id is read before the request is made. On success
        // the view gets the message carried in the response body, not a fixed string.
        addSubscription(repository.withDraw(option.getId(), payWay)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.withDrawSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.withDrawFailed(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.withDrawFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
