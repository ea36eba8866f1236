/*
 * Adapts ExtraRecordModule to a Dagger Factory. get() asks the module for its view each time and
 * throws NullPointerException with this message if that view is null.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by ExtraRecordModule.
 */
public final class ExtraRecordModule_ProvideExtraRecordViewFactory implements Factory<ExtraRecordContract.View> {
    public final ExtraRecordModule module;

    public ExtraRecordModule_ProvideExtraRecordViewFactory(ExtraRecordModule module) {
        this.module = module;
    }

    @Override
    public ExtraRecordContract.View get() {
        return Preconditions.checkNotNull(module.provideExtraRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps a reference to the module, so the view returned is whatever the module holds when
     * get() runs.
     */
    public static Factory<ExtraRecordContract.View> create(ExtraRecordModule module) {
        return new ExtraRecordModule_ProvideExtraRecordViewFactory(module);
    }
}
