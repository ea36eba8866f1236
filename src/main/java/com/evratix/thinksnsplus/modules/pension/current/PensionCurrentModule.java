package com.evratix.thinksnsplus.modules.pension.current;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the current pension screen's presenter.
 */
@Module
public class PensionCurrentModule {
    public final PensionCurrentContract.View view;

    public PensionCurrentModule(PensionCurrentContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionCurrentContract.View providePensionCurrentView() {
        return view;
    }
}
