package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * How many goods the user exchanged in the shop.
 */
public class ExchangeGoodsCountBean implements Serializable {
}
