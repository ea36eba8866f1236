/*
 * The Dagger component of the user search list. It builds its whole provider graph once, in
 * initialize. Three providers read the Application, ServiceManager and UserInfoRepository from the
 * AppComponent. A repository factory is built on top of the service manager, and the module
 * supplies the view. These feed the SearchSomeOnePresenter factory, and that presenter provider
 * goes to the fragment's members injector, which inject() runs.
 */
package com.evratix.thinksnsplus.modules.infomation.search.typelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter_Factory;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the user search list: builds its provider graph once and injects the fragment's
 * presenter.
 */
public final class DaggerSearchUserListComponent implements SearchUserListComponent {
    /**
     * These providers are set once in initialize and are not replaced afterwards; inject only
     * reads the last one.
     */
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    public MembersInjector<SearchSomeOnePresenter> searchSomeOnePresenterMembersInjector;

    public Provider<SearchSomeOneContract.View> viewProvider;

    public Provider<SearchSomeOnePresenter> presenterProvider;

    public MembersInjector<SearchUserListFragment> searchUserListFragmentMembersInjector;

    private DaggerSearchUserListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built before anything that takes it, ending with the
     * fragment injector that needs the presenter provider.
     */
    private void initialize(final Builder builder) {
        // Each of the three AppComponent-backed factories copies builder.appComponent into its own
        // field. It calls the component method again on every get(). A null result throws with the
        // message shown.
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
        this.userInfoRepositoryProvider = new Factory<UserInfoRepository>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public UserInfoRepository get() {
                return Preconditions.checkNotNull(appComponent.userInfoRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The repository is not taken from the AppComponent; it comes from its own generated
        // factory over the service manager provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's members injector gets the same application and repository providers
        // built above.
        this.searchSomeOnePresenterMembersInjector =
                SearchSomeOnePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        // The module is captured once. Its provideView() is called on every get() and must not
        // return null.
        final SearchUserListModule module = builder.searchUserListModule;
        this.viewProvider = new Factory<SearchSomeOneContract.View>() {
            @Override
            public SearchSomeOneContract.View get() {
                return Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        // The presenter factory combines the members injector, the view provider and the user
        // repository provider.
        this.presenterProvider = SearchSomeOnePresenter_Factory.create(
                searchSomeOnePresenterMembersInjector, viewProvider, userInfoRepositoryProvider);
        // The fragment's injector holds only the presenter provider, so the presenter is the only
        // thing the fragment receives from this graph.
        this.searchUserListFragmentMembersInjector =
                SearchUserListFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SearchUserListFragment fragment) {
        searchUserListFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        public SearchUserListModule searchUserListModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public SearchUserListComponent build() {
            // Both the module and the AppComponent are required, and the exception names whichever
            // one is missing. The setters below already reject null when given it.
            if (searchUserListModule == null) {
                throw new IllegalStateException(SearchUserListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchUserListComponent(this);
        }

        public Builder searchUserListModule(SearchUserListModule searchUserListModule) {
            this.searchUserListModule = Preconditions.checkNotNull(searchUserListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
