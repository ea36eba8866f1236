package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Sign-in calendar: days signed in a row, the reward of each day, tomorrow's reward and whether
 * the reward video was watched.
 */
public class SignBean implements Serializable {
    public int sign_day;
    public ArrayList<SignInfo> list;
    public int tomorrow_reward;
    public int is_view;

    public int getSign_day() {
        return sign_day;
    }

    public ArrayList<SignInfo> getList() {
        return list;
    }

    public int getTomorrow_reward() {
        return tomorrow_reward;
    }

    public int getIs_view() {
        return is_view;
    }

    /**
     * One day of the calendar and its reward.
     */
    public static class SignInfo implements Serializable {
        public int day;
        public int value;

        public int getDay() {
            return day;
        }

        public int getValue() {
            return value;
        }
    }
}
