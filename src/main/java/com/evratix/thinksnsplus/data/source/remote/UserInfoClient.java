package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificationBeanV3;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Server calls about users: following, the follow lists and the feeds a user collects.
 */
public interface UserInfoClient {

    @POST("api/v2/feeds/{info_id}/collection")
    Observable<BaseBean> postAddCollection(@Path("info_id") String infoId);

    @DELETE("api/v2/feeds/{info_id}/collection")
    Observable<BaseBean> postCancelCollection(@Path("info_id") String infoId);

    @PUT("api/v2/user/followings/{user_id}")
    Observable<BaseBean> puFollowing(@Path("user_id") String userId);

    @DELETE("api/v2/user/followings/{user_id}")
    Observable<BaseBean> deleteFollowing(@Path("user_id") String userId);

    /**
     * One page of the users the given user follows.
     */
    @GET("api/v2/users/{user_id}/followings")
    Observable<List<UserInfoBean>> getFollowList(@Path("user_id") long userId, @Query("page") int page);

    /**
     * One page of the users who follow the given user.
     */
    @GET("api/v2/users/{user_id}/followers")
    Observable<List<UserInfoBean>> getFansList(@Path("user_id") long userId, @Query("page") int page);

    /**
     * The signed-in user.
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * The topics (circles) the signed-in user belongs to.
     */
    @GET("api/v2/user/circles")
    Observable<List<CircleListBean>> getUserCircles();

    /**
     * The signed-in user's unread notification and announcement counts.
     */
    @GET("api/v2/user/unread-count")
    Observable<UnReadNotificationBeanV3> getUnreadCount();

    /**
     * Changes the signed-in user's name; answers the user.
     */
    @FormUrlEncoded
    @PUT("api/v2/user")
    Observable<UserInfoBean> updateUserName(@Field("name") String name);

    /**
     * Applies for the signed-in user's certification of the type ("user" or "org"); it is then
     * under review.
     */
    @FormUrlEncoded
    @POST("api/v2/user/certification")
    Observable<BaseBean> postCertification(@Field("type") String type, @Field("name") String name, @Field("desc") String desc);
}
