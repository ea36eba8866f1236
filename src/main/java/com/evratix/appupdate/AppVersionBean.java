package com.evratix.appupdate;

import java.io.Serializable;

/**
 * The newest app version the server offers.
 */
public class AppVersionBean implements Serializable {
}
