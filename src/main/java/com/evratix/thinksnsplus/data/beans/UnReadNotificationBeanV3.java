package com.evratix.thinksnsplus.data.beans;

/**
 * Unread counts for notifications and announcements.
 */
public class UnReadNotificationBeanV3 {
    /**
     * notification_count : 3
     * announcement_count : 0
     * announcement_introduction : null
     * announcement_last_time : 0
     */

    public int notification_count;
    public int announcement_count;
    /**
     * May be null; the sample sends null with an announcement count of 0.
     */
    public String announcement_introduction;
    /**
     * Kept as a String although the sample sends the number 0.
     */
    public String announcement_last_time;

    public int getAnnouncement_count() {
        return announcement_count;
    }

    public String getAnnouncement_introduction() {
        return announcement_introduction;
    }

    public String getAnnouncement_last_time() {
        return announcement_last_time;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public void setAnnouncement_count(int announcement_count) {
        this.announcement_count = announcement_count;
    }

    public void setAnnouncement_introduction(String announcement_introduction) {
        this.announcement_introduction = announcement_introduction;
    }

    public void setAnnouncement_last_time(String announcement_last_time) {
        this.announcement_last_time = announcement_last_time;
    }

    public void setNotification_count(int notification_count) {
        this.notification_count = notification_count;
    }
}
