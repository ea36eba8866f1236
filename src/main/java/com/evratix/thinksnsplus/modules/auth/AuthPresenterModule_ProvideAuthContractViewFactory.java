/*
 * Adapts AuthPresenterModule into a provider of the auth view. It keeps the module given to create
 * and calls provideAuthContractView again on every get(), so each presenter built by
 * AuthPresenter_Factory receives the module's view.
 */
package com.evratix.thinksnsplus.modules.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the view. A null view makes get() throw.
 */
public final class AuthPresenterModule_ProvideAuthContractViewFactory implements Factory<AuthContract.View> {
    public final AuthPresenterModule module;

    public AuthPresenterModule_ProvideAuthContractViewFactory(AuthPresenterModule module) {
        this.module = module;
    }

    @Override
    public AuthContract.View get() {
        return Preconditions.checkNotNull(module.provideAuthContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthContract.View> create(AuthPresenterModule module) {
        return new AuthPresenterModule_ProvideAuthContractViewFactory(module);
    }
}
