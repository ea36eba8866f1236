package com.evratix.thinksnsplus.modules.auth;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.FaceBean;

/**
 * Real-name authentication: the name and ID number start a face check, whose result is then
 * verified by the server.
 */
public interface AuthContract {
    interface Presenter extends IBasePresenter {
        /**
         * Asks the server for a face check of the name and ID number.
         */
        void auth(String name, String id);

        /**
         * Sends the face check's result to the server.
         */
        void authVerification(String uuid, String bizId);
    }

    interface View extends IBaseView<Presenter> {
        void startAuth(FaceBean faceBean);

        void showAuthResult(String name, String id);
    }
}
