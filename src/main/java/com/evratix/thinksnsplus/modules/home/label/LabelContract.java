/*
 * Defines the channel screen's presenter and view pair: a presenter with loadLabel(size, type) and
 * a view with showLabel.
 */
package com.evratix.thinksnsplus.modules.home.label;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface LabelContract {
    interface Presenter extends IBasePresenter {
        void loadLabel(int size, int type);
    }

    interface View extends IBaseView<Presenter> {
        void showLabel();
    }
}
