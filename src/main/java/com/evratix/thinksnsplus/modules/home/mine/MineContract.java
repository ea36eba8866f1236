package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * The Mine page: the signed-in user's data, their topics and their new messages.
 */
public interface MineContract {

    interface View extends IBaseView<Presenter> {
        void setNewFollowTip(int newTip);

        void setNewFriendsTip(int newTip);

        void setNewSystemInfo(boolean hasNew);

        void setUserInfo(UserInfoBean userInfoBean);

        void updateCircleNotificaitonState(Integer state);

        void updateUserCircles(List<CircleListBean> datas, CircleNewJoinerTipBean circleNewJoinerTipBean);

        void updateQAAdoptedState(Integer count);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Shows the user kept on the device.
         */
        void getUserInfoFromDB();

        /**
         * Shows the user from the server (and keeps it).
         */
        void updateUserInfo();

        void updateUserCircles();

        void updateUserNewMessage();

        void getCircleNotification();

        boolean isLogin();
    }
}
