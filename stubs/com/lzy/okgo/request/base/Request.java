package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo 3's request base: collects tag, headers and params, then sends the request
 * through the served OkHttp and hands the outcome to the callback on the main thread (onSuccess
 * for HTTP 2xx, onError otherwise; nothing once the request is cancelled by its tag). R is the
 * concrete request type, returned by the setters.
 */
public abstract class Request<T, R extends Request<T, R>> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** The calls sent whose callbacks have not run yet. */
    private static final Set<Call> PENDING = ConcurrentHashMap.newKeySet();

    protected final String url;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /**
     * isReplace (default true): whether the value replaces earlier values of the key. A null value
     * is not sent.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (value == null) {
            return (R) this;
        }
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The url with the params appended as query parameters. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /** The params as a form-encoded body. */
    protected RequestBody formBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.add(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /** Sets url and method (with params) on the builder. */
    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    /** Posts to the main thread what a call's callback hears, unless the call is cancelled by then. */
    private static void mainPost(Call call, Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (call == null || PENDING.remove(call) && !call.isCanceled()) {
                runnable.run();
            }
        });
    }

    /** Cancels the calls sent with the tag whose callbacks have not run: they hear nothing. */
    public static void cancelTag(Object tag) {
        for (Call call : PENDING) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Sends the request in the background; the callback hears the outcome on the main thread. */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = method(new okhttp3.Request.Builder())
                    .headers(headers.build())
                    .tag(tag)
                    .build();
        } catch (IllegalArgumentException e) {
            // a url OkHttp can't parse: no request is sent
            mainPost(null, () -> callback.onError(new Response<T>(null)));
            return;
        }
        Call sent = CLIENT.newCall(request);
        PENDING.add(sent);
        sent.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainPost(call, () -> callback.onError(new Response<T>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                boolean successful = response.isSuccessful();
                T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable e) {
                    successful = false;
                    body = null;
                } finally {
                    response.close();
                }
                final Response<T> result = new Response<>(body);
                if (successful) {
                    mainPost(call, () -> callback.onSuccess(result));
                } else {
                    mainPost(call, () -> callback.onError(result));
                }
            }
        });
    }
}
