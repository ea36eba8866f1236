/*
 * Holds the view given at construction and returns that same object from provideAuthContractView.
 * DaggerAuthComponent reads it through the module's view factory.
 */
package com.evratix.thinksnsplus.modules.auth;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the given view as AuthContract.View.
 */
@Module
public class AuthPresenterModule {
    public final AuthContract.View view;

    public AuthPresenterModule(AuthContract.View view) {
        this.view = view;
    }

    @Provides
    public AuthContract.View provideAuthContractView() {
        return view;
    }
}
