package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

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
 * The feed calls of the app's server: the channel lists, the collected feeds, the older feed
 * lists and what a user does to a feed (like, collect, delete, report, comment). A null query value
 * is left out of the request.
 */
public interface DynamicClient {
    /**
     * Media filter of a feed list that keeps only the feeds with a video.
     */
    String DYNAMIC_TYPE_ONLY_VIDEO = "video";

    /**
     * A page of a channel's feeds; page 0 and 1 are the first page.
     */
    @GET("api/v2/feeds")
    Observable<List<NewDynamicBean>> getFeeds(@Query("area") String area,
                                              @Query("page") Long page,
                                              @Query("type") String type,
                                              @Query("only_video") Integer onlyVideo,
                                              @Query("after") Long maxId,
                                              @Query("keyword") String keyword,
                                              @Query("recommended_at") String recommendedAt,
                                              @Query("user_id") Long userId,
                                              @Query("screen") String screen);

    /**
     * A page of the feeds the signed-in user collected.
     */
    @GET("api/v2/user/collections")
    Observable<List<NewDynamicBean>> getCollectedFeeds(@Query("page") Long page);

    /**
     * The older feed lists, filtered by the given values.
     */
    @GET("api/v2/dynamics")
    Observable<List<DynamicDetailBean>> getDynamics(@Query("type") String type,
                                                    @Query("only_video") Integer onlyVideo,
                                                    @Query("screen") String screen,
                                                    @Query("after") Long maxId,
                                                    @Query("keyword") String keyword,
                                                    @Query("recommended_at") String recommendedAt,
                                                    @Query("user_id") Long userId,
                                                    @Query("qa_topic_id") Long qaTopicId,
                                                    @Query("question_id") Long questionId,
                                                    @Query("info_id") Long infoId,
                                                    @Query("activity_id") Long activityId,
                                                    @Query("source") String source,
                                                    @Query("exclude_ids") String excludeIds,
                                                    @Query("city") String city,
                                                    @Query("offset") Integer offset,
                                                    @Query("order") String order,
                                                    @Query("limit") Integer limit,
                                                    @Query("page") Long page);

    @POST("api/v2/dynamics/{id}/likes")
    Observable<BaseBean> likeDynamic(@Path("id") long feedId);

    @DELETE("api/v2/dynamics/{id}/likes")
    Observable<BaseBean> unlikeDynamic(@Path("id") long feedId);

    @POST("api/v2/dynamics/{id}/collections")
    Observable<BaseBean> collectDynamic(@Path("id") long feedId);

    @DELETE("api/v2/dynamics/{id}/collections")
    Observable<BaseBean> uncollectDynamic(@Path("id") long feedId);

    @DELETE("api/v2/dynamics/{id}")
    Observable<BaseBean> deleteDynamic(@Path("id") long feedId);

    @FormUrlEncoded
    @POST("api/v2/dynamics/{id}/comments")
    Observable<BaseBean> sendDynamicComment(@Path("id") long feedId, @Field("body") String body,
                                            @Field("reply_user") Long replyToUserId);

    @POST("api/v2/user/blacks/{user}")
    Observable<BaseBean> addToBlackList(@Path("user") long userId);

    @DELETE("api/v2/user/blacks/{user}")
    Observable<BaseBean> removeFromBlackList(@Path("user") long userId);

    /**
     * An administrator bars the user from posting.
     */
    @PUT("api/v2/users/{user}/disable")
    Observable<BaseBean> disableUser(@Path("user") long userId);

    @FormUrlEncoded
    @POST("api/v2/reports")
    Observable<BaseBean> report(@Field("resource_type") String resourceType, @Field("resource_id") String resourceId,
                                @Field("reason") String reason);

    /**
     * Pays for a resource to stay on top of its list for some days.
     */
    @FormUrlEncoded
    @POST("api/v2/pinneds")
    Observable<BaseBean> stickTop(@Field("type") String type, @Field("id") long id, @Field("day") int day,
                                  @Field("amount") long amount);
}
