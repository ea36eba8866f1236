/*
 * Serializable comment record, read through getters only: its id, the feed and user ids, the user
 * replied to, the text, the creation time and the author's info. comment_id is boxed and can be
 * null, while the other ids are primitive and read 0 when absent.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A comment on a feed of the older feed lists.
 */
public class DynamicCommentBean implements Serializable {
    public Long comment_id;
    public long feed_id;
    public long user_id;
    public long reply_to_user_id;
    public String comment_content;
    public String created_at;
    public UserInfoBean commentUser;

    public Long getComment_id() {
        return comment_id;
    }

    public long getFeed_id() {
        return feed_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }
}
