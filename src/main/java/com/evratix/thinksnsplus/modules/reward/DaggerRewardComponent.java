/*
 * Wires RewardFragment to a RewardPresenter. The Builder takes a RewardModule and the
 * AppComponent, initialize turns them into a chain of providers once, and inject runs the
 * fragment's injector. The Application and the ServiceManager come from the AppComponent, and both
 * repositories are built over the ServiceManager provider. Only the presenter provider is wrapped
 * in DoubleCheck, so one component hands out a single presenter, while the repository providers
 * are not cached here.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the reward list: builds its provider graph once and injects RewardFragment.
 */
public final class DaggerRewardComponent implements RewardComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<RewardPresenter> rewardPresenterMembersInjector;

    public Provider<RewardContract.View> viewProvider;

    public Provider<RewardPresenter> presenterProvider;

    public MembersInjector<RewardFragment> rewardFragmentMembersInjector;

    private DaggerRewardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // The anonymous class keeps the AppComponent and asks it on each get. A null from
        // Application() throws with this message instead of reaching the presenter.
        this.applicationProvider =
                new Factory<Application>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Both repository factories take serviceManagerProvider, so it must be assigned first, or
        // they would hold null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.rewardPresenterMembersInjector =
                RewardPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        this.viewProvider = RewardModule_ProvideRewardViewFactory.create(builder.rewardModule);
        // DoubleCheck keeps the first presenter built, so every later get, including repeated
        // inject calls, returns that one instance for this component's lifetime.
        this.presenterProvider = DoubleCheck.provider(
                RewardPresenter_Factory.create(rewardPresenterMembersInjector, viewProvider));
        // The fragment injector takes presenterProvider, so it is created last.
        this.rewardFragmentMembersInjector = RewardFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RewardFragment rewardFragment) {
        // The first call builds and injects the presenter; later calls give the fragment the same
        // cached one.
        rewardFragmentMembersInjector.injectMembers(rewardFragment);
    }

    public static final class Builder {
        public RewardModule rewardModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are checked here, so a missing module or AppComponent fails at build time
         * with its class name rather than later inside a provider.
         */
        public RewardComponent build() {
            if (rewardModule == null) {
                throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRewardComponent(this);
        }

        public Builder rewardModule(RewardModule rewardModule) {
            // Null is rejected at the setter, so build only has to catch setters that were never
            // called.
            this.rewardModule = Preconditions.checkNotNull(rewardModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
