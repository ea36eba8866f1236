package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Picks a user to mention (@). The caller's onActivityResult gets request code
 * {@link #REQUEST_CODE_AT_USER} and the chosen user as the Parcelable UserInfoBean extra
 * {@link #EXTRA_AT_USER}.
 */
public class AtUserActivity extends TSActivity<AtUserListPresenter, AtUserListFragment> {
    public static final int REQUEST_CODE_AT_USER = 3000;
    public static final String EXTRA_AT_USER = "at_user";

    public static void startForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), AtUserActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE_AT_USER);
    }

    @Override
    public AtUserListFragment getFragment() {
        return AtUserListFragment.newInstance();
    }

    @Override
    public void componentInject() {
        DaggerAtUserComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .atUserListModule(new AtUserListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
