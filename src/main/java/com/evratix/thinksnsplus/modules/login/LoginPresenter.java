/*
 * Each request method checks its input locally, tells the view a request started, and subscribes
 * to a VertifyCodeRepository call through addSubscription. It then maps success, server failure
 * and exception onto view calls. The code sign-in, the bind and the third-party sign-in all end in
 * onLoggedIn. onLoggedIn saves the AuthBean to the app's account, posts a LogState on the "logout"
 * tag and reports success. A successful code request starts the CountDownTimer held in
 * mCountDownTimer, which gates the next request. The injected fields are filled by the component's
 * members injector after construction.
 */
package com.evratix.thinksnsplus.modules.login;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Checks the sign-in input, asks the server for codes and sign-ins, and keeps the session the
 * server answers. After a code is sent, a new one can be asked only when the countdown ends.
 */
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /** Seconds before a new code can be asked. */
    public static final int VERTIFY_CODE_WAIT = 60;
    /** The server's status for a third-party account bound to no user. */
    public static final int CODE_NOT_BOUND = 404;

    @Inject
    public AccountBeanGreenDaoImpl mAccountBeanGreenDao;
    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    public FeedTypeGreenDaoImpl mFeedTypeGreenDao;

    public CountDownTimer mCountDownTimer;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    /**
     * This path makes no local check and no loading call. On a 404 the view is sent to binding,
     * with the access token passed as the third-party id.
     */
    @Override
    public void checkBindOrLogin(String type, String accessToken) {
        addSubscription(mVertifyCodeRepository.loginBySocialite(type, accessToken)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        onLoggedIn(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Any other status shows the server's message, and an exception shows the
                        // generic login_fail text.
                        if (code == CODE_NOT_BOUND) {
                            mRootView.toBindPhoneNum(accessToken, type);
                        } else {
                            mRootView.showErrorTips(message);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showErrorTips(mContext.getString(R.string.login_fail));
                    }
                }));
    }

    @Override
    public void getVertifyCode(String phone) {
        // checkPhone has already shown the reason, so nothing is sent and the button stays
        // enabled.
        if (!checkPhone(phone)) {
            return;
        }
        // The code button is disabled before the request goes out, so repeated taps do not send
        // several codes.
        mRootView.setVertifyCodeLoadin(true);
        addSubscription(mVertifyCodeRepository.sendVertifyCode(phone)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Loading is cleared first, then startCountDown disables the button again,
                        // so the button stays disabled for the whole wait.
                        mRootView.setVertifyCodeLoadin(false);
                        startCountDown();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setVertifyCodeLoadin(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.setVertifyCodeLoadin(false);
                        mRootView.showErrorTips(mContext.getString(R.string.vertify_code_send_fail));
                    }
                }));
    }

    @Override
    public void login(String phone, String vertifyCode) {
        // The checks short-circuit: a bad phone shows only the phone tip, and the code is checked
        // only once the phone passes.
        if (!checkPhone(phone) || !checkVertifyCode(vertifyCode)) {
            return;
        }
        // setLogining opens the dialog. Every outcome of newLoginSubscriber ends in setLoginState,
        // which closes it.
        mRootView.setLogining();
        addSubscription(mVertifyCodeRepository.loginByVertifyCode(phone, vertifyCode)
                .subscribe(newLoginSubscriber()));
    }

    @Override
    public void bindPhone(ThridInfoBean thridInfoBean, String phone, String vertifyCode) {
        if (!checkPhone(phone) || !checkVertifyCode(vertifyCode)) {
            return;
        }
        mRootView.setLogining();
        // Uses the same checks and subscriber as login; only the repository call differs, and it
        // carries the ThridInfoBean.
        addSubscription(mVertifyCodeRepository.bindSocialite(thridInfoBean, phone, vertifyCode)
                .subscribe(newLoginSubscriber()));
    }

    /**
     * A new subscriber is made for each request. Both failure paths show a message, then call
     * setLoginState(false) so the view clears its loading state.
     */
    private BaseSubscribeForV2<AuthBean> newLoginSubscriber() {
        return new BaseSubscribeForV2<AuthBean>() {
            @Override
            public void onSuccess(AuthBean data) {
                onLoggedIn(data);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showErrorTips(message);
                mRootView.setLoginState(false);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showErrorTips(mContext.getString(R.string.login_fail));
                mRootView.setLoginState(false);
            }
        };
    }

    private void onLoggedIn(AuthBean authBean) {
        // The session is saved before the view is told, so it is stored by the time the activity
        // finishes.
        AppApplication.getInstance().getAccount().saveAuthBean(authBean);
        // Subscribers on the "logout" tag receive a LogState built with false.
        EventBus.getDefault().post(new LogState(false), "logout");
        mRootView.setLoginState(true);
    }

    private boolean checkPhone(String phone) {
        // TextUtils.isEmpty is true for both null and "", and either one gets the hint text.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return false;
        }
        // The phone must be exactly 11 characters, all digits. A 10-digit entry, or 11 characters
        // that include a letter, gets the "wrong" text.
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_wrong));
            return false;
        }
        return true;
    }

    private boolean checkVertifyCode(String vertifyCode) {
        // Only emptiness is checked here; the code's length and content are left to the server.
        if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return false;
        }
        return true;
    }

    private void startCountDown() {
        // Cancelling the previous timer stops its ticks from overwriting the new countdown text.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mRootView.setVertifyCodeBtEnabled(false);
        // The wait is VERTIFY_CODE_WAIT seconds (60 000 ms), with a tick every 1000 ms.
        mCountDownTimer = new CountDownTimer(VERTIFY_CODE_WAIT * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are rounded up: with 59 400 ms left the button shows 60, and with 400 ms
                // left it shows 1.
                mRootView.setVertifyCodeBtText(mContext.getString(R.string.vertify_code_countdown, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button, so a new code can be requested.
                mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code));
                mRootView.setVertifyCodeBtEnabled(true);
            }
        }.start();
    }
}
