package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.remote.MessageClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's messages. Its calls run on the io thread and answer on the main thread.
 */
public class BaseMessageRepository {
    public final ServiceManager mServiceManager;

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    /**
     * One page (from 1) of the notifications of the type ("comment" or "reward").
     */
    public Observable<List<NoticeBean>> getNotifications(String type, int page) {
        return mServiceManager.create(MessageClient.class).getNotifications(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
