/*
 * Declares four Retrofit calls, one per HTTP verb, that take a raw path and a parameter map and
 * answer the response body untouched as an RxJava Observable, so a stored request can be replayed
 * without a typed client.
 */
package com.evratix.thinksnsplus.data.source.remote;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Plain requests on any path of the app's server, for the queued background tasks.
 */
public interface BackgroundRequestClient {

    /**
     * encoded = true inserts the path as given, so a path like a/b/c keeps its slashes instead of
     * having them escaped.
     */
    @GET("{path}")
    Observable<ResponseBody> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ResponseBody> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("{path}")
    Observable<ResponseBody> put(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> params);

    @DELETE("{path}")
    Observable<ResponseBody> delete(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> params);
}
