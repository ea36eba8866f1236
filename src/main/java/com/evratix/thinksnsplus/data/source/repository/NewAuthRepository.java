/*
 * Implements INewAuthRepository by forwarding each call to one NewAuthClient and passing the
 * client's Observable through onMain. The request then runs on the Rx io scheduler, and its
 * results are delivered on the Android main thread. The client is the only state the methods
 * share. Nothing is cached, and errors from the client reach subscribers unchanged.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.remote.NewAuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.INewAuthRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Real-name authentication and Alipay account calls. Its calls run on the io thread and answer
 * on the main thread.
 */
public class NewAuthRepository implements INewAuthRepository {
    public final NewAuthClient client;

    @Inject
    public NewAuthRepository(ServiceManager serviceManager) {
        // The client is built once here and shared by every method, so the ServiceManager is
        // needed only at construction.
        client = serviceManager.create(NewAuthClient.class);
    }

    @Override
    public Observable<FaceBean> getFaceId(String name, String idCard) {
        return onMain(client.getFaceId(name, idCard));
    }

    @Override
    public Observable<BaseBean> postBindAliPay(String account, String authcode) {
        return onMain(client.postBindAliPay(account, authcode));
    }

    @Override
    public Observable<AuthBean> uploadToken(String type) {
        return onMain(client.uploadToken(type));
    }

    @Override
    public Observable<AliPayBean> postAliPayDetail(String token) {
        return onMain(client.postAliPayDetail(token));
    }

    /**
     * Sends what the face check gave back (its face id and agreement number), as AuthPresenter
     * passes them.
     */
    @Override
    public Observable<AuthResultBean> postVerification(String faceId, String agreementNo) {
        // Both values are forwarded unchanged; no check is made on them here.
        return onMain(client.postVerification(faceId, agreementNo));
    }

    @Override
    public Observable<AuthInfoBean> getAuthInfo() {
        return onMain(client.getAuthInfo());
    }

    /**
     * subscribeOn runs the subscription, and so the client call, on the io scheduler. observeOn
     * moves onNext, onError and onCompleted to the main thread, so subscribers may update views.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
