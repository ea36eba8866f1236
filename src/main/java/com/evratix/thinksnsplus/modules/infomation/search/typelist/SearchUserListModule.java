package com.evratix.thinksnsplus.modules.infomation.search.typelist;

import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the graph the user list as the search presenter's view.
 */
@Module
public class SearchUserListModule {
    public final SearchSomeOneContract.View mView;

    public SearchUserListModule(SearchSomeOneContract.View view) {
        mView = view;
    }

    @Provides
    public SearchSomeOneContract.View provideView() {
        return mView;
    }
}
