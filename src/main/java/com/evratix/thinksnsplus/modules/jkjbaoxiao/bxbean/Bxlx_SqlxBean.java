/*
 * Holds one category record with an integer id, a name, and two lists of nested entries: one of
 * IllnessBean and one of HospitalBean. The two nested types carry the same six fields but are
 * separate classes. Every field is public and also has a plain getter and setter. Nothing here
 * validates, sorts or copies, so a list that was never set reads as null.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

import java.util.List;

/**
 * 报销类型
 */
public class Bxlx_SqlxBean {

    public int id;
    public String name;
    /**
     * Stored and returned by reference. getIllnesses hands back the very list given to
     * setIllnesses, so later changes the caller makes to that list show through here.
     */
    public List<IllnessBean> illnesses;
    public List<HospitalBean> hospitals;

    public void setId(int id) {
        this.id = id;
    }

    public List<IllnessBean> getIllnesses() {
        return illnesses;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIllnesses(List<IllnessBean> illnesses) {
        this.illnesses = illnesses;
    }

    public List<HospitalBean> getHospitals() {
        return hospitals;
    }

    public void setHospitals(List<HospitalBean> hospitals) {
        this.hospitals = hospitals;
    }

    /**
     * One entry of the illnesses list. sort and code are kept exactly as given, and nothing in
     * this class orders entries by sort.
     */
    public static class IllnessBean {

        public int id;
        public String name;
        /**
         * Defaults to 0 when never set, as does id.
         */
        public int sort;
        public String code;
        public String remark;
        /**
         * The claim type the entry belongs to (2 hospital, 1 illness).
         */
        public int claimType;

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getClaimType() {
            return claimType;
        }

        public void setClaimType(int claimType) {
            this.claimType = claimType;
        }
    }

    /**
     * One entry of the hospitals list. It has the same fields as IllnessBean but is a distinct
     * type, so the two lists cannot be mixed at compile time.
     */
    public static class HospitalBean {

        public int id;
        public String name;
        public int sort;
        public String code;
        public String remark;
        /**
         * The claim type the entry belongs to (2 hospital, 1 illness).
         */
        public int claimType;

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getClaimType() {
            return claimType;
        }

        public void setClaimType(int claimType) {
            this.claimType = claimType;
        }
    }
}
