/*
 * Turns the fragment's requests into server calls and reports the results back through the view.
 * loadDetail fetches the feed by its id and passes its detail to showDetail. handleFollow and
 * handleCollect choose the add or remove call from the state the view sends and, on success,
 * report the opposite state. Every call is registered with addSubscription, and failures go to
 * showMessage.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads a feed by its id and follows its author or collects it on the server.
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {
    @Inject
    public DynamicToolBeanGreenDaoImpl dynamicToolBeanDao;
    @Inject
    public FollowFansBeanGreenDaoImpl followFansBeanDao;
    @Inject
    public DynamicCommentBeanGreenDaoImpl dynamicCommentBeanDao;
    @Inject
    public DynamicDetailBeanGreenDaoImpl dynamicDetailBeanDao;
    @Inject
    public BaseRewardRepository rewardRepository;
    @Inject
    public BaseDynamicRepository dynamicRepository;
    @Inject
    public SharePolicy sharePolicy;
    @Inject
    public CommentRepository commentRepository;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDetail(long feedId) {
        // The numeric id is sent as its decimal string, so 42 becomes "42"; the second argument is
        // left null.
        addSubscription(dynamicRepository.getDynamicDetail(String.valueOf(feedId), null)
                .subscribe(new BaseSubscribeForV2<DynamicDetailNewBean>() {
                    @Override
                    public void onSuccess(DynamicDetailNewBean data) {
                        mRootView.showDetail(data.getDetail());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // A thrown error, such as a network fault, shows its own message, which
                        // can be null.
                        mRootView.showMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void handleFollow(String authorId, boolean followed) {
        // When followed is true, deleteFollowing is chosen; when false, puFollowing is chosen. The
        // callback captures followed, so the success handler knows which call ran.
        Observable<BaseBean> call = followed ? mService.deleteFollowing(authorId) : mService.puFollowing(authorId);
        addSubscription(call.subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The toast text comes from local strings: cancelling a follow shows
                // toast_cancel_follow_success, and following shows toast_follow_success.
                mRootView.onFollowChanged(!followed, mApplication.getString(followed
                        ? R.string.toast_cancel_follow_success : R.string.toast_follow_success));
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure the view's state is left unchanged, so the next tap retries the same
                // action.
                mRootView.showMessage(message);
            }
        }));
    }

    @Override
    public void handleCollect(String feedId, boolean collected) {
        // This is the same toggle as follow: collected true cancels the collection, and false adds
        // it.
        Observable<BaseBean> call = collected ? mService.postCancelCollection(feedId) : mService.postAddCollection(feedId);
        addSubscription(call.subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Unlike follow, the text shown here is the server's message taken from the
                // response.
                mRootView.onCollectChanged(!collected, data.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
            }
        }));
    }
}
