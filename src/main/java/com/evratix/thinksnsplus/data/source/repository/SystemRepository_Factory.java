/*
 * Supplies SystemRepository objects for dependency injection: create wraps the ServiceManager
 * provider, and each get builds a new repository from the service manager that the provider
 * returns.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the repository on the service manager.
 */
public final class SystemRepository_Factory implements Factory<SystemRepository> {
    public final Provider<ServiceManager> serviceManagerProvider;

    public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public SystemRepository get() {
        // A fresh repository on each call; this factory caches nothing.
        return new SystemRepository(serviceManagerProvider.get());
    }

    public static Factory<SystemRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new SystemRepository_Factory(serviceManagerProvider);
    }
}
