/*
 * Presenter built by injection from a view and a CommentRepository, both handed straight to
 * NewBaseDynamicPresenter. Its custom share callback passes the presenter itself to
 * handleCustomShare as the last argument, and onStart defers entirely to the base class.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.baseproject.share.Share;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class NewDynamicPresenterNew extends NewBaseDynamicPresenter<NewDynamicContract.View<NewDynamicContract.Presenter>, NewDynamicContract.Presenter> {

    /**
     * Runs before member injection, so the base-class fields that
     * NewDynamicPresenterNew_MembersInjector fills, such as the application and dynamic
     * repository, are not yet set inside this constructor.
     */
    @Inject
    public NewDynamicPresenterNew(NewDynamicContract.View rootView, CommentRepository commentRepository) {
        super(rootView, commentRepository);
    }


    @Override
    public void onCustomCallBack(Share share) {
        // Shares the dynamic held in mCurrentShareDynamic, passing null as the third argument.
        handleCustomShare(share, mCurrentShareDynamic, null, this);
    }

    @Override
    public void onStart(Share share) {
        super.onStart(share);
    }

    @Override
    public int getCurrenPosiotnInDataList(long dyid) {
        return 0;
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<NewDynamicBean> data, boolean isLoadMore) {

        return false;
    }


}
