package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A gift a feed can be rewarded with.
 */
public class GiftBean implements Serializable {
}
