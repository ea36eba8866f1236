package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Stores a feed's knowledge item as JSON text.
 */
public class KnowledgeBeanConvert extends BaseJsonConvert<KownledgeBean> {
    public KnowledgeBeanConvert() {
        super(KownledgeBean.class);
    }
}
