/*
 * Builds UserInfoRepository for the graph. get() calls the no-argument constructor, then hands the
 * new object to the members injector, which fills mAuthRepository and mServiceManager, so every
 * get() returns a new repository with both fields set.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates the repository, then injects its fields.
 */
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
    public final MembersInjector<UserInfoRepository> membersInjector;

    public UserInfoRepository_Factory(MembersInjector<UserInfoRepository> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public UserInfoRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository());
    }

    public static Factory<UserInfoRepository> create(MembersInjector<UserInfoRepository> membersInjector) {
        return new UserInfoRepository_Factory(membersInjector);
    }
}
