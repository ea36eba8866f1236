package com.evratix.thinksnsplus.modules.pension.my;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the my pension screen's presenter.
 */
@Module
public class PensionMyModule {
    public final PensionMyContract.View view;

    public PensionMyModule(PensionMyContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionMyContract.View providePensionMyView() {
        return view;
    }
}
