/*
 * Wires the withdrawal records screen for ExtraRecordActivity. The Builder takes an AppComponent
 * and an ExtraRecordModule, and build() refuses to continue without both. The constructor runs
 * initialize once, chaining providers from the app's Application and ServiceManager through the
 * repositories and the presenter's injector to the activity's injector. inject then hands the
 * activity to that last injector, which builds the presenter on demand.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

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
 * Component of the withdrawal records screen: builds its provider graph once and injects ExtraRecordActivity.
 */
public final class DaggerExtraRecordComponent implements ExtraRecordComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<ExtraRecordPresenter> extraRecordPresenterMembersInjector;

    public Provider<ExtraRecordContract.View> viewProvider;

    public Provider<ExtraRecordPresenter> presenterProvider;

    public MembersInjector<ExtraRecordActivity> extraRecordActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), after its checks pass.
     */
    private DaggerExtraRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Reads through to the AppComponent on every get() rather than caching. A null Application
        // becomes a NullPointerException with this message.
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
        // Both repository factories share the single ServiceManager provider, so each repository
        // is built over whatever the AppComponent returns at that moment.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.extraRecordPresenterMembersInjector =
                ExtraRecordPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        // The builder's module is captured here. The view it holds is therefore the one passed to
        // ExtraRecordModule when the activity built this component.
        this.viewProvider = ExtraRecordModule_ProvideExtraRecordViewFactory.create(builder.extraRecordModule);
        // Not wrapped in DoubleCheck, so each get() on presenterProvider constructs and injects a
        // new ExtraRecordPresenter.
        this.presenterProvider = ExtraRecordPresenter_Factory.create(extraRecordPresenterMembersInjector, viewProvider);
        this.extraRecordActivityMembersInjector = ExtraRecordActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ExtraRecordActivity extraRecordActivity) {
        extraRecordActivityMembersInjector.injectMembers(extraRecordActivity);
    }

    public static final class Builder {
        public ExtraRecordModule extraRecordModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called. A missing one throws IllegalStateException naming
         * that class, and no component is made.
         */
        public ExtraRecordComponent build() {
            if (extraRecordModule == null) {
                throw new IllegalStateException(ExtraRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExtraRecordComponent(this);
        }

        public Builder extraRecordModule(ExtraRecordModule extraRecordModule) {
            // A null argument is rejected here with NullPointerException, rather than later in
            // build().
            this.extraRecordModule = Preconditions.checkNotNull(extraRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
