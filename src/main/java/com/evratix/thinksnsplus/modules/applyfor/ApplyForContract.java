/*
 * Contract for the pension screen: the presenter's loadPensionMy fetches the data and passes the
 * result to the view's showPensionMy.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;

public interface ApplyForContract {
    // View 接口
    interface View extends IBaseView<Presenter> {
        void showPensionMy(PensionMyBean bean);
    }

    // Presenter 接口
    interface Presenter extends IBasePresenter {
        void loadPensionMy();
    }
}
