package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;

import java.util.List;

/**
 * Reward list: the presenter loads one page of a type's records and the view shows it.
 */
public interface RewardContract {
    interface View extends IBaseView<Presenter> {
        void showReward(List<RewardBean> list);

        void onError();

        void onNoMore();
    }

    interface Presenter extends IBasePresenter {
        void loadReward(int type, int page, int fromPage);
    }
}
