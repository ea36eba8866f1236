package com.evratix.baseproject.base;

import android.os.Bundle;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * Activity that shows one page fragment. The fragment is built before {@link #componentInject()}
 * so that the screen's module can be given it as the presenter's view.
 */
public abstract class TSActivity<P extends IBasePresenter, F extends TSFragment> extends BaseActivity<P> {
    public F mContanierFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContanierFragment = getFragment();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ts;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layer_fragment_container, mContanierFragment)
                .commit();
    }

    @Override
    public void initData() {
    }

    public abstract F getFragment();

    public F getContanierFragment() {
        return mContanierFragment;
    }
}
