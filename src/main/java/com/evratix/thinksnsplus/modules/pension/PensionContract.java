package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;

/**
 * Pension tab: the presenter loads the balances and tasks, signs in for the day, loads the sign
 * calendar and takes a red envelope; the view shows each result.
 */
public interface PensionContract {
    interface View extends IBaseView<Presenter> {
        void showTask(PensionBean bean);

        void showFinishTaskResult(String message, int result, int position, boolean isSignTask);

        void signSuccess();

        void showSignInfo(SignBean bean);

        void singOver();

        void loadSignFailed(String message);

        void showResult();
    }

    interface Presenter extends IBasePresenter {
        void getPensionData();

        void loadRealSignInfo();

        void sign();

        void refreshToken();

        void finishTask(int missionId, int position, boolean isSignTask);
    }
}
