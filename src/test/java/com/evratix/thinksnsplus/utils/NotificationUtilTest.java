/*
 * Checks which screen each push kind opens through NotificationUtil.createCustomNotification, and
 * that stored user settings suppress the kinds turned off. push builds a JpushMessageBean, clears
 * all notifications, and describes the one posted under id 1 as "content text: activity name", or
 * null when none was posted. The comment, reward and answered kinds open their message screens.
 * The adopted, accepted-join and system kinds, and plain text notifications, open HomeActivity.
 * The rejected-join push whose topic id is "x" posts nothing, and an empty system message falls
 * back to a default text.
 */
package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Base64;

import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {
    /**
     * Both fields are read once per test instance and shared by every push call.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The screen the push opens ("text: Screen"), null when none is shown. */
    private String push(String type, String message, String extras) {
        JpushMessageBean bean = new JpushMessageBean();
        bean.setType(type);
        bean.setMessage(message);
        bean.setExtras(extras);
        // Notifications are cleared first, so a null from getNotification(1) means this push
        // posted nothing rather than that an earlier one was read.
        manager.cancelAll();
        NotificationUtil.createCustomNotification(app, bean, null);
        // Only id 1 is read, since every kind these tests call push with is expected under that
        // id.
        return opens(shadowOf(manager).getNotification(1));
    }

    /**
     * The short class name of the saved intent is cut after its last dot, so a name such as
     * "a.b.HomeActivity" becomes "HomeActivity".
     */
    private static String opens(Notification notification) {
        return notification == null ? null : shadowOf(notification).getContentText() + ": "
                + shadowOf(notification.contentIntent).getSavedIntent().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void eachKindOfPushOpensItsScreen() {
        assertEquals("评论: MessageCommentActivity", push("notification:comment-by-feed", "评论", null));
        assertEquals("打赏: MessageRewardActivity", push("notification:reward-by-feed-topic", "打赏", null));
        assertEquals("回答: MessageCommentActivity", push("notification:question-answered", "回答", null));
        assertEquals("采纳: HomeActivity", push("notification:answer-adopted", "采纳", null));
        assertEquals("加入: HomeActivity", push("notification:accepted-join-topic", "加入", "{\"topic\":{\"id\":3}}"));
        assertNull(push("notification:rejected-join-topic", "拒绝", "{\"topic\":{\"id\":\"x\"}}"));
        // An empty message is shown as "你有一条新消息".
        assertEquals("你有一条新消息: HomeActivity", push("notification:system", "", null));
        manager.cancelAll();
        NotificationUtil.showTextNotification(app, "新版本已发布");
        // showTextNotification is read from the first of all notifications, which does not rely on
        // the id it uses.
        assertEquals("新版本已发布: HomeActivity", opens(shadowOf(manager).getAllNotifications().get(0)));
    }

    @Test
    public void theUsersSettingsDropTheKindsTurnedOff() throws IOException {
        // The settings bean is written with Java serialization and stored Base64-encoded in the
        // "share_data" preferences under "sp_notifacation_settings". The results below show the
        // util reads it from there.
        NotifationConfigBean settings = new NotifationConfigBean();
        settings.comment = false;
        settings.chat = false;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(settings);
        }
        app.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("sp_notifacation_settings", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
        assertNull(push("notification:comment-by-feed", "评论", null));
        // Reward pushes stay on, because only the comment and chat flags were set to false.
        assertEquals("打赏: MessageRewardActivity", push("notification:reward-by-feed-topic", "打赏", null));
        JpushMessageBean chat = new JpushMessageBean();
        chat.setMessage("你好");
        // A chat message posted with the tag "user-2" must leave nothing under that tag and id 7.
        NotificationUtil.createCustomNotification(app, chat, "user-2");
        assertNull(shadowOf(manager).getNotification("user-2", 7));
    }
}
