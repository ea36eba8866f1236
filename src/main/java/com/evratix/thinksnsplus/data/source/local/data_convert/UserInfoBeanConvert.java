package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Stores a feed's author as JSON text.
 */
public class UserInfoBeanConvert extends BaseJsonConvert<UserInfoBean> {
    public UserInfoBeanConvert() {
        super(UserInfoBean.class);
    }
}
