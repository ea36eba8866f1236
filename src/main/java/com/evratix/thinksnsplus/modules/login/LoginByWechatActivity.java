/*
 * Hosts LoginByWechatFragment and injects its presenter. componentInject builds the Dagger
 * component from the app-wide AppComponent and a LoginPresenterModule given the container
 * fragment, then injects this activity. Activity results and destruction are also passed to the
 * Umeng share helper, so the WeChat authorization it starts can report back and be released.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class LoginByWechatActivity  extends TSActivity<LoginPresenter, LoginByWechatFragment> {

  @Override
  public void componentInject() {
    DaggerLoginByWechatComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
            .build().inject(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Called after super, so the base activity handles the result first.
    UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    UmengSharePolicyImpl.onDestroy(this);
  }

  @Override
  public LoginByWechatFragment getFragment() {
    return LoginByWechatFragment.newInstance();
  }
}
