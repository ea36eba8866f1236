package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Server calls about the signed-in user's notifications.
 */
public interface MessageClient {

    /**
     * One page (from 1) of the notifications of the type ("comment" or "reward"), newest first.
     */
    @GET("api/v2/user/notifications")
    Observable<List<NoticeBean>> getNotifications(@Query("type") String type, @Query("page") int page);
}
