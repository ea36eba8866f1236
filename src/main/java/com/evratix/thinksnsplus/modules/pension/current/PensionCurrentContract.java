package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;

import java.util.List;

/**
 * Current pension: the presenter loads the summary and the income list and extracts the
 * extractable amount; the view shows each result.
 */
public interface PensionCurrentContract {
    interface View extends IBaseView<Presenter> {
        void showCurrentPension(PensionCurrentBean pensionCurrentBean);

        void showPropertyList(List<PensionPropertyBean> propertyList);

        void extractPensionSuccess(String message);

        void extractPensionFailed(String message);
    }

    interface Presenter extends IBasePresenter {
        void loadCurrentPension();

        void loadPropertyList(int page);

        void extractPension();
    }
}
