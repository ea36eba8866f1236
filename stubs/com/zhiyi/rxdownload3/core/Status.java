package com.zhiyi.rxdownload3.core;

/**
 * Stand-in for RxDownload3's download status: the state a download is in, reported to the
 * download listener. The app only tells the states apart by type.
 */
public class Status {
}
