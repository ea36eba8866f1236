/*
 * Hosts a LoginFragment driven by a LoginPresenter. The third-party info travels in the launching
 * intent and is read back when the fragment is made. componentInject builds a login component with
 * the hosted fragment as the view and injects this activity.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.login.DaggerLoginComponent;
import com.evratix.thinksnsplus.modules.login.LoginFragment;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;
import com.evratix.thinksnsplus.modules.login.LoginPresenterModule;

/**
 * Binds a third-party account bound to no user (extra "bundle_third_info") to a phone, with the
 * code sent to it, and signs in.
 */
public class BindPhoneActivity extends TSActivity<LoginPresenter, LoginFragment> {
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    /**
     * The bean is stored with putExtra and read back with getSerializableExtra, so it must be
     * Serializable.
     */
    public static void startBindPhoneActivity(Activity activity, ThridInfoBean thridInfoBean) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra(BUNDLE_THIRD_INFO, thridInfoBean);
        activity.startActivity(intent);
    }

    @Override
    public LoginFragment getFragment() {
        // If the extra is missing, the fragment receives null as its info.
        return LoginFragment.newInstance(false, (ThridInfoBean) getIntent().getSerializableExtra(BUNDLE_THIRD_INFO));
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's view, so it must already hold the fragment
        // when this runs.
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
