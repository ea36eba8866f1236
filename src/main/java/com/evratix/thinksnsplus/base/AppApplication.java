package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * The application: keeps the one instance and builds the application component.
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
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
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
