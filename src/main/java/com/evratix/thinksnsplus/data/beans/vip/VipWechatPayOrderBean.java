package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * A WeChat payment order for a membership.
 */
public class VipWechatPayOrderBean implements Serializable {
}
