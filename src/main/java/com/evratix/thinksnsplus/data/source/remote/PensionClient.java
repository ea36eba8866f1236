/*
 * Declares the Retrofit HTTP contract that the app uses for its pension, wallet, food-stamp,
 * sign-in, invite and notice screens; Retrofit turns each annotated method into a request, and
 * each one returns an RxJava Observable of the bean or list the JSON response maps to. Paged
 * listings take a "page" query parameter, and some also take an int "type", so a caller asks for
 * the next page by calling again with a higher number. Methods with @Field parameters are marked
 * @FormUrlEncoded, because Retrofit refuses @Field without it. POST calls with no @Field, such as
 * sign, refreshToken and postReadAnnouncement, send no form fields. Under Retrofit's URL rules,
 * the paths that begin with "/" (the food-stamp exchange and ftp-list calls) resolve against the
 * host root and drop any path segment in the base URL, while every other path is appended to the
 * base URL.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.beans.pension.AliPayBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @describe 退休服务器接口
 */

public interface PensionClient {

    /**
     * 退休
     *
     * @return
     */
    @GET("api/v2/pensions/red-limit")
    Observable<PensionBean> gePensions();

    /**
     * 完成活动
     *
     * @return
     */
    @GET("api/v2/pensions/hit-red")
    Observable<BaseBean> finishTask(@Query("mission_id") int mission_id);

    /**
     * 完成签到
     *
     * @return
     */
    @GET("api/v2/pensions/signin-ad")
    Observable<BaseBean> finishSignTask( );

    /**
     * 退休卡
     *
     * @return
     */
    @GET("api/v2/pensions/card")
    Observable<PensionCardBean> getPensionCard();
    /**
     * 新退休卡
     *
     * @return
     */
    @GET("api/v2/pensions/pension-card")
    Observable<PensionCardBean> getPensionCardNew();
    /**
     * 现金期货列表
     *
     * @return
     */
    @GET("api/v2/pensions/list")
    Observable<List<PensionPropertyBean>> getPensionCurrentList(@Query("page") int page);
    /**
     * @param currency_type_id 类型
     * @return
     */
    @GET("api/v2/pensions/list/{currency_type_id}")
    Observable<List<RewardBean>> getCurrencyByType(
            @Path("currency_type_id") String currency_type_id, @Query("page") int page);

    /**
     * 当前活期存款
     *
     * @return
     */
    @GET("api/v2/pensions/demand-deposit")
    Observable<PensionCurrentBean> getCurrentDeposit();

    /**
     * 当前定期存款
     *
     * @return
     */
    @GET("api/v2/pensions/regular")
    Observable<PensionFixedBean> getPensionFixed();

    /**
     * 当前个人资料
     *
     * @return
     */
    @GET("api/v2/user")
    Observable<BaseBean> getUser();

    /**
     * 当前无限提现
     *
     * @return
     */
    @GET("api/v2/pensions/extract")
    Observable<BaseBean> getPensionExtract();

    /**
     * 当前我的数据
     *
     * @return
     */
    @GET("api/v2/pensions/pension")
    Observable<PensionMyBean> getPensionMy();

    /**
     * Fetches the wallet summary from a fixed path with no query parameters, so it always asks for
     * the same resource, unlike the paged wallet listings (withdraw-list, reward) further down.
     * The response maps straight to WalletBean, and any decoding of its fields is left to that
     * bean. The options, withdraw, bind-ali and show-ali wallet endpoints share the same
     * "api/v2/wallet" prefix, so a change to the base URL affects them all together.
     */
    @GET("api/v2/wallet")
    Observable<WalletBean> getWallet();

    @FormUrlEncoded
    @POST("api/v2/pensions/deposit")
    Observable<BaseBean> postDeposit(@Field("id") int id, @Field("amount") int amount);

    /**
     * 获取额外选项，失信，过去时间
     *
     * @return
     */
    @GET("api/v2/wallet/options")
    Observable<ExtraOptionBean> getExtraOptions();

    /**
     * 提现记录
     *
     * @return
     */
    @GET("api/v2/wallet/withdraw-list")
    Observable<List<ExtraRecordBean>> getRecordList(@Query("page") int page);

    /**
     * 提现
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/withdraw/{id}")
    Observable<BaseBean> withDraw(@Path("id") String id, @Field("type") String type);

    /**
     * 获取收据列表
     *
     * @return
     */
    @GET("api/v2/pensions/receipt")
    Observable<List<PensionReceiptBean>> getReceipt(@Query("page") int page);

    /**
     * 获取食物卷
     *
     * @return
     */
    @GET("api/v2/pensions/foodstamp")
    Observable<FoodStampBean> getFoodStamp();

    /**
     * 获取食物卷换卷mubiao
     *
     * @return
     */
    @GET("api/v2/pensions/foodstamp/options")
    Observable<List<OptionBean>> getConversionOptions();

    /**
     * 换卷
     *
     * @return
     */
    @GET("/api/v2/pensions/foodstamp/exchange/{id}")
    Observable<BaseBean> getExchange(@Path("id") String id);

    /**
     * 获取食物卷纪录
     *
     * @return
     */
    @GET("/api/v2/pensions/ftp-list")
    Observable<List<FoodStampRecordBean>> getFoodStampRecordList(@Query("page") int page);

    /**
     * 获取奖励
     *
     * @return
     */
    @GET("api/v2/pensions/foodstamp/reward")
    Observable<List<RewardBean>> getReward(@Query("type") int type, @Query("page") int page);

    /**
     * 现金余额
     *
     * @return
     */
    @GET("api/v2/wallet/reward")
    Observable<List<RewardBean>> getWalletReward(@Query("page") int page, @Query("type") int type);

    /**
     * 签到详情
     *
     * @return
     */
    @GET("api/v2/sign/detail")

    Observable<SignBean> getSignDetail();

    /**
     * 签到：记下今天并发放当天的奖励
     *
     * @return
     */
    @POST("api/v2/sign")
    Observable<BaseBean> sign();

    /**
     * 刷新 token：换发当前登录用户的 token
     *
     * @return
     */
    @POST("api/v2/auth/refresh")
    Observable<AuthBean> refreshToken();

    /**
     * 绑定支付宝
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/bind-ali")
    Observable<BaseBean> bindAliPay(@Field("account") String account);

    /**
     * 阿里支付信息
     *
     * @return
     */
    @GET("api/v2/wallet/show-ali")
    Observable<AliPayBean> getAliInfo();

    /**
     * 浏览
     * @param type 类型
     * @return
     */
    @GET("api/v2/pensions/browse")
    Observable<BaseBean> getBrowse(@Query("type")int type);

    /**
     * 邀请链接信息
     * @return
     */
    @GET("api/v2/user/invite-info")
    Observable<InviteQrBean> getInviteQrInfo();

    /**
     * 邀请界面内容
     * @return
     */
    @GET("api/v2/user/invite")
    Observable<InviteInfoBean> getInviteInfo();

    /**
     * 邀请列表
     * @return
     */
    @GET("api/v2/user/invite-list")
    Observable<List<InviteBean>> getInviteList(@Query("type") int type,@Query("page") int page);

    /**
     * 通知
     * @return
     */
    @GET("api/v2/message/list")
    Observable<List<NoticeBean>> getNoticeList(@Query("page") int page);

    /**
     * 公告已读
     * @return
     */
    @POST("api/v2/announcement/read/{id}")
    Observable<BaseBean> postReadAnnouncement(@Path("id") String id);

    /**
     * 系统通知
     * @return
     */
    @GET("api/v2/notices/list")
    Observable<List<SysBean>> getSysList(@Query("page") int page);


}
