package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the graph the @-user list as the presenter's view.
 */
@Module
public class AtUserListModule {
    public final AtUserContract.View mView;

    public AtUserListModule(AtUserContract.View view) {
        mView = view;
    }

    @Provides
    public AtUserContract.View provideView() {
        return mView;
    }
}
