package com.evratix.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.i.IBasePresenter;

import javax.inject.Inject;

/**
 * Root of the app's activities: sets the layout, lets the subclass inject its presenter, then
 * builds the views and loads the data.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();

    @Inject
    public P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        componentInject();
        initView(savedInstanceState);
        initData();
    }

    public abstract int getLayoutId();

    public abstract void componentInject();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();
}
