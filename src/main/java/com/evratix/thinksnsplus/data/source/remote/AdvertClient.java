package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * Server calls about adverts.
 */
public interface AdvertClient {

    /**
     * The adverts of the home page.
     */
    @GET("api/v2/adverts")
    Observable<List<RealAdvertListBean>> getAllAdverts();
}
