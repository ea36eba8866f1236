package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.MessageNotificationActivity;

/**
 * The comments the signed-in user received (and answers to their questions).
 */
public class MessageCommentActivity extends MessageNotificationActivity {

    @Override
    protected String getNotificationType() {
        return "comment";
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_message_comment;
    }
}
