/*
 * Holds the view passed in at construction and returns that same instance whenever a
 * NewDynamicContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import dagger.Provides;

@dagger.Module
public class NewDynamicPresenterModule {

    public final NewDynamicContract.View view;

    public NewDynamicPresenterModule(NewDynamicContract.View view) {
        this.view = view;
    }

    @Provides
    public NewDynamicContract.View provideView() {
        return view;
    }
}
