/*
 * Shows the notifications of type "reward" under the reward title, reusing the shared notification
 * screen.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.MessageNotificationActivity;

/**
 * The rewards the signed-in user's posts received.
 */
public class MessageRewardActivity extends MessageNotificationActivity {

    @Override
    protected String getNotificationType() {
        // Sent as the type argument of the notifications request.
        return "reward";
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_message_reward;
    }
}
