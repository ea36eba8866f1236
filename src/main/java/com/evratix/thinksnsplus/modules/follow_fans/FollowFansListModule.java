package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the graph the list fragment as the presenter's view.
 */
@Module
public class FollowFansListModule {
    public final FollowFansListContract.View mView;

    public FollowFansListModule(FollowFansListContract.View view) {
        mView = view;
    }

    @Provides
    public FollowFansListContract.View provideView() {
        return mView;
    }
}
