package com.evratix.thinksnsplus.modules.pension.fixed;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the fixed deposit screen's presenter.
 */
@Module
public class PensionFixedModule {
    public final PensionFixedContract.View view;

    public PensionFixedModule(PensionFixedContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionFixedContract.View providePensionFixedView() {
        return view;
    }
}
