/*
 * Loads what the Mine page shows and passes it to the view. getUserInfoFromDB uses the locally
 * held current user and makes no request. The three update methods each return at once when
 * isLogin() is false. Otherwise they start one request and register its subscription through
 * addSubscription. Each success callback hands the result straight to mRootView.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificationBeanV3;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the Mine page's data for the signed-in user; nothing is asked while nobody is signed in.
 */
public class MinePresenter extends AppBasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter(MineContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfoFromDB() {
        // A null current user leaves the view untouched; setUserInfo is only called with a real
        // user.
        UserInfoBean user = AppApplication.getCurrentUser();
        if (user != null) {
            mRootView.setUserInfo(user);
        }
    }

    @Override
    public void updateUserInfo() {
        if (!isLogin()) {
            return;
        }
        // This is the only request here with its own failure handling: the server's message is
        // shown through the view.
        addSubscription(mService.getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.setUserInfo(data);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
            }
        }));
    }

    @Override
    public void updateUserCircles() {
        if (!isLogin()) {
            return;
        }
        // Only onSuccess is overridden, so a failed request never reaches the view and the circles
        // already shown stay as they are. The second argument passed to the view is always null
        // here.
        addSubscription(mService.getUserCircles().subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
            @Override
            public void onSuccess(List<CircleListBean> data) {
                mRootView.updateUserCircles(data, null);
            }
        }));
    }

    /**
     * Marks new system information when notifications or announcements are unread.
     */
    @Override
    public void updateUserNewMessage() {
        if (!isLogin()) {
            return;
        }
        addSubscription(mService.getUnreadCount().subscribe(new BaseSubscribeForV2<UnReadNotificationBeanV3>() {
            @Override
            public void onSuccess(UnReadNotificationBeanV3 data) {
                // The two counts are summed before testing, so one unread of either kind is
                // enough: notifications 0 and announcements 2 give 2 > 0, so true; both 0 give
                // false.
                mRootView.setNewSystemInfo(data.getNotification_count() + data.getAnnouncement_count() > 0);
            }
        }));
    }

    /**
     * Topic notifications are not kept by the server: there is nothing to ask for.
     */
    @Override
    public void getCircleNotification() {
    }
}
