package com.evratix.thinksnsplus.modules.pension.conversion.record;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the food-stamp conversion records screen's presenter.
 */
@Module
public class FoodStampRecordModule {
    public final FoodStampRecordContract.View view;

    public FoodStampRecordModule(FoodStampRecordContract.View view) {
        this.view = view;
    }

    @Provides
    public FoodStampRecordContract.View provideFoodStampRecordView() {
        return view;
    }
}
