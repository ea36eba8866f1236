/*
 * Keeps the injected ServiceManager in a public final field set once by the constructor; the class
 * declares no calls of its own.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Rewards given to feeds and users.
 */
public class BaseRewardRepository {
    public final ServiceManager mServiceManager;

    @Inject
    public BaseRewardRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }
}
