package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

/**
 * Wallet screen: the presenter loads the wallet and the view shows its balance.
 */
public interface WalletContract {
    interface View extends IBaseView<Presenter> {
        void showWalletDetail(WalletBean data);
    }

    interface Presenter extends IBasePresenter {
        void loadWalletDetail();
    }
}
