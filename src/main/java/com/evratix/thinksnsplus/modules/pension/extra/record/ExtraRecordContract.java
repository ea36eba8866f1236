package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;

import java.util.List;

/**
 * Withdrawal records: the presenter loads one page and the view shows the rows, the empty state or
 * the error.
 */
public interface ExtraRecordContract {
    interface View extends IBaseView<Presenter> {
        void showDeposit(List<ExtraRecordBean> records);

        void showEmpty();

        void showError(String message);
    }

    interface Presenter extends IBasePresenter {
        void loadRecordList(int page);
    }
}
