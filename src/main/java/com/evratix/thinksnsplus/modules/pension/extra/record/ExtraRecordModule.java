package com.evratix.thinksnsplus.modules.pension.extra.record;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the withdrawal records screen's presenter.
 */
@Module
public class ExtraRecordModule {
    public final ExtraRecordContract.View view;

    public ExtraRecordModule(ExtraRecordContract.View view) {
        this.view = view;
    }

    @Provides
    public ExtraRecordContract.View provideExtraRecordView() {
        return view;
    }
}
