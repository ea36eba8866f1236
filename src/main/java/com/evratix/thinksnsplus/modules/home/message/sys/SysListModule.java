/*
 * Supplies the list view object it was constructed with as the contract's View.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import dagger.Module;
import dagger.Provides;

@Module
public class SysListModule {
    public final SysListContract.View view;


    public SysListModule(SysListContract.View view) {
        this.view = view;
    }


    @Provides
    public SysListContract.View provideConversionView() {
        return view;
    }


}
