/*
 * Wires BackgroundRequestTaskBeanGreenDaoImpl into Dagger's graph: both dependencies arrive as
 * providers held in final fields, and each get() call asks the application provider again and
 * constructs a new store rather than reusing one.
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
public final class BackgroundRequestTaskBeanGreenDaoImpl_Factory implements Factory<BackgroundRequestTaskBeanGreenDaoImpl> {
    public final MembersInjector<BackgroundRequestTaskBeanGreenDaoImpl> membersInjector;

    public final Provider<Application> applicationProvider;

    public BackgroundRequestTaskBeanGreenDaoImpl_Factory(MembersInjector<BackgroundRequestTaskBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BackgroundRequestTaskBeanGreenDaoImpl get() {
        // The constructor must run before injection, since the members injector works on an
        // existing object; injectMembers hands that object back.
        return MembersInjectors.injectMembers(membersInjector, new BackgroundRequestTaskBeanGreenDaoImpl(applicationProvider.get()));
    }

    /**
     * Static entry point that only calls the constructor.
     */
    public static Factory<BackgroundRequestTaskBeanGreenDaoImpl> create(MembersInjector<BackgroundRequestTaskBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        return new BackgroundRequestTaskBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
    }
}
