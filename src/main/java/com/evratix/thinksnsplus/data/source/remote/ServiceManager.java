package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.Retrofit;

/**
 * The Retrofit clients of the app's server.
 */
public class ServiceManager {
    private final PensionClient mPensionClient;

    public ServiceManager(Retrofit retrofit) {
        this.mPensionClient = retrofit.create(PensionClient.class);
    }

    public PensionClient getPensionClient() {
        return mPensionClient;
    }
}
