package com.evratix.thinksnsplus.base

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository

/**
 * Holds the server's app settings: those kept from the last start as soon as they are loaded,
 * then the server's fresh ones; empty settings until then.
 */
class AppConfigDataHandler private constructor() {

    var systemConfigBean: SystemConfigBean = SystemConfigBean()

    /**
     * Loads the settings: the kept ones at once, the server's when it answers (a failure keeps
     * what is there).
     */
    fun loadSystemConfig(systemRepository: SystemRepository) {
        systemRepository.bootstrappersInfoFromLocal?.let { systemConfigBean = it }
        systemRepository.bootstrappersInfoFromServer.subscribe({ systemConfigBean = it }, { it.printStackTrace() })
    }

    companion object {
        private val INSTANCE = AppConfigDataHandler()

        fun getInstance(): AppConfigDataHandler = INSTANCE
    }
}
