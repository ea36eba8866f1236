package com.evratix.thinksnsplus.modules.infomation.search.typelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the user search list with its presenter.
 */
@FragmentScoped
@Component(modules = SearchUserListModule.class, dependencies = AppComponent.class)
public interface SearchUserListComponent extends InjectComponent<SearchUserListFragment> {
}
