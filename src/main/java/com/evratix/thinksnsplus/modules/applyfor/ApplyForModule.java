/*
 * Dagger module that hands the view given to its constructor, which is the container fragment in
 * ApplyForActivity, to anything that needs ApplyForContract.View.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyForModule {
    public final ApplyForContract.View view;

    public ApplyForModule(ApplyForContract.View view) {
        this.view = view;
    }

    @Provides
    public ApplyForContract.View provideView() {
        return view;
    }
}
