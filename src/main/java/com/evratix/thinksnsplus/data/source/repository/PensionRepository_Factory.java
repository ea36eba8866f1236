/*
 * Supplies PensionRepository objects for dependency injection: create stores the ServiceManager
 * provider, and each get call asks it for a service manager and builds a new repository from it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the repository on the service manager.
 */
public final class PensionRepository_Factory implements Factory<PensionRepository> {
    public final Provider<ServiceManager> serviceManagerProvider;

    public PensionRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public PensionRepository get() {
        // No instance is held here, so each call gives its own repository.
        return new PensionRepository(serviceManagerProvider.get());
    }

    public static Factory<PensionRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new PensionRepository_Factory(serviceManagerProvider);
    }
}
