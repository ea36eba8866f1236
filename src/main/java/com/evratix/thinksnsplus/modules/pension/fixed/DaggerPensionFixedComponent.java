/*
 * Wires the fixed deposit screen for PensionFixedActivity. Builder.build() requires an
 * AppComponent and a PensionFixedModule. initialize chains providers from the app's Application
 * and ServiceManager through the repositories and the presenter's injector to the activity's
 * injector, and inject hands the activity to that injector. The presenter provider is cached, so
 * one component yields one PensionFixedPresenter however many times it is asked.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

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
 * Component of the fixed deposit screen: builds its provider graph once and injects PensionFixedActivity.
 */
public final class DaggerPensionFixedComponent implements PensionFixedComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<PensionFixedPresenter> pensionFixedPresenterMembersInjector;

    public Provider<PensionFixedContract.View> viewProvider;

    public Provider<PensionFixedPresenter> presenterProvider;

    public MembersInjector<PensionFixedActivity> pensionFixedActivityMembersInjector;

    /**
     * Only build() reaches this, after its checks have passed.
     */
    private DaggerPensionFixedComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Calls through to the AppComponent on each get(). A null Application becomes a
        // NullPointerException with this message.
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
        // Both repositories are built over the same ServiceManager provider, and neither is
        // wrapped in DoubleCheck in this component.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.pensionFixedPresenterMembersInjector =
                PensionFixedPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        // Captures the builder's module, whose view is the container fragment the activity passed
        // in.
        this.viewProvider = PensionFixedModule_ProvidePensionFixedViewFactory.create(builder.pensionFixedModule);
        // DoubleCheck keeps the first presenter built and returns it on later get() calls. A
        // second inject on this component therefore reuses that presenter instead of building
        // another.
        this.presenterProvider = DoubleCheck.provider(
                PensionFixedPresenter_Factory.create(pensionFixedPresenterMembersInjector, viewProvider));
        this.pensionFixedActivityMembersInjector = PensionFixedActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PensionFixedActivity pensionFixedActivity) {
        pensionFixedActivityMembersInjector.injectMembers(pensionFixedActivity);
    }

    public static final class Builder {
        public PensionFixedModule pensionFixedModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks both inputs before constructing. A missing one throws IllegalStateException
         * naming its class, and no partial component is left behind.
         */
        public PensionFixedComponent build() {
            if (pensionFixedModule == null) {
                throw new IllegalStateException(PensionFixedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionFixedComponent(this);
        }

        public Builder pensionFixedModule(PensionFixedModule pensionFixedModule) {
            // Null is rejected at once with NullPointerException, so build() only has to check for
            // a setter that was never called.
            this.pensionFixedModule = Preconditions.checkNotNull(pensionFixedModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
