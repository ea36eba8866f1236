/*
 * Keeps the view passed to the constructor and hands back that same instance each time Dagger asks
 * for a LoginContract.View.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the given view as LoginContract.View.
 */
@Module
public class LoginPresenterModule {
    public final LoginContract.View view;

    public LoginPresenterModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View provideLoginContractView() {
        return view;
    }
}
