/*
 * Holds one process-wide BackgroundTaskHandler behind a lazily created instance and forwards tasks
 * to it. The constructor wires the handler by hand: it wraps the app component's application and
 * service manager in providers, builds the generated factories of the DAO and four repositories on
 * them, and has the generated members injector fill the handler's fields. The app component must
 * therefore exist before the first getInstance call.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The app's one queue of background tasks: tasks added here are run by its
 * {@link BackgroundTaskHandler}.
 */
public class BackgroundTaskManager {
    /**
     * volatile so that a thread seeing a non-null reference also sees a fully constructed manager,
     * which the double-checked locking in getInstance relies on.
     */
    private static volatile BackgroundTaskManager sInstance;

    private final BackgroundTaskHandler mHandler = new BackgroundTaskHandler();

    private BackgroundTaskManager() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // Method references act as providers: each get() asks the component again instead of
        // capturing a value now.
        Provider<Application> applicationProvider = appComponent::Application;
        Provider<ServiceManager> serviceManagerProvider = appComponent::serviceManager;
        BackgroundTaskHandler_MembersInjector.create(
                applicationProvider,
                BackgroundRequestTaskBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                SystemRepository_Factory.create(serviceManagerProvider),
                BaseDynamicRepository_Factory.create(serviceManagerProvider),
                UpLoadRepository_Factory.create(serviceManagerProvider),
                BaseMessageRepository_Factory.create(serviceManagerProvider))
                .injectMembers(mHandler);
    }

    public static BackgroundTaskManager getInstance(Context context) {
        // The unlocked check keeps later calls cheap. The second check inside the lock stops two
        // threads that both saw null from building two managers.
        if (sInstance == null) {
            synchronized (BackgroundTaskManager.class) {
                if (sInstance == null) {
                    sInstance = new BackgroundTaskManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Queues the request task; it is sent at once, off the main thread.
     */
    public void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        mHandler.addBackgroundRequestTask(task);
    }
}
