/*
 * Fills the two injected fields of UserInfoRepository after it has been constructed. Each
 * injectMembers call takes one value from each provider, the auth repository first and then the
 * service manager, and writes them straight into the fields. UserInfoRepository_Factory keeps one
 * of these injectors and runs it on every repository it creates.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the repository's injected fields.
 */
public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
    public final Provider<AuthRepository> authRepositoryProvider;

    public final Provider<ServiceManager> serviceManagerProvider;

    public UserInfoRepository_MembersInjector(Provider<AuthRepository> authRepositoryProvider, Provider<ServiceManager> serviceManagerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> authRepositoryProvider, Provider<ServiceManager> serviceManagerProvider) {
        return new UserInfoRepository_MembersInjector(authRepositoryProvider, serviceManagerProvider);
    }

    @Override
    public void injectMembers(UserInfoRepository instance) {
        // A null target throws NullPointerException before any provider is called, so nothing is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAuthRepository = authRepositoryProvider.get();
        instance.mServiceManager = serviceManagerProvider.get();
    }
}
