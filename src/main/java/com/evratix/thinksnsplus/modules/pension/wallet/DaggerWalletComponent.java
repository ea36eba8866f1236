/*
 * Wires the wallet screen. The builder collects a WalletModule and an AppComponent, initialize
 * chains them into providers, and inject hands WalletActivity its presenter. The application and
 * service manager are fetched from the AppComponent on every get, and both repositories are made
 * from the service manager. The presenter is built from the module's view and field-injected, and
 * unlike the other providers it is cached. Every injection done through one component instance
 * therefore receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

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
 * Component of the wallet screen: builds its provider graph once and injects WalletActivity.
 */
public final class DaggerWalletComponent implements WalletComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<WalletPresenter> walletPresenterMembersInjector;

    public Provider<WalletContract.View> viewProvider;

    public Provider<WalletPresenter> presenterProvider;

    public MembersInjector<WalletActivity> walletActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, once both inputs have been checked.
     */
    private DaggerWalletComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factories that take it.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // The AppComponent is read from the builder once, at initialize time; later
                    // builder changes do not reach this provider.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null from the AppComponent becomes a NullPointerException with this
                        // message when the provider is used, not at build time.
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
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        // The injector keeps providers, not values, so no repository exists until a presenter is
        // injected.
        this.walletPresenterMembersInjector =
                WalletPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        this.viewProvider = WalletModule_ProvideWalletViewFactory.create(builder.walletModule);
        // DoubleCheck keeps the first presenter built, so every later get from this component
        // returns that same instance. The cache lives as long as the component does.
        this.presenterProvider = DoubleCheck.provider(
                WalletPresenter_Factory.create(walletPresenterMembersInjector, viewProvider));
        this.walletActivityMembersInjector = WalletActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(WalletActivity walletActivity) {
        // Because presenterProvider is cached, injecting again with this component hands over the
        // presenter already built.
        walletActivityMembersInjector.injectMembers(walletActivity);
    }

    public static final class Builder {
        public WalletModule walletModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public WalletComponent build() {
            // Both inputs are required and can be set in either order. A missing one stops build
            // with an IllegalStateException that names its type.
            if (walletModule == null) {
                throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletComponent(this);
        }

        public Builder walletModule(WalletModule walletModule) {
            // A null module is rejected here with a NullPointerException, before build is reached.
            this.walletModule = Preconditions.checkNotNull(walletModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
