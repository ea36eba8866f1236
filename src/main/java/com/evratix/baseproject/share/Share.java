package com.evratix.baseproject.share;

/**
 * The entries of the share panel and the feed menu a user can pick.
 */
public enum Share {
    LETTER, FORWARD, REPORT, COLLECT, DELETE, STICKTOP, DOWNLOAD, CLASSIFY, DISABLEUSER, BLACKLIST, ADOPT
}
