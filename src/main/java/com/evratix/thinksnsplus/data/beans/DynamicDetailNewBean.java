package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * Reply of the feed detail: the feed itself and the feeds recommended below it.
 */
public class DynamicDetailNewBean {
    public NewDynamicBean detail;
    public List<NewDynamicBean> recommend;

    public NewDynamicBean getDetail() {
        return detail;
    }

    public void setDetail(NewDynamicBean detail) {
        this.detail = detail;
    }

    public List<NewDynamicBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NewDynamicBean> recommend) {
        this.recommend = recommend;
    }
}
