/*
 * Builds and posts status-bar notifications for push messages and plain text.
 * createCustomNotification reads the user's saved notification settings and drops a message whose
 * category is switched off. It then picks a tap target by message type and builds the notification
 * through a channel on API 26 and later, or through NotificationCompat below that. Chat messages,
 * marked by a non-empty targetId, are posted under that tag, while other push messages share id 1.
 * An instance only wraps the system NotificationManager, which showNormalNotification uses.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;

/**
 * 通知工具类
 */
public class NotificationUtil {

    public static final int TYPE_NORMAL = 1;// 普通通知
    public static final int TYPE_PROGRESS = 2;// 带进度条的通知
    public static final int TYPE_BIGTEXT = 3;// 大文本通知
    public static final int TYPE_BIGPICTURE = 4;// 大图片通知
    public static final int TYPE_INBOX = 5;
    public static final int TYPE_BIGCONTENT = 6;// 合并通知
    public static final int TYPE_HANGUP = 7;// 横幅通知
    public static final int TYPE_IMITATE_QQ = 8;
    public static final int TYPE_FORGROUND_SERVICE = 9;
    public static final int TYPE_CUSTOM = 10;
    /**
     * Taken from the application context in the constructor; it is the only instance state.
     */
    public NotificationManager notificationManager;

    public NotificationUtil(Context context) {
        // 获取系统的通知管理器
        // initialize NotificationManager,pass in the ApplicationContext,
        // this object maybe receive the msg more than once
        // and the context object you pass in maybe finished ,then it maybe
        // cause some errors of crash
        notificationManager = (NotificationManager) context.getApplicationContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 取消通知
     *
     * @param context
     */
    public static void cancelAllNotification(Context context) {
        // Creates a throwaway instance just to reach the manager. cancelAll removes every
        // notification this app has posted, including the chat ones tagged by targetId.
        NotificationUtil notificationUtil = new NotificationUtil(context);
        notificationUtil.notificationManager.cancelAll();
    }

    /**
     * 根据用户的通知设置创建推送通知
     *
     * @param context
     */
    public static void createCustomNotification(Context context, JpushMessageBean jpushMessageBean,
                                                String targetId) {

        // Every category starts enabled, so when no settings object has been saved, all messages
        // are shown with sound.
        boolean haveReward = true;
        boolean haveComment = true;
        boolean haveChat = true;

        boolean haveCommodity = true;
        boolean haveKnow = true;
        boolean haveAnswer = true;
        boolean haveAdoption = true;

        boolean isSound = true;

        // A null result keeps all the defaults; each flag below is cleared only when the object
        // exists and reports false for that category.
        NotifationConfigBean notifationConfigBean = (NotifationConfigBean) SharePreferenceUtils
                .getObject(context.getApplicationContext(), "sp_notifacation_settings");
        if (notifationConfigBean != null && !notifationConfigBean.isSound()) {
            isSound = false;
        }

        if (notifationConfigBean != null && !notifationConfigBean.isReward()) {
            haveReward = false;
        }
        if (notifationConfigBean != null && !notifationConfigBean.isComment()) {
            haveComment = false;
        }
        if (notifationConfigBean != null && !notifationConfigBean.isChat()) {
            haveChat = false;
        }
        if (notifationConfigBean != null && !notifationConfigBean.isMall_selling_commodity()) {
            haveCommodity = false;
        }
        if (notifationConfigBean != null && !notifationConfigBean.isSelling_knowledge()) {
            haveKnow = false;
        }
        if (notifationConfigBean != null && !notifationConfigBean.isAnswer()) {
            haveAnswer = false;
        }
        if (notifationConfigBean != null && !notifationConfigBean.isAdoption()) {
            haveAdoption = false;
        }
        if (null == jpushMessageBean) {
            return;
        }
        // An empty or null message is replaced, so the notification body is never blank.
        if (TextUtils.isEmpty(jpushMessageBean.getMessage())) {
            jpushMessageBean.setMessage("你有一条新消息");
        }
        // A non-empty targetId sends the message down the chat path, where only the chat switch is
        // checked and the type is ignored.
        boolean isHaveTargetId = !TextUtils.isEmpty(targetId);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService
                (Context.NOTIFICATION_SERVICE);
        // Stays null on the chat path and for commodity or knowledge messages, so those
        // notifications carry no content intent.
        PendingIntent pendingIntent = null;
        if (isHaveTargetId) {
            if (!haveChat) {
                return;
            }
        } else {
            Intent i = null;
            // Every PendingIntent here uses request code 1 with FLAG_UPDATE_CURRENT, so a later
            // one for the same activity reuses and updates the earlier matching PendingIntent.
            if ("notification:comment-by-feed".equals(jpushMessageBean.getType())) {
                if (!haveComment) {
                    return;
                }
                i = new Intent(context, MessageCommentActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);

            } else if ("notification:reward-by-feed-topic".equals(jpushMessageBean.getType())) {
                if (!haveReward) {
                    return;
                }
                i = new Intent(context, MessageRewardActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);

            } else if ("notification:mall-selling-commodity".equals(jpushMessageBean.getType())
                    || "notification:selling-knowledge".equals(jpushMessageBean.getType())) {
                // These two types share one branch, so the message is dropped only when both the
                // knowledge and the commodity switches are off.
                if (!(haveKnow || haveCommodity)) {
                    return;
                }

            } else if ("notification:accepted-join-topic".equals(jpushMessageBean.getType())) {
                // The three topic-join types have no settings switch. They are dropped only when
                // notificaitonGoCircleDetail rejects the extras; otherwise they open HomeActivity.
                i = notificaitonGoCircleDetail(context, jpushMessageBean);
                if (i == null) {
                    return;
                }
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if ("notification:apply-for-join-topic".equals(jpushMessageBean.getType())) {
                i = notificaitonGoCircleDetail(context, jpushMessageBean);
                if (i == null) {
                    return;
                }
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if ("notification:rejected-join-topic".equals(jpushMessageBean.getType())) {
                i = notificaitonGoCircleDetail(context, jpushMessageBean);
                if (i == null) {
                    return;
                }
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if ("notification:question-answered".equals(jpushMessageBean.getType())) {
                if (!haveAnswer) {
                    return;
                }
                i = new Intent(context, MessageCommentActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if ("notification:answer-adopted".equals(jpushMessageBean.getType())) {
                if (!haveAdoption) {
                    return;
                }
                i = new Intent(context, HomeActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                // Unrecognised types, including a null type, end up here and open HomeActivity.
                i = new Intent(context, HomeActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }


        Notification notification = null;
        // SDK版本大于等于26时需要通过通知渠道创建通知
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            String channelId;
            String channelName;
            int importance;
            // Chat and other messages get separate channels, "1" and "2"; turning sound off only
            // lowers the importance from HIGH to DEFAULT.
            if (isHaveTargetId) {
                channelId = "1";
                channelName = "chat";
                importance = isSound ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;

            } else {
                channelId = "2";
                channelName = "info";
                importance = isSound ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            }
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            if (isSound) {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                channel.setSound(null, null);
            }
            channel.setShowBadge(true);
            // Android keeps a channel's importance and sound once the channel exists. A later call
            // with a different isSound therefore leaves an existing channel as it was first
            // created.
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(jpushMessageBean.getMessage())
                    .setTicker("你有一条新消息")
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            notification = builder
                    .build();
        } else {
            // Below API 26, sound is set per notification: DEFAULT_SOUND when enabled, a null
            // sound otherwise. The large icon reuses the app icon bitmap.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(context.getString(R.string.app_name));
            builder.setContentText(jpushMessageBean.getMessage());
            // 设置小图标
            builder.setSmallIcon(R.mipmap.icon);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
            // 设置状态栏提示文字
            builder.setTicker("你有一条新消息");
            if (isSound) {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            } else {
                builder.setSound((Uri) null);
            }
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            notification = builder.build();
        }
        // 聊天消息按 targetId 区分，其它消息使用同一个 id
        if (isHaveTargetId) {
            // Tag plus the fixed id 7 means a new message from the same target replaces that
            // target's earlier notification, while different targets stack.
            notificationManager.notify(targetId, 7, notification);
        } else {
            // Untagged id 1 is also used by createHangupNotificationForO, so these notifications
            // replace one another.
            notificationManager.notify(1, notification);
        }

    }

    /**
     * 创建一个横幅通知（8.0以上）
     *
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createHangupNotificationForO(Context context, JpushMessageBean jpushMessageBean, String targetId) {
        // Unlike createCustomNotification, this consults no settings and sets no content intent,
        // and jpushMessageBean must be non-null. It uses the same channel ids and names.
        String channelId;
        String channelName;
        int importance;
        if (!TextUtils.isEmpty(targetId)) {
            channelId = "1";
            channelName = "chat";
            // Importance is HIGH in both branches. A channel already created by
            // createCustomNotification with DEFAULT importance keeps DEFAULT.
            importance = NotificationManager.IMPORTANCE_HIGH;

        } else {
            channelId = "2";
            channelName = "info";
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService
                (Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(jpushMessageBean.getMessage())
                .setTicker("你有一条新消息")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();

        // Always id 1 with no tag, even for a chat target, so it replaces, and is replaced by,
        // non-chat notifications from createCustomNotification.
        notificationManager.notify(1, notification);
    }

    /**
     * Returns an Intent for HomeActivity unless the extras fail to parse. The extras must be a
     * JSON object, and if it has "topic", that must be an object whose "id" reads as a long. Any
     * Gson exception is caught and becomes null, which makes createCustomNotification drop the
     * message. Example: {"topic":{"id":"5"}} passes, while {"topic":{}} throws on the missing id
     * and yields null. Null extras, or extras without "topic", still return the Intent.
     */
    @Nullable
    public static Intent notificaitonGoCircleDetail(Context context, JpushMessageBean
            jpushMessageBean) {
        try {
            if (jpushMessageBean.getExtras() != null) {

                JsonParser parser = new JsonParser();
                JsonObject object = parser.parse(jpushMessageBean.getExtras()).getAsJsonObject();
                if (object != null && object.has("topic")) {
                    JsonObject jsonObject = object.getAsJsonObject("topic");
                    // The id is read only so that a missing or non-numeric value throws here.
                    jsonObject.get("id").getAsLong();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Builds a fresh instance and posts msg with the application context, for callers that hold no
     * instance.
     */
    public static void showTextNotification(Context context, String msg) {
        NotificationUtil notificationUtil = new NotificationUtil(context);
        notificationUtil.showNormalNotification(context.getApplicationContext(), msg);
    }

    /**
     * 设置普通通知的方法
     *
     * @param context
     */
    public void showNormalNotification(Context context, String msg) {

        // Needs an instance because it posts through that instance's manager; each call adds a new
        // entry, since the id comes from the clock.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // 设置小图标
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(msg);
        // 设置通知时间
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker("new message");
        // 2 and 1 match NotificationCompat.PRIORITY_MAX and VISIBILITY_PUBLIC, so the text shows
        // at top priority and in full on the lock screen.
        builder.setPriority(2);
        builder.setVisibility(1);
        // Request code 0, unlike the 1 in createCustomNotification, keeps this PendingIntent apart
        // from those that also open HomeActivity.
        builder.setContentIntent(PendingIntent
                .getActivity(context, 0, new Intent(context, HomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        setCellPhoneUnreadCount(context, notification);
        // 通过通知管理器来发起通知。id不同，每发一个通知不会覆盖上次的，而是在状态栏增加一个提示
        notificationManager.notify((int) System.currentTimeMillis(), notification);

    }

    private void setCellPhoneUnreadCount(Context context, Notification notification) {
    }


}
