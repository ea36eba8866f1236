/*
 * Wires the dynamic list screen's dependencies and injects a DynamicFragment with its presenter.
 * The builder must be given an AppComponent and a DynamicPresenterModule before build(), which
 * runs initialize once to chain the providers. The application and service manager come from the
 * AppComponent, and both repositories are built from the service manager. The presenter is
 * constructed from the module's view and the comment repository, then field-injected with the
 * application and the dynamic repository. Its provider is memoized, so every inject call on one
 * component gives the fragment the same presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicComponent implements DynamicComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> repositoryProvider;

    /**
     * Sets the application and BaseDynamicRepository on each presenter after the factory has
     * constructed it.
     */
    public MembersInjector<DynamicPresenter> presenterMembersInjector;

    public Provider<DynamicContract.View> viewProvider;

    public Provider<CommentRepository> commentRepositoryProvider;

    /**
     * DoubleCheck makes the first get() create the presenter, and every later call returns that
     * same instance.
     */
    public Provider<DynamicPresenter> presenterProvider;

    public MembersInjector<DynamicFragment> fragmentMembersInjector;

    private DaggerDynamicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, because each create call receives fields set
     * earlier. Moving a step above the one it depends on would pass a null provider into the
     * factory.
     */
    private void initialize(final Builder builder) {

        this.applicationProvider =
                new Factory<Application>() {
                    // The AppComponent is captured once here, so setting the builder's field later
                    // does not reach this provider.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // The AppComponent is asked on every get(), and a null result becomes a
                        // NullPointerException carrying this message.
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

        this.repositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.presenterMembersInjector =
                DynamicPresenter_MembersInjector.create(
                        this.applicationProvider, repositoryProvider);

        // The view comes from the module given to the builder, and build() guarantees that module
        // is non-null.
        this.viewProvider =
                DynamicPresenterModule_ProvideDynamicContractViewFactory
                        .create(
                                builder.dynamicPresenterModule);

        this.commentRepositoryProvider =
                CommentRepository_Factory.create(
                        this.serviceManagerProvider);

        this.presenterProvider =
                DoubleCheck.provider(
                        DynamicPresenter_Factory.create(
                                this.presenterMembersInjector,
                                viewProvider,
                                commentRepositoryProvider));
        this.fragmentMembersInjector =
                DynamicFragment_MembersInjector.create(
                        this.presenterProvider
                );
    }

    /**
     * The fragment injector sets the fragment's presenter from the memoized provider.
     */
    @Override
    public void inject(DynamicFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        public DynamicPresenterModule dynamicPresenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both are missing the exception names
         * DynamicPresenterModule.
         */
        public DynamicComponent build() {

            if (dynamicPresenterModule == null) {
                throw new IllegalStateException(
                        DynamicPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicComponent(this);
        }


        /**
         * A null argument is rejected at once with a NullPointerException, so build()'s check
         * fires only when this setter was never called.
         */
        public Builder presenterModule(DynamicPresenterModule dynamicPresenterModule) {
            this.dynamicPresenterModule = Preconditions.checkNotNull(dynamicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The ShareModule is only checked for null; it is not stored, and nothing in the graph is
         * built from it.
         */
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }
    }

}
