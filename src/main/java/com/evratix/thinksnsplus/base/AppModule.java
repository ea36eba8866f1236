/*
 * Supplies the Application and the network stack. The OkHttpClient carries an interceptor that
 * adds the signed-in user's token to requests. The ServiceManager wraps a Retrofit that uses Gson
 * for bodies and RxJava for calls. The client reaches provideServiceManager as an argument, so
 * every ServiceManager call passes through that interceptor.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the application and the network clients on the server at {@link ApiConfig#APP_DOMAIN}.
 */
@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // every call names the signed-in user
                    AuthBean authBean = AppApplication.getCurrentLoginAuth();
                    // With no session or no token, the request goes out unchanged and carries no
                    // Authorization header.
                    if (authBean == null || authBean.getToken() == null) {
                        return chain.proceed(chain.request());
                    }
                    // The session is read on every request, not when the client is built, so
                    // signing in or out takes effect on the next call. header() replaces any
                    // Authorization value the request already had.
                    return chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + authBean.getToken())
                            .build());
                })
                .build();
    }

    @Singleton
    @Provides
    public ServiceManager provideServiceManager(OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return new ServiceManager(retrofit);
    }
}
