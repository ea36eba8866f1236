package com.evratix.common.mvp;

import android.app.Application;
import android.content.Context;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the view and the application, gives itself to the view once injected and
 * keeps the subscriptions it starts.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected final String TAG = getClass().getSimpleName();

    public V mRootView;
    @Inject
    public Application mApplication;
    public Context mContext;

    protected final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Run by the members injector after the fields are set: the view gets its presenter.
     */
    @SuppressWarnings("unchecked")
    @Inject
    public void setupListeners() {
        mContext = mApplication;
        mRootView.setPresenter(this);
    }

    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            mCompositeSubscription.add(subscription);
        }
    }

    public void unSubscribe() {
        mCompositeSubscription.clear();
    }
}
