/*
 * Produces DynamicToolBeanGreenDaoImpl objects for dependency injection from an application
 * provider and a members injector, both stored once and never replaced. The store it builds keeps
 * the application as its only state.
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
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
    public final MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector;

    /**
     * Queried on every get(), not once at construction.
     */
    public final Provider<Application> applicationProvider;

    public DynamicToolBeanGreenDaoImpl_Factory(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Constructs first, then injects members, then returns the store; no instance is reused
     * between calls.
     */
    @Override
    public DynamicToolBeanGreenDaoImpl get() {
        return MembersInjectors.injectMembers(membersInjector, new DynamicToolBeanGreenDaoImpl(applicationProvider.get()));
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<DynamicToolBeanGreenDaoImpl> create(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        return new DynamicToolBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
    }
}
