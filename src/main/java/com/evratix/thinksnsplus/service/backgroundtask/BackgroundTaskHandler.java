/*
 * Sends one stored request task as a single HTTP call. request() picks the client method that
 * matches the task's method type, and addBackgroundRequestTask subscribes to that call on the io
 * scheduler, logging both success and failure. When BackgroundTaskManager creates the handler, the
 * generated injector in that manager's constructor fills the public fields.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.BackgroundRequestClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Runs the queued background tasks: each request task is sent to the app's server with its
 * method, path and parameters, off the main thread; its answer is only logged, a failure too.
 */
public class BackgroundTaskHandler {
    /**
     * Filled by BackgroundTaskHandler_MembersInjector in BackgroundTaskManager's constructor, not
     * by this class.
     */
    public Application application;
    public BackgroundRequestTaskBeanGreenDaoImpl backgroundRequestTaskBean;
    public SystemRepository systemRepository;
    public BaseDynamicRepository baseDynamicRepository;
    public UpLoadRepository upLoadRepository;
    public BaseMessageRepository baseMessageRepository;

    /**
     * Sends the task's request.
     */
    public void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        // A null call means the method type matched none of the four configured constants, so the
        // task is logged and dropped without being retried.
        Observable<ResponseBody> call = request(task);
        if (call == null) {
            LogUtils.i("background task with unknown method " + task.getMethodType() + " " + task.getPath());
            return;
        }
        // subscribeOn moves the call onto the io pool so the caller's thread is not blocked.
        // Giving an error handler keeps a failure from reaching RxJava's default error path. A
        // failed task is only logged here, not kept.
        call.subscribeOn(Schedulers.io())
                .subscribe(body -> LogUtils.i("background task done: " + task.getMethodType() + " " + task.getPath()),
                        throwable -> LogUtils.i("background task failed: " + task.getMethodType() + " " + task.getPath()
                                + ": " + throwable));
    }

    private Observable<ResponseBody> request(BackgroundRequestTaskBean task) {
        // A client is created through the app component's service manager on every request, so
        // AppApplication must already be initialised.
        BackgroundRequestClient client = AppApplication.getInstance().getAppComponent().serviceManager()
                .create(BackgroundRequestClient.class);
        // A null parameter map becomes an empty one, so the client methods always receive a map; a
        // non-null map is passed on unchanged.
        Map<String, Object> params = task.getParams() == null ? new HashMap<>() : task.getParams();
        String path = task.getPath();
        // Calling equals on the constant lets a null method type fall through every branch to null
        // instead of throwing.
        if (BackgroundTaskRequestMethodConfig.GET.equals(task.getMethodType())) {
            return client.get(path, params);
        } else if (BackgroundTaskRequestMethodConfig.POST.equals(task.getMethodType())) {
            return client.post(path, params);
        } else if (BackgroundTaskRequestMethodConfig.PUT.equals(task.getMethodType())) {
            return client.put(path, params);
        } else if (BackgroundTaskRequestMethodConfig.DELETE.equals(task.getMethodType())) {
            return client.delete(path, params);
        }
        return null;
    }
}
