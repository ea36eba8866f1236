package com.evratix.thinksnsplus.modules.reward;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the reward list's presenter.
 */
@Module
public class RewardModule {
    public final RewardContract.View view;

    public RewardModule(RewardContract.View view) {
        this.view = view;
    }

    @Provides
    public RewardContract.View provideRewardView() {
        return view;
    }
}
