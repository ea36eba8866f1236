package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * Stores a feed's news article as JSON text.
 */
public class InfoBeanConvert extends BaseJsonConvert<InfoBean> {
    public InfoBeanConvert() {
        super(InfoBean.class);
    }
}
