package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;

import java.util.List;

/**
 * Food-stamp conversion records: the presenter loads one page and the view shows the rows, the
 * empty state or the error.
 */
public interface FoodStampRecordContract {
    interface View extends IBaseView<Presenter> {
        void showEmpty();

        void showFoodStamp(List<FoodStampRecordBean> recordBeans);

        void showError(String message);
    }

    interface Presenter extends IBasePresenter {
        void loadFoodStampList(int page);
    }
}
