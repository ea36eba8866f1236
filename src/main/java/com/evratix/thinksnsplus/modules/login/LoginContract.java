package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * Sign-in: with a phone and the code sent to it, with a third-party account, or by binding an
 * unbound third-party account to a phone.
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The account being signed in, kept on the device after a sign-in.
         */
        AccountBean getAccountBean();

        void onDataChange(int position);

        void completeUserInfo(AuthBean authBean, boolean needBind);

        void registerByThrid(String thridId, String type);

        /**
         * The sign-in ended: true when signed in.
         */
        void setLoginState(boolean isSuuce);

        /**
         * A sign-in request is on its way.
         */
        void setLogining();

        /**
         * A code request is on its way (true) or answered (false).
         */
        void setVertifyCodeLoadin(boolean isLoading);

        void setVertifyCodeBtEnabled(boolean enable);

        /**
         * The code button's text: the seconds left before a new code can be asked, or its label.
         */
        void setVertifyCodeBtText(String text);

        void showErrorTips(String msg);

        void showUnRegisterTip(String s);

        void showUnRegisterTipAndJump(String s);

        /**
         * The third-party account is bound to no user: it must be bound to a phone.
         */
        void toBindPhoneNum(String thridId, String accountType);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Signs in with the third-party account, or asks for a phone to bind it to.
         */
        void checkBindOrLogin(String type, String accessToken);

        /**
         * Has a sign-in code sent to the phone.
         */
        void getVertifyCode(String phone);

        /**
         * Signs in with the phone and its code.
         */
        void login(String phone, String vertifyCode);

        /**
         * Binds the third-party account to the phone and signs in.
         */
        void bindPhone(ThridInfoBean thridInfoBean, String phone, String vertifyCode);
    }
}
