package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;

/**
 * My pension: the presenter loads the pension summary and the view shows it.
 */
public interface PensionMyContract {
    interface View extends IBaseView<Presenter> {
        void showPensionMy(PensionMyBean data);
    }

    interface Presenter extends IBasePresenter {
        void loadPensionMy();
    }
}
