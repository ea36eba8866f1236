/*
 * Dagger module whose one binding returns the view given to its constructor, so the presenter can
 * receive it.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import dagger.Module
import dagger.Provides

@Module
class NewDynamicVideoListPresenterModule(private val mView: NewDynamicVideoListContract.View){

    @Provides
    fun provideView(): NewDynamicVideoListContract.View{
        return mView
    }


}
