/*
 * Keeps the view given to its constructor and returns that same instance whenever Dagger asks for
 * a MineContract.View.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the given view as MineContract.View.
 */
@Module
public class MinePresenterModule {
    public final MineContract.View view;

    public MinePresenterModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    public MineContract.View provideMineContractView() {
        return view;
    }
}
