/*
 * Dagger module with the same binding as NewDynamicVideoListPresenterModule: it provides the view
 * passed to its constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import dagger.Module
import dagger.Provides

@Module
class NewDynamicVideoListPresenterModule2(private val mView: NewDynamicVideoListContract.View){

    @Provides
    fun provideView(): NewDynamicVideoListContract.View{
        return mView
    }
}
