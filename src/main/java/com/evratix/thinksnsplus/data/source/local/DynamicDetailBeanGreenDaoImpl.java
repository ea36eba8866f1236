package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of DynamicDetailBean on the device: the feeds of the older feed lists, kept for the
 * lists' first screen before the server answers.
 */
public class DynamicDetailBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }

    private DynamicDetailBeanDao dao() {
        return LocalDatabase.getDaoSession(mContext).getDynamicDetailBeanDao();
    }

    /**
     * The stored feeds that carry a video, newest feed first.
     */
    public List<DynamicDetailBean> readVideoFromDynamic() {
        return dao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.Video.isNotNull())
                .orderDesc(DynamicDetailBeanDao.Properties.Id)
                .list();
    }

    /**
     * Stores the feed; a stored feed with the same id is replaced.
     */
    public long insertOrReplace(DynamicDetailBean bean) {
        return dao().insertOrReplace(bean);
    }

    /**
     * Stores the feeds; stored feeds with the same ids are replaced.
     */
    public void saveMultiData(List<DynamicDetailBean> beans) {
        dao().insertOrReplaceInTx(beans);
    }
}
