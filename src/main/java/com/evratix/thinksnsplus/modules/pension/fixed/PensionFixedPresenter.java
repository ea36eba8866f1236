/*
 * Drives the fixed deposit screen from PensionRepository. loadFixedDeposit fetches the options and
 * passes them to showDeposit. transactionNow converts the typed amount to an int, posts it with
 * the option id, and reports the result through transactionSuccess or transactionFailed. Each
 * request's subscription goes to the base presenter through addSubscription. For server failures
 * the view gets the server's message; for exceptions it gets the fixed network-error string.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Loads the fixed-deposit options and deposits an amount for an option through
 * PensionRepository.
 */
@FragmentScoped
public class PensionFixedPresenter extends AppBasePresenter<PensionFixedContract.View> implements PensionFixedContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Neither public method may run before injection finishes.
     */
    @Inject
    public PensionRepository repository;

    @Inject
    public PensionFixedPresenter(PensionFixedContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadFixedDeposit() {
        addSubscription(repository.getPensionFixed()
                .subscribe(new BaseSubscribeForV2<PensionFixedBean>() {
                    @Override
                    public void onSuccess(PensionFixedBean data) {
                        mRootView.showDeposit(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Load failures use the generic showMessage; transactionFailed is used
                        // only by deposits.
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
     * The typed amount is in yuan; the server counts thousandths. Its fields are the option id
     * ("id") and the amount ("amount"), in that order, which is what the repository's two
     * parameters carry.
     */
    @Override
    public void transactionNow(String amount, int optionId) {
        // Trimming lets " 12 " parse. An empty or non-numeric string such as "abc" throws
        // NumberFormatException. intValueExact throws ArithmeticException if the scaled value
        // still has a non-zero fraction or does not fit an int. A null amount throws from trim,
        // which neither catch covers.
        int value;
        try {
            value = new BigDecimal(amount.trim()).multiply(BigDecimal.valueOf(PayConfig.RATIO)).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            // Bad input is reported to the view and no request is sent.
            mRootView.transactionFailed(mContext.getString(R.string.tip_input_money));
            return;
        }
        // Reached only with a value that converted exactly, so each call sends at most one
        // request.
        addSubscription(repository.postDeposit(optionId, value)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.transactionSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The server's own message is passed to the view unchanged.
                        mRootView.transactionFailed(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions do not pass their own text to the view; it always gets the
                        // network-error string.
                        mRootView.transactionFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
