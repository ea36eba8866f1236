package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; WalletModule supplies the view the wallet screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent extends InjectComponent<WalletActivity> {
}
