package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;

/**
 * Host of the "find people" page.
 */
public class FindSomeOneContainerActivity extends TSActivity<SearchSomeOneContract.Presenter, FindSomeOneContainerFragment> {

    @Override
    public FindSomeOneContainerFragment getFragment() {
        return FindSomeOneContainerFragment.newInstance();
    }

    /**
     * The user list injects its own presenter.
     */
    @Override
    public void componentInject() {
    }
}
