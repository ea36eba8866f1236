/*
 * Turns screen loads and user actions on the dynamic detail page into repository calls, and routes
 * each result to one matching View callback. Detail and comment fetches and comment posting go
 * through the dynamic repository, collection and follow changes go through the user repository,
 * and the browse record goes through the pension repository. The presenter keeps no paging,
 * collection or follow state of its own. Repository fields are filled by field injection after
 * construction, so no method here may run before the members injector has finished.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Each request forwards a successful result to the view and reports failures through showMessage.
 * Every Subscription is passed to addSubscription.
 */
public class DynamicNewDetailPresenter extends AppBasePresenter<DynamicNewDetailContract.View> implements DynamicNewDetailContract.Presenter {
    @Inject
    public BaseDynamicRepository dynamicRepository;
    @Inject
    public UserInfoRepository userInfoRepository;
    @Inject
    public PensionRepository pensionRepository;

    /**
     * Dagger passes in the view from DynamicNewDetailModule. The three repository fields are still
     * null inside this constructor, because the members injector sets them only after it returns.
     */
    @Inject
    public DynamicNewDetailPresenter(DynamicNewDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDetailData(String id, String type) {
        // id and type reach the repository unchanged, and on success the whole detail bean goes to
        // showDetailData in one call.
        Subscription subscription = dynamicRepository.getDynamicDetail(id, type)
                .subscribe(new BaseSubscribeForV2<DynamicDetailNewBean>() {
                    @Override
                    public void onSuccess(DynamicDetailNewBean data) {
                        mRootView.showDetailData(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Runs the base class's handling of a failed response before showing the
                        // server's message, so both happen; dropping the super call would skip
                        // whatever BaseSubscribeForV2 does there.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // A thrown error, as opposed to a failed response, shows the exception
                        // text, which is null when the Throwable carries no message.
                        mRootView.showMessage(e.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void loadCommentData(String id, String type, int page) {
        Subscription subscription = dynamicRepository.getDynamicDetailComments(id, type, page)
                .subscribe(new BaseSubscribeForV2<ArrayList<DynamicDetailNewCommentBean>>() {
                    @Override
                    public void onSuccess(ArrayList<DynamicDetailNewCommentBean> data) {
                        mRootView.showCommentData(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void collect(String id) {
        // This subscriber overrides only onSuccess and onFailure, so a thrown exception takes
        // BaseSubscribeForV2's default path and is not routed to showMessage by this class; the
        // same holds for cancelCollect and hitRed.
        Subscription subscription = userInfoRepository.postAddCollection(id)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.onCollectSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void cancelCollect(String id) {
        Subscription subscription = userInfoRepository.postCancelCollection(id).subscribe(new BaseSubscribeForV2<BaseBean>() {

            @Override
            public void onSuccess(BaseBean data) {
                mRootView.onCancelCollectSuccess(data.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }
        });
        addSubscription(subscription);
    }

    @Override
    public void following(String id) {
        // With a plain rx Subscriber there is no success/failure split. Every error the Observable
        // emits arrives in onError, and any emitted item counts as success whatever its contents.
        Subscription subscribe = userInfoRepository.puFollowing(id)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        // The toast text is a fixed string resource read through the application,
                        // not the server's message as in the collect calls.
                        mRootView.onFollowingSuccess(mApplication.getString(R.string.toast_follow_success));
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void cancelFollowing(String id) {
        Subscription subscribe = userInfoRepository.deleteFollowing(id)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mRootView.onCancelFollowingSuccess(mApplication.getString(R.string.toast_cancel_follow_success));
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void hitRed(int id) {
        Subscription subscription = pensionRepository.getBrowse(id)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.onHitRedSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void sendComment(String id, String type, String content) {
        // content is sent as given, with no empty check here. On success only the server message
        // goes to the view, so refreshing the comment list is left to the view.
        Subscription subscribe = dynamicRepository.sendDynamicDetailComment(id, type, content)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.onSendCommentSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
        addSubscription(subscribe);
    }
}
