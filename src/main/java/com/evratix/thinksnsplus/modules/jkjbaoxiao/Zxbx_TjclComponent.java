/*
 * Declares an activity-scoped Dagger component that injects Zxbx_TjclActivity, using bindings from
 * AppComponent, its declared dependency.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = {AppComponent.class})
public interface Zxbx_TjclComponent extends InjectComponent<Zxbx_TjclActivity> {
}
