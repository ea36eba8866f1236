package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Server calls of the real-name authentication (face check) and of the Alipay account.
 */
public interface NewAuthClient {

    /**
     * Starts a face check for the name and ID number.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/face-id")
    Observable<FaceBean> getFaceId(@Field("name") String name, @Field("id_card") String idCard);

    /**
     * Reports a passed face check; the server authenticates the user with the name and ID number
     * the check was started with.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/verification")
    Observable<AuthResultBean> postVerification(@Field("face_id") String faceId, @Field("agreement_no") String agreementNo);

    @GET("api/v2/auth/info")
    Observable<AuthInfoBean> getAuthInfo();

    @FormUrlEncoded
    @POST("api/v2/auth/alipay")
    Observable<BaseBean> postBindAliPay(@Field("account") String account, @Field("auth_code") String authCode);

    @FormUrlEncoded
    @POST("api/v2/auth/alipay/detail")
    Observable<AliPayBean> postAliPayDetail(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/v2/auth/token")
    Observable<AuthBean> uploadToken(@Field("type") String type);
}
