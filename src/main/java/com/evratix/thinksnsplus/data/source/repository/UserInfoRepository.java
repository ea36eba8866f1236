package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificationBeanV3;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calls about users: follow, collect and the like. Its calls run on the io thread and answer on
 * the main thread.
 */
public class UserInfoRepository {
    @Inject
    public AuthRepository mAuthRepository;
    @Inject
    public ServiceManager mServiceManager;

    @Inject
    public UserInfoRepository() {
    }

    /**
     * Collects the feed for the signed-in user.
     */
    public Observable<BaseBean> postAddCollection(String infoId) {
        return onMain(client().postAddCollection(infoId));
    }

    /**
     * Takes the feed out of the signed-in user's collection.
     */
    public Observable<BaseBean> postCancelCollection(String infoId) {
        return onMain(client().postCancelCollection(infoId));
    }

    /**
     * The signed-in user follows the user.
     */
    public Observable<BaseBean> puFollowing(String userId) {
        return onMain(client().puFollowing(userId));
    }

    /**
     * The signed-in user stops following the user.
     */
    public Observable<BaseBean> deleteFollowing(String userId) {
        return onMain(client().deleteFollowing(userId));
    }

    /**
     * Turns the follow of the user over (follows when not followed, else unfollows) and gives the
     * same user back with the new state.
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean user) {
        String userId = String.valueOf(user.getUser_id());
        Observable<BaseBean> call = user.isFollowing() ? deleteFollowing(userId) : puFollowing(userId);
        return call.map(baseBean -> {
            user.following = !user.isFollowing();
            return user;
        });
    }

    /**
     * One page (from 1) of the users the user follows.
     */
    public Observable<List<UserInfoBean>> getFollowList(long userId, int page) {
        return onMain(client().getFollowList(userId, page));
    }

    /**
     * One page (from 1) of the users following the user.
     */
    public Observable<List<UserInfoBean>> getFansList(long userId, int page) {
        return onMain(client().getFansList(userId, page));
    }

    /**
     * The signed-in user from the server; the stored session keeps the new user data.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return onMain(client().getCurrentLoginUserInfo().doOnNext(this::saveCurrentUser));
    }

    private void saveCurrentUser(UserInfoBean user) {
        AuthBean authBean = mAuthRepository.getAuthBean();
        if (authBean != null) {
            authBean.setUser(user);
            mAuthRepository.saveAuthBean(authBean);
        }
    }

    /**
     * The topics (circles) the signed-in user belongs to.
     */
    public Observable<List<CircleListBean>> getUserCircles() {
        return onMain(client().getUserCircles());
    }

    /**
     * The signed-in user's unread notification and announcement counts.
     */
    public Observable<UnReadNotificationBeanV3> getUnreadCount() {
        return onMain(client().getUnreadCount());
    }

    /**
     * Changes the signed-in user's name; the stored session keeps the new user data.
     */
    public Observable<UserInfoBean> updateUserName(String name) {
        return onMain(client().updateUserName(name).doOnNext(this::saveCurrentUser));
    }

    /**
     * Applies for the signed-in user's certification of the type ("user" or "org").
     */
    public Observable<BaseBean> postCertification(String type, String name, String desc) {
        return onMain(client().postCertification(type, name, desc));
    }

    private UserInfoClient client() {
        return mServiceManager.create(UserInfoClient.class);
    }

    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
