package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the older video list as its presenter's view.
 */
@Module
public class DynamicVideoListPresenterModule2 {
    public final DynamicVideoListContract.View view;

    public DynamicVideoListPresenterModule2(DynamicVideoListContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicVideoListContract.View provideView() {
        return view;
    }
}
