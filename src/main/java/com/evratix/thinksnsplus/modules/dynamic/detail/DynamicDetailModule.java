package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the graph the detail fragment as the presenter's view.
 */
@Module
public class DynamicDetailModule {
    public final DynamicDetailContract.View mView;

    public DynamicDetailModule(DynamicDetailContract.View view) {
        mView = view;
    }

    @Provides
    public DynamicDetailContract.View provideView() {
        return mView;
    }
}
