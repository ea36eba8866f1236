/*
 * Turns the fragment's load requests into repository calls, subscribes to them and registers each
 * subscription with the base presenter. Results go to the view's showReward, and failures go first
 * through the base subscriber's error handling and then to the view's onError, so the fragment can
 * restore its page counter.
 */
package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class RewardPresenter extends AppBasePresenter<RewardContract.View> implements RewardContract.Presenter{

    /**
     * Field-injected after the constructor runs, so it must not be used inside the constructor.
     */
    @Inject
    public PensionRepository repository ;

    @Inject
    public RewardPresenter(RewardContract.View rootView) {
        super(rootView);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadReward(int type, int page,int fromPage) {
        // fromPage 1 queries rewards with the numeric type; fromPage 2 queries currency records
        // with the type as a string. Both hand their result to showReward and a failure to
        // onError.
        addSubscription(fromPage == RewardFragment.PAGE_1?repository.getReward(type,page).subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
            @Override
            public void onSuccess(List<RewardBean> data) {
                mRootView.showReward(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's handling runs before the view is told, in both branches.
                super.onError(e);
                mRootView.onError();
            }
        }):(fromPage == RewardFragment.PAGE_2?repository.getCurrencyByType(String.valueOf(type),page).subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
            @Override
            public void onSuccess(List<RewardBean> data) {
                mRootView.showReward(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onError();
            }
        }): null ));
    }
}
