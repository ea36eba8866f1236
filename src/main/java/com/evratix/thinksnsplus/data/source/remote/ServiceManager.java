package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.Retrofit;

/**
 * The Retrofit clients of the app's server.
 */
public class ServiceManager {
    private final Retrofit mRetrofit;
    private final PensionClient mPensionClient;

    public ServiceManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
        this.mPensionClient = retrofit.create(PensionClient.class);
    }

    /**
     * The Retrofit client of the given interface, on the app's server.
     */
    public <T> T create(Class<T> client) {
        return mRetrofit.create(client);
    }

    public PensionClient getPensionClient() {
        return mPensionClient;
    }
}
