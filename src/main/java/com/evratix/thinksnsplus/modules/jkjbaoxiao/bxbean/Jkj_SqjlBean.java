/*
 * Holds one record with an integer id, a name, a date and a remark. The date is kept as a String,
 * so no parsing or format check happens here, and any field left unset stays null or 0.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * 个人申请的记录bean
 */
public class Jkj_SqjlBean {

    public int id;
    public String name;
    public String date;
    public String remark;

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }
}
