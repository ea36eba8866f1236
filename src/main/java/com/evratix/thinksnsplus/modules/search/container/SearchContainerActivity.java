package com.evratix.thinksnsplus.modules.search.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneFragment;

/**
 * The search screen opened from the home tab's search box: users searched by name.
 */
public class SearchContainerActivity extends TSActivity<SearchSomeOneContract.Presenter, SearchSomeOneFragment> {

    @Override
    public SearchSomeOneFragment getFragment() {
        return SearchSomeOneFragment.newInstance();
    }

    /**
     * The search list injects its own presenter.
     */
    @Override
    public void componentInject() {
    }
}
