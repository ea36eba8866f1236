/*
 * Dagger component that builds DynamicVideoListPresenter for DynamicVideoListFragment2.
 * Application and ServiceManager come from the AppComponent, the repository is made from the
 * ServiceManager, and the view comes from DynamicVideoListPresenterModule2. initialize links all
 * providers once, in dependency order, and inject hands the single presenter to the fragment's
 * members injector. build needs both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the presenter of DynamicVideoListFragment2 from DynamicVideoListPresenterModule2 and the
 * app component.
 */
public final class DaggerDynamicVideoListFragmentPresenterComponent implements DynamicVideoListFragmentPresenterComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public MembersInjector<DynamicVideoListPresenter> presenterMembersInjector;
    public Provider<DynamicVideoListContract.View> viewProvider;
    public Provider<DynamicVideoListPresenter> presenterProvider;
    public MembersInjector<DynamicVideoListFragment2> fragmentMembersInjector;

    private DaggerDynamicVideoListFragmentPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again and throws a NullPointerException if the result is
        // null.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The providers are created in dependency order, with each one passed to the next. Moving
        // a line above a provider it uses would pass that provider while it is still null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.presenterMembersInjector = DynamicVideoListPresenter_MembersInjector.create(applicationProvider,
                baseDynamicRepositoryProvider);
        this.viewProvider = DynamicVideoListPresenterModule2_ProvideViewFactory.create(builder.dynamicVideoListPresenterModule2);
        // DoubleCheck makes the presenter a single instance per component, created on the first
        // get, so every inject on this component shares it.
        this.presenterProvider = DoubleCheck.provider(DynamicVideoListPresenter_Factory.create(presenterMembersInjector, viewProvider));
        this.fragmentMembersInjector = DynamicVideoListFragment2_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(DynamicVideoListFragment2 fragment) {
        // The fragment is passed to the injector that was built on presenterProvider.
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        public DynamicVideoListPresenterModule2 dynamicVideoListPresenterModule2;
        public AppComponent appComponent;

        /**
         * The constructor is private, so builders come only from builder().
         */
        private Builder() {
        }

        public DynamicVideoListFragmentPresenterComponent build() {
            // build throws IllegalStateException naming whichever of the two was not set, checking
            // the module first.
            if (dynamicVideoListPresenterModule2 == null) {
                throw new IllegalStateException(DynamicVideoListPresenterModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicVideoListFragmentPresenterComponent(this);
        }

        public Builder dynamicVideoListPresenterModule2(DynamicVideoListPresenterModule2 module) {
            // Passing null to either setter throws a NullPointerException at once, before build is
            // reached.
            this.dynamicVideoListPresenterModule2 = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
