/*
 * Hosts ApplyForFragment and wires its dependencies: componentInject builds the Dagger component
 * from the app-wide component and from a module that uses the container fragment as the view, then
 * injects this activity.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ApplyForActivity extends TSActivity<ApplyForPresenter, ApplyForFragment> {

    @Override
    public void componentInject() {
        DaggerApplyForComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .applyForModule(new ApplyForModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ApplyForFragment getFragment() {
        return ApplyForFragment.newInstance();
    }
}
