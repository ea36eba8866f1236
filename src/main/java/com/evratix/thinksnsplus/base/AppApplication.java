package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.utils.NetChangeReceiver;
import com.evratix.thinksnsplus.utils.OneKeyLoginUtil;
import com.tencent.mmkv.MMKV;

import org.simple.eventbus.EventBus;

/**
 * The application: keeps the one instance, builds the application component and answers who is
 * signed in.
 */
public class AppApplication extends Application {
    private static AppApplication sInstance;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MMKV.initialize(this);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        AppConfigDataHandler.Companion.getInstance().loadSystemConfig(new SystemRepository(mAppComponent.serviceManager()));
        // tells the screens whether Wi-Fi is connected ("netstate_change") on each network change
        registerReceiver(new NetChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The account store, which tells whether somebody is signed in.
     */
    public AuthRepository getAccount() {
        return mAppComponent.getAuthRepository();
    }

    /**
     * The session of the signed-in user; null when nobody is signed in.
     */
    public static AuthBean getCurrentLoginAuth() {
        return sInstance.getAccount().getAuthBean();
    }

    /**
     * The signed-in user; null when nobody is signed in.
     */
    public static UserInfoBean getCurrentUser() {
        AuthBean authBean = getCurrentLoginAuth();
        return authBean == null ? null : authBean.getUser();
    }

    /**
     * The signed-in user's id; 0 when nobody is signed in.
     */
    public static long getMyUserId() {
        UserInfoBean user = getCurrentUser();
        return user == null ? 0 : user.getUser_id();
    }

    /**
     * Opens the sign-in (the carrier's one-key login first).
     */
    public void startLogin(String from) {
        OneKeyLoginUtil.getInstance().login(this, new OneKeyLoginUtil.OnAuthSuccessListener() {
            @Override
            public void onAuthSuccess(String token) {
                // the carrier's token names the phone: the server signs that phone in
                new VertifyCodeRepository(mAppComponent.serviceManager()).loginByOneKey(token)
                        .subscribe(new BaseSubscribeForV2<AuthBean>() {
                            @Override
                            public void onSuccess(AuthBean authBean) {
                                getAccount().saveAuthBean(authBean);
                                EventBus.getDefault().post(new LogState(false), "logout");
                                OneKeyLoginUtil.getInstance().closeOneKeyLogin();
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                ToastUtils.showToast(AppApplication.this, message);
                            }
                        });
            }

            @Override
            public void onOpenAuthFailed(String msg) {
                // OneKeyLoginUtil has already opened the login with another phone
            }
        });
    }

    /**
     * Static access to the application component for the screens' Dagger builders.
     */
    public static class AppComponentHolder {
        public static AppComponent getAppComponent() {
            return sInstance.mAppComponent;
        }
    }
}
