package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * Stores a feed's question topic as JSON text.
 */
public class QATopicListBeanConvert extends BaseJsonConvert<QATopicListBean> {
    public QATopicListBeanConvert() {
        super(QATopicListBean.class);
    }
}
