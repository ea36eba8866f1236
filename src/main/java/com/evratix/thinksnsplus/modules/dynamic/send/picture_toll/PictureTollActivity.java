package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Host of the picture toll screen; its result carries the chosen charge type and price.
 */
public class PictureTollActivity extends TSActivity<IBasePresenter, PictureTollFragment> {
    @Override
    public PictureTollFragment getFragment() {
        return new PictureTollFragment();
    }

    @Override
    public void componentInject() {
    }
}
