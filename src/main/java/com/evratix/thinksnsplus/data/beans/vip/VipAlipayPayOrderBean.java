package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * An Alipay payment order for a membership.
 */
public class VipAlipayPayOrderBean implements Serializable {
}
