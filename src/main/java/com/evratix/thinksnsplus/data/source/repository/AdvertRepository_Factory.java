/*
 * Builds a new AdvertRepository on each get, taking the ServiceManager from the provider at that
 * moment.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the repository on the service manager.
 */
public final class AdvertRepository_Factory implements Factory<AdvertRepository> {
    public final Provider<ServiceManager> serviceManagerProvider;

    public AdvertRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public AdvertRepository get() {
        // Nothing is cached, so two calls give two repositories; any sharing depends on the
        // provider's scope.
        return new AdvertRepository(serviceManagerProvider.get());
    }

    /**
     * Wraps the provider without reading it.
     */
    public static Factory<AdvertRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new AdvertRepository_Factory(serviceManagerProvider);
    }
}
