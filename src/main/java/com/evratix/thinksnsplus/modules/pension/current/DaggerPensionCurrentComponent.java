/*
 * Wires the current pension screen. The builder takes the app-wide AppComponent and a
 * PensionCurrentModule carrying the view, and initialize chains providers from the application and
 * service manager, through both repositories and the presenter factory, down to the activity's
 * injector. The presenter provider is wrapped in DoubleCheck, so all injections through one
 * component instance share a single presenter. build fails unless both parts were set.
 */
package com.evratix.thinksnsplus.modules.pension.current;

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
 * Component of the current pension screen: builds its provider graph once and injects PensionCurrentActivity.
 */
public final class DaggerPensionCurrentComponent implements PensionCurrentComponent {
    /**
     * Asks AppComponent for the application on every get and keeps nothing itself.
     */
    public Provider<Application> applicationProvider;

    /**
     * Feeds both repository factories below.
     */
    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    /**
     * Runs after the presenter's constructor to set the application, both repositories and the
     * injected methods.
     */
    public MembersInjector<PensionCurrentPresenter> pensionCurrentPresenterMembersInjector;

    /**
     * Always returns the view held by the module passed to the builder.
     */
    public Provider<PensionCurrentContract.View> viewProvider;

    /**
     * Cached: the first get builds and injects the presenter, and later gets return that same
     * object.
     */
    public Provider<PensionCurrentPresenter> presenterProvider;

    public MembersInjector<PensionCurrentActivity> pensionCurrentActivityMembersInjector;

    /**
     * Private, so construction goes only through Builder.build, after both null checks.
     */
    private DaggerPensionCurrentComponent(Builder builder) {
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
                    // Captures the builder's AppComponent when initialize runs; later builder
                    // changes don't affect this factory.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null application fails here with a NullPointerException and this
                        // message.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same pattern as the application provider, reading AppComponent.serviceManager() on each
        // get.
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
        // Uses the same service manager provider as the base dynamic repository.
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        // Argument order follows the injector: application, base dynamic repository, pension
        // repository.
        this.pensionCurrentPresenterMembersInjector =
                PensionCurrentPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        // The module is non-null here, because build checked it first.
        this.viewProvider = PensionCurrentModule_ProvidePensionCurrentViewFactory.create(builder.pensionCurrentModule);
        // DoubleCheck makes the first get build the presenter once; a second inject on the same
        // component receives the same presenter, view and repositories.
        this.presenterProvider = DoubleCheck.provider(
                PensionCurrentPresenter_Factory.create(pensionCurrentPresenterMembersInjector, viewProvider));
        // Created last because it needs the cached presenter provider.
        this.pensionCurrentActivityMembersInjector = PensionCurrentActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PensionCurrentActivity pensionCurrentActivity) {
        // Sets the component's single cached presenter on the given activity.
        pensionCurrentActivityMembersInjector.injectMembers(pensionCurrentActivity);
    }

    public static final class Builder {
        public PensionCurrentModule pensionCurrentModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public PensionCurrentComponent build() {
            // The module is checked before AppComponent, so if both are missing, the error names
            // the module.
            if (pensionCurrentModule == null) {
                throw new IllegalStateException(PensionCurrentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionCurrentComponent(this);
        }

        public Builder pensionCurrentModule(PensionCurrentModule pensionCurrentModule) {
            // A null module throws at once rather than at build time.
            this.pensionCurrentModule = Preconditions.checkNotNull(pensionCurrentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null check as the module setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
