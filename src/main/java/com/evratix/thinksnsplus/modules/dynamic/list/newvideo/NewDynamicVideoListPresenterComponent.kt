/*
 * Dagger component in fragment scope that injects NewDynamicVideoListActivity. It takes the view
 * from NewDynamicVideoListPresenterModule and its other dependencies from AppComponent.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(NewDynamicVideoListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface NewDynamicVideoListPresenterComponent : InjectComponent<NewDynamicVideoListActivity>
