package com.evratix.appupdate;

/**
 * App-update checks.
 */
public class AppUpdateManager {
}
