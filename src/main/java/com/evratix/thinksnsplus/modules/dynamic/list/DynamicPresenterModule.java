package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the older feed list as its presenter's view.
 */
@Module
public class DynamicPresenterModule {
    public final DynamicContract.View view;

    public DynamicPresenterModule(DynamicContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicContract.View provideDynamicContractView() {
        return view;
    }
}
