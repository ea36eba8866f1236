/*
 * Supplies NewDynamicContract.View by delegating to a NewDynamicPresenterModule; get adds a
 * non-null check, while the static provideView proxy calls the module directly without one.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDynamicPresenterModule_ProvideDynamicContractViewFactory
    implements Factory<NewDynamicContract.View> {
  public final NewDynamicPresenterModule module;

  public NewDynamicPresenterModule_ProvideDynamicContractViewFactory(
      NewDynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewDynamicContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message instead of handing null on to whatever needs the view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewDynamicContract.View> create(NewDynamicPresenterModule module) {
    return new NewDynamicPresenterModule_ProvideDynamicContractViewFactory(module);
  }

  /** Proxies {@link NewDynamicPresenterModule#provideView()}. */
  public static NewDynamicContract.View provideView(NewDynamicPresenterModule instance) {
    return instance.provideView();
  }
}
