/*
 * Holds two balance figures, sign-in and certification flags, two timing values, a content string
 * and four lists of Task entries, all as public fields with plain accessors. Both this class and
 * Task implement Serializable, so the whole tree can be written with Java serialization. That only
 * works if the lists assigned are themselves serializable, such as ArrayList. toString prints
 * every field, and each list expands through its elements' own toString.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping members changes it, and copies serialized earlier then fail to load with
 * InvalidClassException.
 */
public class PensionBean implements Serializable {
    /**
     * Twelve distinct int codes, 1 through 12, one per name. The numbers themselves are what gets
     * stored and compared, so changing one alters the meaning of values already held elsewhere.
     */
    public static final int TYPE_RED = 1;
    public static final int TYPE_AUTH = 2;
    public static final int TYPE_SIGN_FIRST = 3;
    public static final int TYPE_BIND_ALI_PAY = 4;
    public static final int TYPE_INVITE_FIRST = 5;
    public static final int TYPE_INVITE_TEN = 6;
    public static final int TYPE_SING_ONE_TIME = 7;
    public static final int TYPE_COMMENT = 8;
    public static final int TYPE_LIKE = 9;
    public static final int TYPE_INVITE = 10;
    public static final int TYPE_AD = 11;
    public static final int TYPE_LITTLE_VIDEO = 12;

    /**
     * Equal to TYPE_RED and STATUS_FINISH by value but kept under its own name. Comparisons should
     * use the constant that matches the field being tested rather than a bare 1.
     */
    public static final int AUTHED = 1;

    public static final int STATUS_FINISH = 1;

    /**
     * Whole-number longs. A value never set reads 0, which looks the same as a real zero balance.
     */
    public long pension;
    public long foodstamp;
    public int is_sign;
    public int is_certification;
    /**
     * end_time is text while expire_time is a long. The two are stored independently, and nothing
     * here converts or checks one against the other.
     */
    public String end_time;
    public String content;
    public long expire_time;

    /**
     * Each list is null until set. The setters keep the caller's list itself, so later edits to
     * that list show through the getters.
     */
    public List<Task> limit;
    public List<Task> redenvelope;
    public List<Task> tiro;
    public List<Task> daily;

    public long getFoodstamp() {
        return foodstamp;
    }

    public void setFoodstamp(long foodstamp) {
        this.foodstamp = foodstamp;
    }

    public long getPension() {
        return pension;
    }

    public void setPension(long pension) {
        this.pension = pension;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }


    public List<Task> getTiro() {
        return tiro;
    }

    public void setTiro(List<Task> tiro) {
        this.tiro = tiro;
    }

    public List<Task> getRedenvelope() {
        return redenvelope;
    }

    public void setRedenvelope(List<Task> redenvelope) {
        this.redenvelope = redenvelope;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<Task> getLimit() {
        return limit;
    }

    public void setLimit(List<Task> limit) {
        this.limit = limit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public List<Task> getDaily() {
        return daily;
    }

    public void setDaily(List<Task> daily) {
        this.daily = daily;
    }

    /**
     * A null string field prints as 'null' in quotes and a null list as plain null. A filled list
     * prints as bracketed Task dumps separated by commas.
     */
    @Override
    public String toString() {
        return "PensionBean{" +
                "pension=" + pension +
                ", foodstamp=" + foodstamp +
                ", is_sign=" + is_sign +
                ", is_certification=" + is_certification +
                ", end_time='" + end_time + '\'' +
                ", content='" + content + '\'' +
                ", expire_time=" + expire_time +
                ", limit=" + limit +
                ", redenvelope=" + redenvelope +
                ", tiro=" + tiro +
                ", daily=" + daily +
                '}';
    }

    /**
     * Static so it can be created and deserialized without a PensionBean. It must stay
     * Serializable because the outer lists hold it and are written with the outer object.
     */
    public static class Task implements Serializable {
        /**
         * The id is a String while currency_type_id is an int. A numeric id received as text
         * therefore stays text here.
         */
        public String id;
        public int sort ;
        public int type ;
        public String name;
        public String description;
        public int currency_type_id ;
        public int amount ;
        /**
         * completed_num and accomplish_num are stored side by side but never compared here. No
         * progress or finish state is derived from them, so is_finish has to be set on its own.
         */
        public int completed_num ;
        public int accomplish_num ;
        public String currency_name;
        public int is_finish;
        public String icon;
        public int location;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getCurrency_type_id() {
            return currency_type_id;
        }

        public void setCurrency_type_id(int currency_type_id) {
            this.currency_type_id = currency_type_id;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getCompleted_num() {
            return completed_num;
        }

        public void setCompleted_num(int completed_num) {
            this.completed_num = completed_num;
        }

        public int getAccomplish_num() {
            return accomplish_num;
        }

        public void setAccomplish_num(int accomplish_num) {
            this.accomplish_num = accomplish_num;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        /**
         * Every field is printed. The String fields id, name, description, currency_name and icon
         * are quoted, so a null one shows as 'null'.
         */
        @Override
        public String toString() {
            return "Task{" +
                    "id='" + id + '\'' +
                    ", sort=" + sort +
                    ", type=" + type +
                    ", name='" + name + '\'' +
                    ", description='" + description + '\'' +
                    ", currency_type_id=" + currency_type_id +
                    ", amount=" + amount +
                    ", completed_num=" + completed_num +
                    ", accomplish_num=" + accomplish_num +
                    ", currency_name='" + currency_name + '\'' +
                    ", is_finish=" + is_finish +
                    ", icon='" + icon + '\'' +
                    ", location=" + location +
                    '}';
        }

    }
}
