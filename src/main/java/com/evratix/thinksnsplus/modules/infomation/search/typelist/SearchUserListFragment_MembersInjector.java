/*
 * Dagger members injector that fills a SearchUserListFragment's presenter field from a Provider of
 * SearchSomeOnePresenter, calling get() once per injection.
 */
package com.evratix.thinksnsplus.modules.infomation.search.typelist;

import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserListFragment_MembersInjector implements MembersInjector<SearchUserListFragment> {
  public final Provider<SearchSomeOnePresenter> presenterProvider;

  public SearchUserListFragment_MembersInjector(Provider<SearchSomeOnePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchUserListFragment> create(
      Provider<SearchSomeOnePresenter> presenterProvider) {
    return new SearchUserListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchUserListFragment instance) {
    // Given no fragment, it fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that hold only the provider; it assigns the field through the same
   * single get() call.
   */
  public static void injectPresenter(
      SearchUserListFragment instance, Provider<SearchSomeOnePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
