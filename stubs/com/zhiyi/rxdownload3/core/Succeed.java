package com.zhiyi.rxdownload3.core;

/**
 * Stand-in for RxDownload3's finished-download status.
 */
public class Succeed extends Status {
}
