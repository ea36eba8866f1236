package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The result of a WeChat payment as WeChat reports it.
 */
public class WXPayResult implements Serializable {
    public String extData;
    public String prepayId;
    public String returnKey;
    public int type;
    public int code;

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getReturnKey() {
        return returnKey;
    }

    public void setReturnKey(String returnKey) {
        this.returnKey = returnKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
