/*
 * Builds a new PensionMyPresenter on each get. It passes the view from viewProvider to the
 * constructor, then lets the members injector fill the base fields and the repository on that
 * instance before returning it.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class PensionMyPresenter_Factory implements Factory<PensionMyPresenter> {
    public final MembersInjector<PensionMyPresenter> membersInjector;

    public final Provider<PensionMyContract.View> viewProvider;

    public PensionMyPresenter_Factory(MembersInjector<PensionMyPresenter> membersInjector, Provider<PensionMyContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PensionMyPresenter get() {
        // Construction comes first and field injection second, so the presenter's constructor
        // cannot rely on any injected field.
        return MembersInjectors.injectMembers(membersInjector, new PensionMyPresenter(viewProvider.get()));
    }

    public static Factory<PensionMyPresenter> create(MembersInjector<PensionMyPresenter> membersInjector, Provider<PensionMyContract.View> viewProvider) {
        return new PensionMyPresenter_Factory(membersInjector, viewProvider);
    }
}
