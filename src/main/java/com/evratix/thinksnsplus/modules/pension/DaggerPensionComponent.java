/*
 * Dagger component for the pension fragment. The builder takes the app component and the module
 * that holds the view, and build() refuses to go on if either is missing. initialize then wires
 * every provider once. Two anonymous factories read the application and the service manager from
 * the app component on each get(). Both repositories are built from the service manager and
 * passed, with the application, into the presenter injector. The presenter factory is wrapped in
 * DoubleCheck, so one component creates one presenter and reuses it for every inject call.
 */
package com.evratix.thinksnsplus.modules.pension;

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
 * Component of the pension tab: builds its provider graph once and injects PensionFragment.
 */
public final class DaggerPensionComponent implements PensionComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<PensionPresenter> pensionPresenterMembersInjector;

    public Provider<PensionContract.View> viewProvider;

    public Provider<PensionPresenter> presenterProvider;

    public MembersInjector<PensionFragment> pensionFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), after its checks.
     */
    private DaggerPensionComponent(Builder builder) {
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
                    // The app component is copied from the builder when wiring, so later changes
                    // to the builder do not affect this provider.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null application from the app component becomes a NullPointerException
                        // with this message instead of a silent null.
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
        // Both repository factories read the service manager through serviceManagerProvider, so
        // both pass through the same null check.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.pensionPresenterMembersInjector =
                PensionPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        this.viewProvider = PensionPresenterModule_ProvidePensionViewFactory.create(builder.pensionPresenterModule);
        // DoubleCheck keeps the first presenter it creates, so two fragments injected by one
        // component share one presenter and its single view.
        this.presenterProvider = DoubleCheck.provider(
                PensionPresenter_Factory.create(pensionPresenterMembersInjector, viewProvider));
        this.pensionFragmentMembersInjector = PensionFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PensionFragment pensionFragment) {
        // Sets the fragment's presenter field; the first call is the one that creates the
        // presenter.
        pensionFragmentMembersInjector.injectMembers(pensionFragment);
    }

    public static final class Builder {
        public PensionPresenterModule pensionPresenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public PensionComponent build() {
            // Both inputs are checked at build time, so a missing one fails here and not on a
            // later get().
            if (pensionPresenterModule == null) {
                throw new IllegalStateException(PensionPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionComponent(this);
        }

        public Builder pensionPresenterModule(PensionPresenterModule pensionPresenterModule) {
            // The setters reject null at once with a NullPointerException.
            this.pensionPresenterModule = Preconditions.checkNotNull(pensionPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
