/*
 * Loads wallet data from PensionRepository for the wallet screen and reports back to the view:
 * showWalletDetail on success, showMessage on a server failure or an exception.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

/**
 * FragmentScoped ties the instance to the component's fragment scope, so injections within that
 * scope share one presenter.
 */
@FragmentScoped
public class WalletPresenter extends AppBasePresenter<WalletContract.View> implements WalletContract.Presenter {

    @Inject
    public PensionRepository repository;

    @Inject
    public WalletPresenter(WalletContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadWalletDetail() {
        // The subscription is registered through addSubscription with the base presenter. A
        // failure goes to showMessage, which also stops the spinner and the loading view.
        addSubscription(repository.getWallet()
                .subscribe(new BaseSubscribeForV2<WalletBean>() {
                    @Override
                    public void onSuccess(WalletBean data) {
                        mRootView.showWalletDetail(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The base handler runs first; then a fixed network-error text from
                        // resources is shown in place of the exception's own message.
                        super.onException(throwable);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                })
        );
    }
}
