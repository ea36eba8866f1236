package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.remote.LoginClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Verified sign-in: sends verification codes and signs in with what the server can verify (a
 * phone and its code, the carrier's one-key token, a third-party account). Each sign-in answers
 * the session; storing it is the caller's part. Calls run on the io thread and answer on the main
 * thread.
 */
public class VertifyCodeRepository {
    public final LoginClient client;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        client = serviceManager.create(LoginClient.class);
    }

    public Observable<BaseBean> sendVertifyCode(String phone) {
        return onMain(client.sendVertifyCode(phone));
    }

    public Observable<AuthBean> loginByVertifyCode(String phone, String code) {
        return onMain(client.loginByVertifyCode(phone, code));
    }

    public Observable<AuthBean> loginByOneKey(String token) {
        return onMain(client.loginByOneKey(token));
    }

    public Observable<AuthBean> loginBySocialite(String provider, String accessToken) {
        return onMain(client.loginBySocialite(provider, accessToken));
    }

    /**
     * Binds the third-party account to the phone the code was sent to and signs in.
     */
    public Observable<AuthBean> bindSocialite(ThridInfoBean thridInfo, String phone, String code) {
        return onMain(client.bindSocialite(thridInfo.getProvider(), thridInfo.getAccess_token(), phone, code,
                thridInfo.getName(), thridInfo.getAvatar(), thridInfo.getLocation()));
    }

    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
