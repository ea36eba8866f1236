/*
 * Holds the push-notification switches as booleans that all start true, so a switch left unset
 * stays enabled. Only getters exist, so values change through the public fields directly.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The user's push settings: sound, and which kinds of notification are shown. All are on by
 * default.
 */
public class NotifationConfigBean implements Serializable {
    /**
     * Because of this initializer, a newly constructed config turns on sound and every category
     * until a field is set to false.
     */
    public boolean sound = true;
    public boolean reward = true;
    public boolean comment = true;
    public boolean chat = true;
    public boolean mall_selling_commodity = true;
    public boolean selling_knowledge = true;
    public boolean answer = true;
    public boolean adoption = true;

    public boolean isSound() {
        return sound;
    }

    public boolean isReward() {
        return reward;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public boolean isSelling_knowledge() {
        return selling_knowledge;
    }

    public boolean isAnswer() {
        return answer;
    }

    public boolean isAdoption() {
        return adoption;
    }
}
