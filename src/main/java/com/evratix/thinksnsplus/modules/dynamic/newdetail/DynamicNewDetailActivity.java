/*
 * Hosts the new dynamic detail fragment, built from the launching intent's extras, and injects its
 * presenter through DaggerDynamicNewDetailComponent. It lets the fragment see every touch event
 * before normal dispatch and gives the fragment the first chance to handle the back key.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.view.MotionEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DynamicNewDetailActivity extends TSActivity<DynamicNewDetailPresenter, DynamicNewDetailFragment> {

    public void setTouchListener(MyTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public DynamicNewDetailActivity.MyTouchListener touchListener;

    public interface MyTouchListener {
        void onTouch(MotionEvent ev);
    }

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment, which the component then supplies to the presenter
        // as its view.
        DaggerDynamicNewDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicNewDetailModule(new DynamicNewDetailModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener only observes; it returns nothing, so normal dispatch always follows.
        if (touchListener != null) {
            touchListener.onTouch(ev);//监听touch事件
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment consumes the back press; otherwise the default handling
        // runs.
        if (mContanierFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public DynamicNewDetailFragment getFragment() {
        // The launching intent's extras go straight to the fragment, which reads the detail
        // arguments from them.
        return DynamicNewDetailFragment.newInstance(getIntent().getExtras());
    }
}
