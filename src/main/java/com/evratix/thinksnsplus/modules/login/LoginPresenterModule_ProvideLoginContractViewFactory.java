/*
 * Dagger provider of the login view that asks the module again on each get(); create() is a static
 * shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the view. A null view makes get() throw.
 */
public final class LoginPresenterModule_ProvideLoginContractViewFactory implements Factory<LoginContract.View> {
    public final LoginPresenterModule module;

    public LoginPresenterModule_ProvideLoginContractViewFactory(LoginPresenterModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View get() {
        // The module returns the view it stored, so every get() yields that one instance. The
        // check turns a null view into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.View> create(LoginPresenterModule module) {
        return new LoginPresenterModule_ProvideLoginContractViewFactory(module);
    }
}
