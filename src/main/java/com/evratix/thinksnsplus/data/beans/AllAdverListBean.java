/*
 * Holds the home page's ad list for Serializable transport, set and read only as a whole list; it
 * is null until setMRealAdvertListBeen is called.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The adverts of the home page.
 */
public class AllAdverListBean implements Serializable {
    public List<RealAdvertListBean> mRealAdvertListBeen;

    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }

    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }
}
