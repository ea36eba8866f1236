package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 养老卡bean
 */
public class PensionCardBean implements Serializable {


    /**
     * member : [{"id":1,"name":"注册会员","description":["等级权益查询","赠送优质商品","获取钱包权益"],"level":1,"invite_num":0}]
     * level_index : 1
     * pension_balance : 0
     * is_auth : 0
     * pension_level : 注册会员
     * pension_level_int : 1
     * pension_card_no :
     * name : 注册会员
     * id_card_no :
     * inviter_count : 0
     */

    public int level_index;
    /**
     * Held as a long; the sample payload sends 0. This class is Serializable, so renaming or
     * retyping any field changes what earlier serialized copies read back into.
     */
    public long pension_balance;
    /**
     * Numeric flag; the sample payload sends 0.
     */
    public int is_auth;
    public String pension_level;
    /**
     * Numeric form of pension_level. In the sample, 注册会员 comes with 1, the same value as the level
     * of the matching member entry.
     */
    public int pension_level_int;
    /**
     * Sent as an empty string in the sample, as is id_card_no, so check for empty and not only for
     * null.
     */
    public String pension_card_no;
    public String name;
    public String id_card_no;
    /**
     * Absent from the sample payload above, so it stays null unless the response or the setter
     * fills it.
     */
    public String created_at;
    public int inviter_count;
    /**
     * One entry per membership tier. In the sample the single entry has level 1, matching
     * pension_level_int.
     */
    public List<Member> member;

    public String getCreated_at() {
        return created_at;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public int getInviter_count() {
        return inviter_count;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getLevel_index() {
        return level_index;
    }

    public List<Member> getMember() {
        return member;
    }

    public String getName() {
        return name;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public String getPension_card_no() {
        return pension_card_no;
    }

    public String getPension_level() {
        return pension_level;
    }

    public int getPension_level_int() {
        return pension_level_int;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public void setInviter_count(int inviter_count) {
        this.inviter_count = inviter_count;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setLevel_index(int level_index) {
        this.level_index = level_index;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    public void setPension_card_no(String pension_card_no) {
        this.pension_card_no = pension_card_no;
    }

    public void setPension_level(String pension_level) {
        this.pension_level = pension_level;
    }

    public void setPension_level_int(int pension_level_int) {
        this.pension_level_int = pension_level_int;
    }

    /**
     * One membership tier: its name, level, invite count and benefit lines. The image fields are
     * not in the sample payload and may be null.
     */
    public static class Member implements Serializable {
        /**
         * id : 1
         * name : 注册会员
         * description : ["等级权益查询","赠送优质商品","获取钱包权益"]
         * level : 1
         * invite_num : 0
         */

        public int id;
        public String name;
        public int level;
        public String member_img;
        public String bg_img;
        public String bg_back_img;
        public int invite_num;
        /**
         * Benefit lines shown for the tier; the sample tier has three.
         */
        public List<String> description;

        public String getBg_back_img() {
            return bg_back_img;
        }

        public String getBg_img() {
            return bg_img;
        }

        public List<String> getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public int getLevel() {
            return level;
        }

        public String getMember_img() {
            return member_img;
        }

        public String getName() {
            return name;
        }

        public void setBg_back_img(String bg_back_img) {
            this.bg_back_img = bg_back_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setDescription(List<String> description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMember_img(String member_img) {
            this.member_img = member_img;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
