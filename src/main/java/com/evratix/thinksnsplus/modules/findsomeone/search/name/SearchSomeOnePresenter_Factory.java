/*
 * Builds a SearchSomeOnePresenter on demand for the dependency graph. Each get() takes a view and
 * a user repository from the two providers and passes them to the constructor. It then hands the
 * new object to the members injector for field injection. Nothing is cached, so every call yields
 * a separate presenter.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with its view and the user repository, then injects its fields.
 */
public final class SearchSomeOnePresenter_Factory implements Factory<SearchSomeOnePresenter> {
    public final MembersInjector<SearchSomeOnePresenter> membersInjector;
    public final Provider<SearchSomeOneContract.View> viewProvider;
    public final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public SearchSomeOnePresenter_Factory(MembersInjector<SearchSomeOnePresenter> membersInjector,
                                          Provider<SearchSomeOneContract.View> viewProvider,
                                          Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    /**
     * The constructor arguments are fetched again from the providers on each call, and
     * injectMembers runs the injector on the instance and returns that same instance.
     */
    @Override
    public SearchSomeOnePresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new SearchSomeOnePresenter(viewProvider.get(), userInfoRepositoryProvider.get()));
    }

    /**
     * A static entry point that does the same as the constructor but returns the Factory interface
     * type.
     */
    public static Factory<SearchSomeOnePresenter> create(MembersInjector<SearchSomeOnePresenter> membersInjector,
                                                         Provider<SearchSomeOneContract.View> viewProvider,
                                                         Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new SearchSomeOnePresenter_Factory(membersInjector, viewProvider, userInfoRepositoryProvider);
    }
}
