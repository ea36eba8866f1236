/*
 * A Dagger factory that hands out the view held by a DynamicVideoListPresenterModule2. Each get()
 * asks the module for the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by the module.
 */
public final class DynamicVideoListPresenterModule2_ProvideViewFactory implements Factory<DynamicVideoListContract.View> {
    public final DynamicVideoListPresenterModule2 module;

    public DynamicVideoListPresenterModule2_ProvideViewFactory(DynamicVideoListPresenterModule2 module) {
        this.module = module;
    }

    @Override
    public DynamicVideoListContract.View get() {
        // A null view from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicVideoListContract.View> create(DynamicVideoListPresenterModule2 module) {
        return new DynamicVideoListPresenterModule2_ProvideViewFactory(module);
    }
}
