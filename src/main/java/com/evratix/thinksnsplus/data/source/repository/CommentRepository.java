package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Comments on the feeds of the feed lists. Its calls run on the io thread and answer on the main
 * thread.
 */
public class CommentRepository {
    public final ServiceManager mServiceManager;

    @Inject
    public CommentRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    /**
     * Comments on the feed, as a reply to replyToUserId when it is not 0.
     */
    public Observable<BaseBean> sendDynamicComment(long feedId, String body, long replyToUserId) {
        return mServiceManager.create(DynamicClient.class)
                .sendDynamicComment(feedId, body, replyToUserId != 0 ? replyToUserId : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
