/*
 * Defines the calls between the system-message presenter, which loads a page, and its view, which
 * shows rows, the empty state or an error message.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;

import java.util.List;

public interface SysListContract {
    interface Presenter extends IBasePresenter {
        /**
         * Page numbers start at 1; the view asks for 1 on a reload and for higher pages on
         * load-more.
         */
        void loadSysList(int page, boolean noLoading);
    }

    interface View extends IBaseView<Presenter> {
        void showSysList(List<SysBean> sysBeans);

        void showEmpty();

        void showError(String error);
    }
}
