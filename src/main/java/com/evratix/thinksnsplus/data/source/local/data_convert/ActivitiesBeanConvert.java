package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * Stores a feed's activity as JSON text.
 */
public class ActivitiesBeanConvert extends BaseJsonConvert<ActivitiesBean> {
    public ActivitiesBeanConvert() {
        super(ActivitiesBean.class);
    }
}
