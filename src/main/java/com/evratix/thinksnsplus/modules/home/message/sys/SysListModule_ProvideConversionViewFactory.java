/*
 * Provides the contract's View by asking the module for it on each get() call.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysListModule_ProvideConversionViewFactory implements Factory<SysListContract.View> {
    public final SysListModule module;

    public SysListModule_ProvideConversionViewFactory(SysListModule module) {
        this.module = module;
    }

    public static Factory<SysListContract.View> create(SysListModule module) {
        return new SysListModule_ProvideConversionViewFactory(module);
    }

    @Override
    public SysListContract.View get() {
        // A null view from the module is turned into a NullPointerException, which surfaces while
        // a presenter is being built.
        return Preconditions
                .checkNotNull(module.provideConversionView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
