/*
 * Loads one page of system messages from PensionRepository and routes the result to the view. An
 * empty first page goes to showEmpty. Every other successful result, including an empty later
 * page, goes to showSysList. Failures go to showError.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class SysListPresenter extends AppBasePresenter<SysListContract.View> implements SysListContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public SysListPresenter(SysListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadSysList(int page, boolean noLoading) {
        // pensionRepository is filled by member injection after construction, so this must not run
        // before that.
        pensionRepository.getSysList(page).subscribe(new BaseSubscribeForV2<List<SysBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showError(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(List<SysBean> sysBeans) {
                // Example: page 1 with an empty list calls showEmpty. Page 3 with an empty list
                // calls showSysList, and the fragment then steps its page back to 2.
                if (page == 1 && (sysBeans == null || sysBeans.size() == 0)) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showSysList(sysBeans);
                }
            }

            @Override
            public void onException(Throwable e) {
                // Only the base handling runs here; the view is not notified.
                super.onException(e);
            }
        });
    }
}
