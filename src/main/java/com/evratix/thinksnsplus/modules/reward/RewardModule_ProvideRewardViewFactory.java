/*
 * Wraps a RewardModule as the view provider that DaggerRewardComponent hands to the presenter
 * factory; each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by RewardModule.
 */
public final class RewardModule_ProvideRewardViewFactory implements Factory<RewardContract.View> {
    public final RewardModule module;

    public RewardModule_ProvideRewardViewFactory(RewardModule module) {
        this.module = module;
    }

    @Override
    public RewardContract.View get() {
        // A module built with a null view fails here with this message, not later inside the
        // presenter.
        return Preconditions.checkNotNull(module.provideRewardView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardContract.View> create(RewardModule module) {
        return new RewardModule_ProvideRewardViewFactory(module);
    }
}
