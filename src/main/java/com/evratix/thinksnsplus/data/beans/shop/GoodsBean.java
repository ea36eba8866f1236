package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * A shop commodity: its id, what a user must have done to buy it and what the user has done.
 */
public class GoodsBean implements Serializable {
    public long id;
    public BuyConditionBean buy_conditions;
    public BuyConditionBean user_done_stats;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BuyConditionBean getBuy_conditions() {
        return buy_conditions;
    }

    public BuyConditionBean getUser_done_stats() {
        return user_done_stats;
    }

    /**
     * Counts of actions (topics created, users invited, shares, topic feeds, comments, check-ins,
     * commodity shares); a count is null when the condition does not apply.
     */
    public static class BuyConditionBean implements Serializable {
        public Integer topics;
        public Integer invite_users;
        public Integer share_topics;
        public Integer topic_feeds;
        public Integer comments;
        public Integer checkin;
        public Integer share_commodities;

        public Integer getTopics() {
            return topics;
        }

        public Integer getInvite_users() {
            return invite_users;
        }

        public Integer getShare_topics() {
            return share_topics;
        }

        public Integer getTopic_feeds() {
            return topic_feeds;
        }

        public Integer getComments() {
            return comments;
        }

        public Integer getCheckin() {
            return checkin;
        }

        public Integer getShare_commodities() {
            return share_commodities;
        }
    }
}
