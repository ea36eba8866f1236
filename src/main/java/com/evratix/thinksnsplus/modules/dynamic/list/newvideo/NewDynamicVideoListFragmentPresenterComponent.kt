/*
 * Fragment-scoped Dagger component that combines NewDynamicVideoListPresenterModule2 with the
 * app-wide AppComponent; injectDependencies in the list fragment builds it and injects the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [(NewDynamicVideoListPresenterModule2::class)], dependencies = [(AppComponent::class)])
interface NewDynamicVideoListFragmentPresenterComponent : InjectComponent<NewDynamicVideoListFragment2> {
}
