/*
 * Serializable holder for one option payload: a display text, a fee, a status with its tip, flags
 * for certification and binding, a precaution note, and a list of OptionBean entries. Every field
 * is public and also has a getter and setter that read or write that same field without checks, so
 * both routes see the same state.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;
import java.util.ArrayList;

public class ExtraOptionBean implements Serializable {

    /**
     * This is the value of status that counts as enabled: a status of 1 matches it, while 0 (the
     * int default) or any other value does not.
     */
    public static final int STATUS_ENABLE = 1;

    public String text;
    public int fee;
    public int status;
    public String status_tip;
    public int is_certification;
    public String precaution;
    public int is_bind;
    /**
     * Stays null until it is set. setList stores the reference it is given, so later changes to
     * that list show through getList.
     */
    public ArrayList<OptionBean> list;

    public int getFee() {
        return fee;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public ArrayList<OptionBean> getList() {
        return list;
    }

    public String getPrecaution() {
        return precaution;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_tip() {
        return status_tip;
    }

    public String getText() {
        return text;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public void setList(ArrayList<OptionBean> list) {
        this.list = list;
    }

    public void setPrecaution(String precaution) {
        this.precaution = precaution;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }

    public void setText(String text) {
        this.text = text;
    }
}
