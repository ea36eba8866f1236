/*
 * Builds an AuthRepository with its empty constructor and passes it through the members injector,
 * because all of its dependencies arrive as fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates the repository, then injects its fields.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
    public final MembersInjector<AuthRepository> membersInjector;

    public AuthRepository_Factory(MembersInjector<AuthRepository> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public AuthRepository get() {
        // Each get returns a new instance whose fields are filled before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new AuthRepository());
    }

    public static Factory<AuthRepository> create(MembersInjector<AuthRepository> membersInjector) {
        return new AuthRepository_Factory(membersInjector);
    }
}
