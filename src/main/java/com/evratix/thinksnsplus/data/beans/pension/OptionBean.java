/*
 * Serializable entry of the list held by ExtraOptionBean. It holds a string id, a name, an amount,
 * the paired counts sign_day/has_sign_day and invite_num/has_invite_num, a flag compared against
 * IS_NEW, and two description texts. Accessors read and write the public fields without checks.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime computes one from the class
 * shape. Adding, removing or retyping a field makes instances serialized before the change
 * unreadable.
 */
public class OptionBean implements Serializable {

    /**
     * The value of is_new_exclusive that marks the flagged case: 1 matches, while 0 (the int
     * default when unset) does not.
     */
    public static final int IS_NEW = 1;

    /**
     * The id is a String rather than an int, so compare ids with equals, not ==.
     */
    public String id;
    public String name;
    public int sign_day;
    public int amount;
    public int has_sign_day;
    public int is_new_exclusive;
    public int invite_num;
    public int has_invite_num;
    public String invite_description;
    public String sign_description;

    public int getAmount() {
        return amount;
    }

    public int getHas_invite_num() {
        return has_invite_num;
    }

    public int getHas_sign_day() {
        return has_sign_day;
    }

    public String getId() {
        return id;
    }

    public String getInvite_description() {
        return invite_description;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public int getIs_new_exclusive() {
        return is_new_exclusive;
    }

    public String getName() {
        return name;
    }

    public int getSign_day() {
        return sign_day;
    }

    public String getSign_description() {
        return sign_description;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setHas_invite_num(int has_invite_num) {
        this.has_invite_num = has_invite_num;
    }

    public void setHas_sign_day(int has_sign_day) {
        this.has_sign_day = has_sign_day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_description(String invite_description) {
        this.invite_description = invite_description;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public void setIs_new_exclusive(int is_new_exclusive) {
        this.is_new_exclusive = is_new_exclusive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    public void setSign_description(String sign_description) {
        this.sign_description = sign_description;
    }
}
