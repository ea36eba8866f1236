/*
 * Holds only a log tag constant, with no other members.
 */
package com.evratix.thinksnsplus.service.empush;

public class EMFCMTokenRefreshService {

    public static final String TAG = "FCMTokenRefreshService";

}
