/*
 * Talks to the service for the list fragment. requestNetData fetches one page of fans or followed
 * users for the view's user and reports it through onNetResponseSuccess or onResponseError.
 * followUser and cancleFollowUser send the change for one row; on success they update that row's
 * user object and ask the view to redraw its position. No local storage is used, so cache requests
 * answer with an empty list and nothing is saved.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the follow or fans list of the view's user from the server and follows or unfollows the
 * user of a row.
 */
public class FollowFansListPresenter extends AppBasePresenter<FollowFansListContract.View> implements FollowFansListContract.Presenter {

    @Inject
    public FollowFansListPresenter(FollowFansListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, int page) {
        // Only TYPE_FANS selects the fans call, and any other type, including the default 0,
        // fetches the follow list. maxId plays no part, and page goes to the service unchanged.
        Observable<List<UserInfoBean>> call = mRootView.getListType() == FollowFansListFragment.TYPE_FANS
                ? mService.getFansList(mRootView.getUserId(), page)
                : mService.getFollowList(mRootView.getUserId(), page);
        addSubscription(call.subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            public void onSuccess(List<UserInfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            public void onFailure(String message, int code) {
                // A server refusal shows its message here and then reports a null error, so the
                // fragment only resets its loading state and shows no second message.
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            public void onException(Throwable throwable) {
                // Other failures hand over the throwable, and the fragment shows its message.
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    /**
     * Nothing is kept on the device: the cache is always empty.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Nothing is stored, so the result is always false.
        return false;
    }

    /**
     * The row's follow flag (the one its button shows) is cleared once the server has agreed.
     */
    @Override
    public void cancleFollowUser(int position, UserInfoBean user) {
        // The service takes the user id as a string. On failure only the message is shown, and the
        // follow flag keeps its old value.
        addSubscription(mService.deleteFollowing(String.valueOf(user.getUser_id()))
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        user.follower = false;
                        mRootView.upDateFollowFansState(position);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    /**
     * The row's follow flag (the one its button shows) is set once the server has agreed.
     */
    @Override
    public void followUser(int position, UserInfoBean user) {
        addSubscription(mService.puFollowing(String.valueOf(user.getUser_id()))
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        user.follower = true;
                        mRootView.upDateFollowFansState(position);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }
}
