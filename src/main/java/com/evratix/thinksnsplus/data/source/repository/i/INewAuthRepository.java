/*
 * Declares the identity-verification data operations as rx Observables, so callers subscribe for
 * each result; the interface holds no state and fixes no call order.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;

import rx.Observable;

/**
 * 新实名认证
 */

public interface INewAuthRepository {
    /**
     * Takes the name and idCard pair the face check is started for.
     */
    Observable<FaceBean> getFaceId(String name, String idCard);

    Observable<BaseBean> postBindAliPay(String account, String authcode);

    Observable<AuthBean> uploadToken(String type);

    /**
     * Takes a token string and emits the AliPayBean from the beans package, not the
     * pension-package type IPensionRepository uses.
     */
    Observable<AliPayBean> postAliPayDetail(String token);

    Observable<AuthResultBean> postVerification(String faceId, String agreementNo);

    Observable<AuthInfoBean> getAuthInfo();

}
