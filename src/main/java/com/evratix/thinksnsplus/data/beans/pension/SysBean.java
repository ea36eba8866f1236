/*
 * A plain Serializable record of one system message: three public text fields, each with a getter
 * and setter that read and write it directly with no checks, so any of them may be null.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * One system message: its text, the page it opens and its time.
 */
public class SysBean implements Serializable {
    public String remark;
    public String url;
    public String created_at;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
