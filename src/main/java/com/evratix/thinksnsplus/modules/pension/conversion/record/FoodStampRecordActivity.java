package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the food-stamp conversion records (FoodStampRecordFragment).
 */
public class FoodStampRecordActivity extends TSActivity<FoodStampRecordPresenter, FoodStampRecordFragment> {

    @Override
    public void componentInject() {
        // The container fragment is the view the presenter built here is given.
        DaggerFoodStampRecordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .foodStampRecordModule(new FoodStampRecordModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public FoodStampRecordFragment getFragment() {
        return FoodStampRecordFragment.newInstance();
    }
}
