package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * Base of the friends repositories: the server's clients they call through.
 */
public class BaseFriendsRepository {
    public final ServiceManager mServiceManager;

    public BaseFriendsRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }
}
