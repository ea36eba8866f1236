/*
 * Plain user record mirroring many account fields: ids and counters as ints, creation and update
 * times as strings, and several loosely typed Object fields. Unlike the pension beans it does not
 * implement Serializable, so it cannot be passed where a Serializable is required. Accessors read
 * and write the public fields without checks, and toString renders every field in declaration
 * order.
 */
package com.evratix.thinksnsplus.data.beans.vip;

public class MyUserBean {

    /**
     * An int defaults to 0 when it is never set, so for id, or any other int field here, 0 cannot
     * be told apart from a missing value.
     */
    public int id;
    public String name;
    public String phone;
    /**
     * Declared as Object, like the other loosely typed fields here, so any value is kept with its
     * runtime type. Callers must check that type before casting, and the value may be null.
     */
    public Object bio;
    public Object avatar_url;
    public int sex;
    public Object location;
    public Object avatar;
    public Object bg;
    /**
     * The verification times are Object while created_at and updated_at are String, so code that
     * treats all timestamps alike must convert these first.
     */
    public Object email_verified_at;
    public Object phone_verified_at;
    public int feed_topics_count;
    public int inviter;
    public int canceled;
    public String created_at;
    public String updated_at;
    public Object deleted_at;
    public String code;
    public Object reg_ip;
    public int reg_type;
    /**
     * pension and foodstamp are ints, unlike the long amounts in the pension beans, so they cannot
     * hold values above Integer.MAX_VALUE.
     */
    public int pension;
    public int foodstamp;
    public int is_auth;
    public int is_bindAli;

    public Object getAvatar() {
        return avatar;
    }

    public Object getAvatar_url() {
        return avatar_url;
    }

    public Object getBg() {
        return bg;
    }

    public Object getBio() {
        return bio;
    }

    public int getCanceled() {
        return canceled;
    }

    public String getCode() {
        return code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public Object getEmail_verified_at() {
        return email_verified_at;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public int getFoodstamp() {
        return foodstamp;
    }

    public int getId() {
        return id;
    }

    public int getInviter() {
        return inviter;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getIs_bindAli() {
        return is_bindAli;
    }

    public Object getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getPension() {
        return pension;
    }

    public String getPhone() {
        return phone;
    }

    public Object getPhone_verified_at() {
        return phone_verified_at;
    }

    public Object getReg_ip() {
        return reg_ip;
    }

    public int getReg_type() {
        return reg_type;
    }

    public int getSex() {
        return sex;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_url(Object avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBg(Object bg) {
        this.bg = bg;
    }

    public void setBio(Object bio) {
        this.bio = bio;
    }

    public void setCanceled(int canceled) {
        this.canceled = canceled;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEmail_verified_at(Object email_verified_at) {
        this.email_verified_at = email_verified_at;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public void setFoodstamp(int foodstamp) {
        this.foodstamp = foodstamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_bindAli(int is_bindAli) {
        this.is_bindAli = is_bindAli;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPension(int pension) {
        this.pension = pension;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_verified_at(Object phone_verified_at) {
        this.phone_verified_at = phone_verified_at;
    }

    public void setReg_ip(Object reg_ip) {
        this.reg_ip = reg_ip;
    }

    public void setReg_type(int reg_type) {
        this.reg_type = reg_type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while int and Object fields are not, and
        // Object fields print through their own toString. A null String therefore prints as 'null'
        // in quotes, which looks like literal text. For example, id 7, name "abc", a null phone
        // and a null bio give MyUserBean{id=7, name='abc', phone='null', bio=null, and so on.
        return "MyUserBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", bio=" + bio +
                ", avatar_url=" + avatar_url +
                ", sex=" + sex +
                ", location=" + location +
                ", avatar=" + avatar +
                ", bg=" + bg +
                ", email_verified_at=" + email_verified_at +
                ", phone_verified_at=" + phone_verified_at +
                ", feed_topics_count=" + feed_topics_count +
                ", inviter=" + inviter +
                ", canceled=" + canceled +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at=" + deleted_at +
                ", code='" + code + '\'' +
                ", reg_ip=" + reg_ip +
                ", reg_type=" + reg_type +
                ", pension=" + pension +
                ", foodstamp=" + foodstamp +
                ", is_auth=" + is_auth +
                ", is_bindAli=" + is_bindAli +
                '}';
    }
}
