/*
 * Gives access to the DynamicDetailBean DAO on one database. The DAO config is cloned from the
 * master's shared map, so the identity scope set up here belongs to this session alone and clear
 * only affects it.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * A session on the app's greenDAO schema: holds the DAOs (with their identity scope).
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps the identity scope set on the next line out of the shared config that
        // other sessions clone from.
        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
    }

    /**
     * Empties this session's identity scope, so later loads build fresh objects from the database
     * instead of returning the cached ones.
     */
    public void clear() {
        dynamicDetailBeanDaoConfig.clearIdentityScope();
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }
}
