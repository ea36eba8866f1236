package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;

/**
 * Fixed deposit: the presenter loads the deposit options and deposits an amount for an option;
 * the view shows each result.
 */
public interface PensionFixedContract {
    interface View extends IBaseView<Presenter> {
        void showDeposit(PensionFixedBean pensionFixed);

        void transactionSuccess(String message);

        void transactionFailed(String message);
    }

    interface Presenter extends IBasePresenter {
        void loadFixedDeposit();

        void transactionNow(String amount, int optionId);
    }
}
