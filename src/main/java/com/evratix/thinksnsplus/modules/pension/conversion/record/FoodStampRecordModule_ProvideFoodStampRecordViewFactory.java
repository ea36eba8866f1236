/*
 * Adapts a FoodStampRecordModule to the Factory interface so the presenter's factory can read the
 * records screen's view through a Provider. Every get asks the module again, and the module always
 * returns the view it was constructed with.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by FoodStampRecordModule.
 */
public final class FoodStampRecordModule_ProvideFoodStampRecordViewFactory implements Factory<FoodStampRecordContract.View> {
    public final FoodStampRecordModule module;

    public FoodStampRecordModule_ProvideFoodStampRecordViewFactory(FoodStampRecordModule module) {
        this.module = module;
    }

    @Override
    public FoodStampRecordContract.View get() {
        // A null view fails here with a NullPointerException and this message, before the
        // presenter's constructor can receive it.
        return Preconditions.checkNotNull(module.provideFoodStampRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoodStampRecordContract.View> create(FoodStampRecordModule module) {
        return new FoodStampRecordModule_ProvideFoodStampRecordViewFactory(module);
    }
}
