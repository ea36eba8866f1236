package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * Presenter base of the app: the feed repository, the user repository and the login gate.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {
    @Inject
    public BaseDynamicRepository mRepository;

    public UserInfoRepository mService = AppApplication.AppComponentHolder.getAppComponent().userInfoRepository();

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    public boolean isLogin() {
        return AppApplication.getInstance().getAccount().isLogin();
    }

    public boolean isTourist() {
        return !isLogin();
    }

    /**
     * A tourist (not logged in) is sent to the login first: true when the action must stop.
     */
    public boolean handleTouristControl() {
        if (isTourist()) {
            AppApplication.getInstance().startLogin("");
            return true;
        }
        return false;
    }
}
