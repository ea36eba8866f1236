package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo 3's request callback: turns the HTTP response into T (on the network thread),
 * then hears the outcome on the main thread.
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    /** An HTTP 2xx answer, with the converted body. */
    void onSuccess(Response<T> response);

    /** Any other answer (body converted if there was one), or no answer at all (body null). */
    void onError(Response<T> response);
}
