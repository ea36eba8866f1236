/*
 * Supplies BaseMessageRepository objects for dependency injection: create wraps the ServiceManager
 * provider, and get builds a repository from whatever service manager the provider hands back at
 * that moment.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the repository on the service manager.
 */
public final class BaseMessageRepository_Factory implements Factory<BaseMessageRepository> {
    public final Provider<ServiceManager> serviceManagerProvider;

    public BaseMessageRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public BaseMessageRepository get() {
        // The provider is asked on each call rather than once in the constructor, so nothing is
        // cached by this factory.
        return new BaseMessageRepository(serviceManagerProvider.get());
    }

    public static Factory<BaseMessageRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new BaseMessageRepository_Factory(serviceManagerProvider);
    }
}
