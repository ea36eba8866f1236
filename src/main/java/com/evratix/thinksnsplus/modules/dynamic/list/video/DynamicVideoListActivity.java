package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The older video list on its own screen (the intent's extras are the list's arguments, e.g.
 * "refresh_enable"); the list injects its presenter itself.
 */
public class DynamicVideoListActivity extends TSActivity<IBasePresenter, DynamicVideoListFragment2> {

    @Override
    public DynamicVideoListFragment2 getFragment() {
        return DynamicVideoListFragment2.Companion.newInstance(getIntent().getExtras(), null);
    }

    @Override
    public void componentInject() {
    }
}
