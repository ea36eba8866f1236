/*
 * Holds one record: an amount as a long, a status name, a symbol and a creation time kept as raw
 * text. The accessors read and write the public fields directly, with no checks.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import com.evratix.thinksnsplus.data.beans.BaseBean;

public class ExtraRecordBean extends BaseBean {

    public long amount;
    public String status_name;
    public String symbol;
    /**
     * Kept as a String, so no date parsing or validation happens here.
     */
    public String created_at;

    public long getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
