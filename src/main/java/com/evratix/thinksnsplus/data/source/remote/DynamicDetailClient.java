package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Server calls of the feed detail, its comments and the user search.
 */
public interface DynamicDetailClient {

    /**
     * The feed and its recommendations.
     */
    @GET("api/v2/feeds/{info_id}")
    Observable<DynamicDetailNewBean> getDynamicDetail(@Path("info_id") String infoId, @Query("category_id") String categoryId);

    /**
     * One page of the feed's comments, newest first.
     */
    @GET("api/v2/feeds/{info_id}/comments")
    Observable<ArrayList<DynamicDetailNewCommentBean>> getDynamicDetailComments(@Path("info_id") String infoId,
                                                                              @Query("category_id") String categoryId,
                                                                              @Query("page") int page);

    /**
     * Comments the feed as the signed-in user.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{info_id}/comments")
    Observable<BaseBean> sendDynamicDetailComment(@Path("info_id") String infoId,
                                                  @Field("category_id") String categoryId,
                                                  @Field("body") String body);

    /**
     * One page of the users whose name holds the keyword.
     */
    @GET("api/v2/search/users")
    Observable<List<SearchUserBean>> getUserBySearch(@Query("keyword") String keyword,
                                                     @Query("type") int type,
                                                     @Query("page") int page);
}
