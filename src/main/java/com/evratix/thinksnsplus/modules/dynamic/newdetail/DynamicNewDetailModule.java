/*
 * Supplies Dagger with the contract View given to the constructor, so the presenter built from it
 * talks to that exact view.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicNewDetailModule {
    public final DynamicNewDetailContract.View mView;

    public DynamicNewDetailModule(DynamicNewDetailContract.View view){
        mView = view;
    }

    @Provides
    public DynamicNewDetailContract.View provideView(){
        return mView;
    }
}
