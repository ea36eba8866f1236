package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qa.QABean;

/**
 * Stores a feed's question as JSON text.
 */
public class QABeanConvert extends BaseJsonConvert<QABean> {
    public QABeanConvert() {
        super(QABean.class);
    }
}
