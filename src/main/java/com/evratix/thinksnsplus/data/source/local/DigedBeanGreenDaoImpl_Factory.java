/*
 * Builds DigedBeanGreenDaoImpl for dependency injection from two dependencies fixed at
 * construction: an injector for members and a provider of the application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the store with the application, then injects its members.
 */
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
    public final MembersInjector<DigedBeanGreenDaoImpl> membersInjector;

    public final Provider<Application> applicationProvider;

    public DigedBeanGreenDaoImpl_Factory(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Makes a new store on each call and reads the application from the provider each time. The
     * members injector runs only after construction, on the built instance.
     */
    @Override
    public DigedBeanGreenDaoImpl get() {
        return MembersInjectors.injectMembers(membersInjector, new DigedBeanGreenDaoImpl(applicationProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<DigedBeanGreenDaoImpl> create(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        return new DigedBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
    }
}
