package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Server calls of the sign-in: verification codes and the ways to sign in, each answering the
 * session (token and user).
 */
public interface LoginClient {

    /**
     * Has the server send a sign-in code to the phone.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<BaseBean> sendVertifyCode(@Field("phone") String phone);

    /**
     * Signs in with the phone and the code sent to it (a new phone makes a new account).
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginByVertifyCode(@Field("phone") String phone, @Field("verifiable_code") String code);

    /**
     * Signs in with the carrier's one-key token, which names the device's phone.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/onekey")
    Observable<AuthBean> loginByOneKey(@Field("token") String token);

    /**
     * Signs in with a third-party account (provider "wechat", "weibo" or "qq"); an account bound
     * to no user is refused with 404.
     */
    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}")
    Observable<AuthBean> loginBySocialite(@Path("provider") String provider, @Field("access_token") String accessToken);

    /**
     * Binds a third-party account to the phone the code was sent to and signs that user in.
     */
    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}/bind")
    Observable<AuthBean> bindSocialite(@Path("provider") String provider, @Field("access_token") String accessToken,
                                       @Field("phone") String phone, @Field("verifiable_code") String code,
                                       @Field("name") String name, @Field("avatar") String avatar,
                                       @Field("location") String location);
}
