package com.evratix.thinksnsplus.modules.pension;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the pension tab's presenter.
 */
@Module
public class PensionPresenterModule {
    public final PensionContract.View view;

    public PensionPresenterModule(PensionContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionContract.View providePensionView() {
        return view;
    }
}
