/*
 * Wires the my pension screen. The builder collects a PensionMyModule and an AppComponent,
 * initialize turns them into a chain of providers, and inject hands PensionMyActivity its
 * presenter. The application and service manager are fetched from the AppComponent on every get,
 * and both repositories are made from the service manager. The presenter is built from the
 * module's view and then given the application and both repositories. Nothing in the chain is
 * cached, so every get on presenterProvider builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the my pension screen: builds its provider graph once and injects PensionMyActivity.
 */
public final class DaggerPensionMyComponent implements PensionMyComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<PensionMyPresenter> pensionMyPresenterMembersInjector;

    public Provider<PensionMyContract.View> viewProvider;

    public Provider<PensionMyPresenter> presenterProvider;

    public MembersInjector<PensionMyActivity> pensionMyActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, after both inputs have been checked.
     */
    private DaggerPensionMyComponent(Builder builder) {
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
                    // The AppComponent is captured once, when initialize runs; later changes to
                    // the builder do not reach this provider.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null from the AppComponent becomes a NullPointerException with this
                        // message when the provider is used, not when the component is built.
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
        // The injector receives the three providers, not their values, so no repository is created
        // until a presenter is injected.
        this.pensionMyPresenterMembersInjector =
                PensionMyPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        this.viewProvider = PensionMyModule_ProvidePensionMyViewFactory.create(builder.pensionMyModule);
        // Not wrapped in any cache: each get constructs and injects a fresh presenter.
        this.presenterProvider = PensionMyPresenter_Factory.create(pensionMyPresenterMembersInjector, viewProvider);
        this.pensionMyActivityMembersInjector = PensionMyActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Every call asks presenterProvider again, so injecting the same activity twice gives it two
     * different presenters.
     */
    @Override
    public void inject(PensionMyActivity pensionMyActivity) {
        pensionMyActivityMembersInjector.injectMembers(pensionMyActivity);
    }

    public static final class Builder {
        public PensionMyModule pensionMyModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public PensionMyComponent build() {
            // Both inputs are required and can be set in either order. A missing one stops build
            // with an IllegalStateException that names its type.
            if (pensionMyModule == null) {
                throw new IllegalStateException(PensionMyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionMyComponent(this);
        }

        public Builder pensionMyModule(PensionMyModule pensionMyModule) {
            // A null module is rejected here with a NullPointerException, before build is ever
            // reached.
            this.pensionMyModule = Preconditions.checkNotNull(pensionMyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
