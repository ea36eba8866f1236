/*
 * Serializable snapshot for one balance view: several texts, a rate kept as a string, the long
 * amounts pension_balance, interest and extractable, and the int flags is_cannel, is_auth and
 * status. Callers compare status and is_auth against the two constants. The bean itself computes
 * nothing and enforces no relation between its fields.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class PensionCurrentBean implements Serializable {

    /**
     * Checked against status; its value is 1.
     */
    public static final int STATUS_WITHDRAW = 1;
    /**
     * Has the same value, 1, as STATUS_WITHDRAW, so the two constants cannot be told apart by
     * value; only the field a check reads gives it its meaning.
     */
    public static final int STATUS_AUTHED = 1;

    public String text;
    public String name;
    public String description;
    /**
     * Held as text, so any arithmetic needs parsing first; no format is enforced here.
     */
    public String annual_interest_rate;
    /**
     * Stored as a long, like interest and extractable, so these amounts can be added or compared
     * without int overflow.
     */
    public long pension_balance;
    public long interest;
    public long extractable;
    public int is_cannel;
    public int is_auth;
    public int status;
    public String status_tip;
    public String rule;

    public String getAnnual_interest_rate() {
        return annual_interest_rate;
    }

    public String getDescription() {
        return description;
    }

    public long getExtractable() {
        return extractable;
    }

    public long getInterest() {
        return interest;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getIs_cannel() {
        return is_cannel;
    }

    public String getName() {
        return name;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public String getRule() {
        return rule;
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

    public void setAnnual_interest_rate(String annual_interest_rate) {
        this.annual_interest_rate = annual_interest_rate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtractable(long extractable) {
        this.extractable = extractable;
    }

    public void setInterest(long interest) {
        this.interest = interest;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_cannel(int is_cannel) {
        this.is_cannel = is_cannel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    public void setRule(String rule) {
        this.rule = rule;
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
