/*
 * Hosts AuthFragment: componentInject builds an auth component from the app-wide component and a
 * module wrapping the container fragment, then injects the activity. getFragment creates the
 * fragment and passes on the "intent_jump_ali_bind" flag from the launching intent.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AuthActivity extends TSActivity<AuthPresenter, AuthFragment> {

    @Override
    public void componentInject() {
        DaggerAuthComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .authPresenterModule(new AuthPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public AuthFragment getFragment() {
        Intent intent = getIntent();
        // A missing intent and a missing extra both leave the flag false.
        boolean jumpAliBind = false;
        if (intent != null) {
            jumpAliBind = intent.getBooleanExtra("intent_jump_ali_bind", false);
        }
        return AuthFragment.newInstance(jumpAliBind);
    }

}
