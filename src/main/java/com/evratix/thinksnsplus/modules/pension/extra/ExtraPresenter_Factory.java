/*
 * Builds an ExtraPresenter on each get(). It constructs the presenter with the view from
 * viewProvider, then runs membersInjector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class ExtraPresenter_Factory implements Factory<ExtraPresenter> {
    public final MembersInjector<ExtraPresenter> membersInjector;

    public final Provider<ExtraContract.View> viewProvider;

    public ExtraPresenter_Factory(MembersInjector<ExtraPresenter> membersInjector, Provider<ExtraContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ExtraPresenter get() {
        // Construction comes first because field injection needs an instance. The presenter's
        // injected fields are set only once injectMembers has run.
        return MembersInjectors.injectMembers(membersInjector, new ExtraPresenter(viewProvider.get()));
    }

    public static Factory<ExtraPresenter> create(MembersInjector<ExtraPresenter> membersInjector, Provider<ExtraContract.View> viewProvider) {
        return new ExtraPresenter_Factory(membersInjector, viewProvider);
    }
}
