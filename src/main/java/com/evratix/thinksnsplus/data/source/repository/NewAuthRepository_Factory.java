/*
 * Supplies NewAuthRepository objects for dependency injection: create wraps the ServiceManager
 * provider, and each get builds a new repository, which creates its client from that service
 * manager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the repository on the service manager.
 */
public final class NewAuthRepository_Factory implements Factory<NewAuthRepository> {
    public final Provider<ServiceManager> serviceManagerProvider;

    public NewAuthRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public NewAuthRepository get() {
        // A new repository, and so a new client, is made on each call.
        return new NewAuthRepository(serviceManagerProvider.get());
    }

    public static Factory<NewAuthRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new NewAuthRepository_Factory(serviceManagerProvider);
    }
}
