/*
 * Hosts the withdrawal screen as an activity wrapping ExtraFragment, with ExtraPresenter wired in
 * by a Dagger component built from the app-wide component and an ExtraModule around the container
 * fragment.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ExtraActivity extends TSActivity<ExtraPresenter, ExtraFragment> {

    public static final String EXTRA_PROPERTY = "extra_property";

    @Override
    public void componentInject() {
        DaggerExtraComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .extraModule(new ExtraModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ExtraFragment getFragment() {
        // The EXTRA_PROPERTY string extra is passed through as the fragment's total-property
        // argument; if the extra is absent, getStringExtra returns null and the fragment starts
        // with no total text.
        return ExtraFragment.newInstance(getIntent().getStringExtra(EXTRA_PROPERTY));
    }
}
