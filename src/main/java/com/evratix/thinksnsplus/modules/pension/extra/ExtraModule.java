package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the withdrawal screen's presenter.
 */
@Module
public class ExtraModule {
    public final ExtraContract.View view;

    public ExtraModule(ExtraContract.View view) {
        this.view = view;
    }

    @Provides
    public ExtraContract.View provideExtraView() {
        return view;
    }
}
