/*
 * Adds no behaviour of its own: an injectable BaseFriendsRepository whose constructor only passes
 * the ServiceManager up.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * @Describe 选择好友
 */

public class SelectFriendsRepository extends BaseFriendsRepository {

    @Inject
    public SelectFriendsRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

}
