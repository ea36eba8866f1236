/*
 * Dagger factory for the module's view binding: each get calls provideView and throws a
 * NullPointerException with the quoted message if it returns null, so a module built with a null
 * view fails here.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyForModule_ProvideConversionViewFactory implements Factory<ApplyForContract.View> {
  public final ApplyForModule module;

  public ApplyForModule_ProvideConversionViewFactory(ApplyForModule module) {
    this.module = module;
  }

  @Override
  public ApplyForContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyForContract.View> create(ApplyForModule module) {
    return new ApplyForModule_ProvideConversionViewFactory(module);
  }
}
