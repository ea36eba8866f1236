/*
 * Builds a new PensionFixedPresenter on every get. The view from viewProvider goes to the
 * constructor. The members injector then fills the base fields and the repository on that same
 * instance before it is returned.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class PensionFixedPresenter_Factory implements Factory<PensionFixedPresenter> {
    public final MembersInjector<PensionFixedPresenter> membersInjector;

    public final Provider<PensionFixedContract.View> viewProvider;

    public PensionFixedPresenter_Factory(MembersInjector<PensionFixedPresenter> membersInjector, Provider<PensionFixedContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PensionFixedPresenter get() {
        // The constructor runs before field injection, so code in the constructor cannot use the
        // repository or other injected fields.
        return MembersInjectors.injectMembers(membersInjector, new PensionFixedPresenter(viewProvider.get()));
    }

    public static Factory<PensionFixedPresenter> create(MembersInjector<PensionFixedPresenter> membersInjector, Provider<PensionFixedContract.View> viewProvider) {
        return new PensionFixedPresenter_Factory(membersInjector, viewProvider);
    }
}
