package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;

import retrofit2.http.GET;
import rx.Observable;

/**
 * Server calls about the app itself.
 */
public interface SystemClient {

    /**
     * The server's app settings (contact, share settings).
     */
    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappersInfo();
}
