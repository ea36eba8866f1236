/*
 * Serializable balance summary holding name, rule, description and text strings, a rule_url, and
 * three long amounts: pension_balance, lock_pension_balance and total. The setters store values as
 * given. total is not computed from the other two amounts, so it only matches them if the source
 * sent matching numbers.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class PensionMyBean implements Serializable {

    public String name;
    public String rule;
    public String description;
    public String text;
    public long pension_balance;
    public long lock_pension_balance;
    public long total;
    /**
     * Stored as a raw string; nothing here checks that it is non-null or a valid address.
     */
    public String rule_url;

    public String getDescription() {
        return description;
    }

    public long getLock_pension_balance() {
        return lock_pension_balance;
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

    public String getRule_url() {
        return rule_url;
    }

    public String getText() {
        return text;
    }

    public long getTotal() {
        return total;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLock_pension_balance(long lock_pension_balance) {
        this.lock_pension_balance = lock_pension_balance;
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

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
