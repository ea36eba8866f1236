/*
 * Lists the application-wide objects that the screens' components can take. They come from
 * AppModule, and the singleton scope keeps one of each per component instance.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AdvertRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide objects that the screens' components depend on.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * The capitalized name is the one declared here; it returns the Application held by AppModule.
     */
    Application Application();

    ServiceManager serviceManager();

    AuthRepository getAuthRepository();

    UserInfoRepository userInfoRepository();

    AdvertRepository getAdvertRepository();
}
