package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * The membership levels and prices the server offers.
 */
public class VipConfigBean implements Serializable {
}
