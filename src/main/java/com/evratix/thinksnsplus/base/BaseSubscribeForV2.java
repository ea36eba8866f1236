package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of the server's replies: a reply goes to {@link #onSuccess}, an error status to
 * {@link #onFailure} with the server's message, any other error to {@link #onException}.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(errorMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T data);

    public void onFailure(String message, int code) {
    }

    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * The "message" of the error body, or the status line when the body has none.
     */
    private static String errorMessage(HttpException e) {
        try {
            String body = e.response().errorBody().string();
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (json.has("message") && !TextUtils.isEmpty(json.get("message").getAsString())) {
                return json.get("message").getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON body: the status line below
        }
        return e.message();
    }
}
