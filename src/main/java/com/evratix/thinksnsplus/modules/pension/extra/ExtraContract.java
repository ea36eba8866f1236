package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

/**
 * Withdrawal screen: the presenter loads the withdrawal options and the wallet, signs in for the
 * day and withdraws the chosen option; the view shows each result.
 */
public interface ExtraContract {
    interface View extends IBaseView<Presenter> {
        void showExtraInfo(ExtraOptionBean bean);

        void showWalletDetail(WalletBean info);

        void showSignInfo(SignBean info);

        void signSuccess();

        void loadSignFailed(String msg);

        void withDrawSuccess(String successMsg);

        void withDrawFailed(String msg);
    }

    interface Presenter extends IBasePresenter {
        void loadExtraInfo();

        void loadWalletDetail();

        void sign();

        void withDraw(OptionBean option, String payWay);
    }
}
