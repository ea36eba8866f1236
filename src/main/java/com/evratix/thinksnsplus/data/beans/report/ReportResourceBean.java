package com.evratix.thinksnsplus.data.beans.report;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

/**
 * What a report is about: the author, the resource id and title, an image and the text of the
 * resource, its type, and whether the reporter may see the text (false for unpaid content).
 */
public class ReportResourceBean implements Serializable {
    public UserInfoBean user;
    public String id;
    public String title;
    public String img;
    public String des;
    public ReportType type;
    public boolean desCanlook = true;

    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }

    public ReportType getType() {
        return type;
    }

    public boolean isDesCanlook() {
        return desCanlook;
    }

    public void setDesCanlook(boolean desCanlook) {
        this.desCanlook = desCanlook;
    }
}
