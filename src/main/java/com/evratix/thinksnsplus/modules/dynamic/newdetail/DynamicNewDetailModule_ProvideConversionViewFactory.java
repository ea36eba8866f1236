/*
 * Wraps DynamicNewDetailModule.provideView as a Dagger Factory that hands out the module's stored
 * view on every get.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DynamicNewDetailModule_ProvideConversionViewFactory
    implements Factory<DynamicNewDetailContract.View> {
  public final DynamicNewDetailModule module;

  public DynamicNewDetailModule_ProvideConversionViewFactory(DynamicNewDetailModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("all")
  public DynamicNewDetailContract.View get() {
    // A null view, such as one from a module built with null, fails here with a
    // NullPointerException carrying this message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicNewDetailContract.View> create(DynamicNewDetailModule module) {
    return new DynamicNewDetailModule_ProvideConversionViewFactory(module);
  }
}
