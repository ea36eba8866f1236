package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * Stores a feed's goods as JSON text.
 */
public class GoodsBeanConvert extends BaseJsonConvert<GoodsBean> {
    public GoodsBeanConvert() {
        super(GoodsBean.class);
    }
}
