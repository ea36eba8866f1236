/*
 * Dagger factory that supplies the contract view from
 * NewDynamicVideoListPresenterModule.provideView and rejects null.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory
        implements Factory<NewDynamicVideoListContract.View> {
    public final NewDynamicVideoListPresenterModule module;

    public NewDynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(
            NewDynamicVideoListPresenterModule module) {
        this.module = module;
    }

    @Override
    public NewDynamicVideoListContract.View get() {
        // Asks the module again on every get; a null view from provideView becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Used by the activity component to wrap its module.
     */
    public static Factory<NewDynamicVideoListContract.View> create(
            NewDynamicVideoListPresenterModule module) {
        return new NewDynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(module);
    }
}
