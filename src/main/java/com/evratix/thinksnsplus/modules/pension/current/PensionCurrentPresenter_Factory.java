/*
 * Builds a PensionCurrentPresenter in two steps: the constructor takes the view from the view
 * provider, then the members injector fills its fields and the same instance is returned.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class PensionCurrentPresenter_Factory implements Factory<PensionCurrentPresenter> {
    public final MembersInjector<PensionCurrentPresenter> membersInjector;

    public final Provider<PensionCurrentContract.View> viewProvider;

    public PensionCurrentPresenter_Factory(MembersInjector<PensionCurrentPresenter> membersInjector, Provider<PensionCurrentContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PensionCurrentPresenter get() {
        // Each call makes a new presenter; keeping one per screen is up to whoever wraps this
        // factory.
        return MembersInjectors.injectMembers(membersInjector, new PensionCurrentPresenter(viewProvider.get()));
    }

    public static Factory<PensionCurrentPresenter> create(MembersInjector<PensionCurrentPresenter> membersInjector, Provider<PensionCurrentContract.View> viewProvider) {
        return new PensionCurrentPresenter_Factory(membersInjector, viewProvider);
    }
}
