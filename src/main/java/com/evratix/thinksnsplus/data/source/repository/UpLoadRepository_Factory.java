/*
 * Supplies UpLoadRepository objects for dependency injection: create stores the ServiceManager
 * provider, and each get asks it for a service manager and builds a new repository from it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the upload repository on the service manager.
 */
public final class UpLoadRepository_Factory implements Factory<UpLoadRepository> {
    public final Provider<ServiceManager> serviceManagerProvider;

    public UpLoadRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public UpLoadRepository get() {
        // Every call makes a new repository and so a new upload client; no instance is kept.
        return new UpLoadRepository(serviceManagerProvider.get());
    }

    public static Factory<UpLoadRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new UpLoadRepository_Factory(serviceManagerProvider);
    }
}
