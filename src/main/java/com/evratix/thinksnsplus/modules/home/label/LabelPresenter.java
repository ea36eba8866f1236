/*
 * Presenter for the channel screen, created with its view and then given a PensionRepository by
 * field injection.
 */
package com.evratix.thinksnsplus.modules.home.label;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

@FragmentScoped
public class LabelPresenter extends AppBasePresenter<LabelContract.View> implements LabelContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    /**
     * pensionRepository is still null inside this constructor, since LabelPresenter_Factory
     * injects fields only after construction.
     */
    @Inject
    public LabelPresenter(LabelContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadLabel(int type,int size) {

    }
}
