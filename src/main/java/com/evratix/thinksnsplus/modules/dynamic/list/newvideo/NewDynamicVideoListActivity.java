/*
 * Hosts NewDynamicVideoListFragment2 as a whole screen, passing the intent's extras as the
 * fragment's arguments, and injects the fragment's presenter through a Dagger component.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A video channel on its own screen (the intent's extras are the list's arguments, e.g.
 * "max_id" = the channel id).
 */
public class NewDynamicVideoListActivity extends TSActivity<NewDynamicVideoListPresenter, NewDynamicVideoListFragment2> {

    @Override
    public NewDynamicVideoListFragment2 getFragment() {
        return NewDynamicVideoListFragment2.Companion.newInstance(getIntent().getExtras(), null);
    }

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the presenter's view.
        DaggerNewDynamicVideoListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new NewDynamicVideoListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first, and when it returns true the activity stays
        // open.
        if (mContanierFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
