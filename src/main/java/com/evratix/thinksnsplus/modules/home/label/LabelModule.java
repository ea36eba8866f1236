/*
 * Holds the view passed at construction and supplies it, unchecked and unchanged, as the
 * LabelContract.View binding.
 */
package com.evratix.thinksnsplus.modules.home.label;

import dagger.Provides;

@dagger.Module
public class LabelModule {

    public final LabelContract.View view;

    public LabelModule(LabelContract.View view) {
        this.view = view;
    }

    @Provides
    public LabelContract.View provideView() {
        return this.view;
    }
}
