/*
 * Holds only a log tag constant, with no other behavior.
 */
package com.evratix.thinksnsplus.service.empush;

public class EMFCMMSGService {

    public static final String TAG = "EMFCMMSGService";

}
