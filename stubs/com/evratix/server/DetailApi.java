package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Calls of the backend stand-in for feed detail, comments, collections, follows, profiles, user
 * search and follow lists, and the reading reward. Comments are the table
 * "comments" ({feed_id, user_id, body, time}).
 */
final class DetailApi {
    private static final int PAGE_SIZE = 15;
    private static final int COMMENT_PAGE_SIZE = 10;
    private static final int PROFILE_PAGE_SIZE = 9;
    /** The reading reward, in thousandths of a yuan. */
    private static final long BROWSE_REWARD = 100;

    private DetailApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/user/collections", call -> {
            JsonObject user = call.user();
            List<JsonObject> feeds = new ArrayList<>();
            for (JsonObject row : rows(call.server, "collections", "user_id", id(user))) {
                JsonObject feed = call.server.find("feeds", row.get("feed_id").getAsLong());
                if (feed != null) {
                    feeds.add(0, FeedApi.feedView(call.server, feed, user));
                }
            }
            return BackendServer.page(feeds, call.intParam("page", 1), PAGE_SIZE);
        });
        server.route("GET", "api/v2/feeds/(\\d+)", call -> {
            JsonObject feed = feed(call);
            JsonObject viewer = call.userOrNull();
            List<JsonObject> recommend = new ArrayList<>();
            for (JsonElement row : call.server.table("feeds")) {
                JsonObject other = row.getAsJsonObject();
                if (other != feed && other.get("category_id").getAsString().equals(feed.get("category_id").getAsString())) {
                    recommend.add(FeedApi.feedView(call.server, other, viewer));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("detail", FeedApi.feedView(call.server, feed, viewer));
            reply.add("recommend", BackendServer.page(recommend, 1, 3));
            return reply;
        });
        server.route("GET", "api/v2/feeds/(\\d+)/comments", call -> {
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject row : rows(call.server, "comments", "feed_id", id(feed(call)))) {
                JsonObject comment = row.deepCopy();
                JsonObject author = call.server.find("users", row.get("user_id").getAsLong());
                comment.addProperty("name", author.get("name").getAsString());
                comment.add("avatar", avatar(author));
                comments.add(0, comment);
            }
            return BackendServer.page(comments, call.intParam("page", 1), COMMENT_PAGE_SIZE);
        });
        server.route("POST", "api/v2/feeds/(\\d+)/comments", call -> {
            JsonObject user = call.user();
            JsonObject feed = feed(call);
            JsonObject comment = new JsonObject();
            comment.addProperty("feed_id", id(feed));
            comment.addProperty("user_id", id(user));
            comment.addProperty("body", call.required("body", "请输入评论内容"));
            comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            call.server.insert("comments", comment);
            return BackendServer.message("评论成功");
        });
        server.route("POST", "api/v2/feeds/(\\d+)/collection", call -> {
            JsonObject user = call.user();
            long feedId = id(feed(call));
            if (!call.server.isCollected(id(user), feedId)) {
                call.server.table("collections").add(pair("user_id", id(user), "feed_id", feedId));
            }
            return BackendServer.message("收藏成功");
        });
        server.route("DELETE", "api/v2/feeds/(\\d+)/collection", call -> {
            JsonObject user = call.user();
            call.server.table("collections").remove(call.server.findPair("collections", "user_id", id(user),
                    "feed_id", id(feed(call))));
            return BackendServer.message("取消收藏成功");
        });
        server.route("PUT", "api/v2/user/followings/(\\d+)", call -> {
            JsonObject user = call.user();
            long target = id(target(call));
            if (target == id(user)) {
                throw new BackendServer.ApiError(422, "不能关注自己");
            }
            if (!call.server.isFollowing(id(user), target)) {
                call.server.table("follows").add(pair("user_id", id(user), "target_id", target));
            }
            return BackendServer.message("关注成功");
        });
        server.route("DELETE", "api/v2/user/followings/(\\d+)", call -> {
            JsonObject user = call.user();
            call.server.table("follows").remove(call.server.findPair("follows", "user_id", id(user),
                    "target_id", id(target(call))));
            return BackendServer.message("取消关注成功");
        });
        server.route("GET", "api/v2/users/(\\d+)/(followings|followers)", call -> {
            long userId = id(target(call));
            boolean followings = call.group(2).equals("followings");
            JsonObject viewer = call.userOrNull();
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject row : rows(call.server, "follows", followings ? "user_id" : "target_id", userId)) {
                JsonObject other = call.server.find("users", row.get(followings ? "target_id" : "user_id").getAsLong());
                users.add(0, listUser(call.server, other, viewer));
            }
            return BackendServer.page(users, call.intParam("page", 1), PAGE_SIZE);
        });
        server.route("GET", "api/v2/search/users", call -> {
            JsonObject viewer = call.userOrNull();
            String keyword = call.param("keyword", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement row : call.server.table("users")) {
                JsonObject user = row.getAsJsonObject();
                boolean match = keyword.isEmpty() ? viewer == null || id(user) != id(viewer)
                        : user.get("name").getAsString().contains(keyword);
                if (match) {
                    found.add(searchUser(call.server, user, viewer));
                }
            }
            if (keyword.isEmpty()) {
                // recommended: the most followed first
                found.sort((a, b) -> Integer.compare(FeedApi.count(call.server, "follows", "target_id", b.get("id").getAsLong()),
                        FeedApi.count(call.server, "follows", "target_id", a.get("id").getAsLong())));
            }
            return BackendServer.page(found, call.intParam("page", 1), PAGE_SIZE);
        });
        server.route("GET", "api/v2/pensions/browse", call -> {
            JsonObject user = call.user();
            int type = call.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new BackendServer.ApiError(422, "奖励类型错误");
            }
            user.addProperty("pension", user.get("pension").getAsLong() + BROWSE_REWARD);
            return BackendServer.message((type == 1 ? "观看" : "阅读") + "奖励：养老金+0.1元");
        });
        server.route("GET", "api/v2/personal-info", call -> {
            JsonObject user = call.server.find("users", call.intParam("user_id", 0));
            if (user == null) {
                throw new BackendServer.ApiError(404, "用户不存在");
            }
            JsonObject viewer = call.userOrNull();
            long userId = id(user);
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject feed : rows(call.server, "feeds", "author_id", userId)) {
                JsonObject post = new JsonObject();
                post.add("id", feed.get("id"));
                post.add("title", feed.get("title"));
                post.add("images", feed.has("images") ? feed.get("images") : new JsonArray());
                post.add("images_video", feed.has("images_video") ? feed.get("images_video") : JsonNull.INSTANCE);
                posts.add(0, post);
            }
            JsonObject info = new JsonObject();
            info.add("name", user.get("name"));
            info.add("avatar", avatar(user));
            info.addProperty("bio", user.get("intro").getAsString());
            info.addProperty("info_count", posts.size());
            info.addProperty("folowers_count", FeedApi.count(call.server, "follows", "target_id", userId));
            info.addProperty("followings_count", FeedApi.count(call.server, "follows", "user_id", userId));
            info.addProperty("is_myself", viewer != null && id(viewer) == userId ? 1 : 0);
            info.addProperty("is_followed", viewer != null && call.server.isFollowing(id(viewer), userId) ? 1 : 0);
            info.addProperty("is_attestation", user.get("is_auth").getAsInt() == 1 ? 1 : 2);
            JsonObject reply = new JsonObject();
            reply.add("personalInfo", info);
            reply.add("nofootInfo", BackendServer.page(posts, call.intParam("page", 1), PROFILE_PAGE_SIZE));
            return reply;
        });
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    /** The feed of the path: 404 when there is none. */
    private static JsonObject feed(BackendServer.Call call) {
        JsonObject feed = call.server.find("feeds", Long.parseLong(call.group(1)));
        if (feed == null) {
            throw new BackendServer.ApiError(404, "内容不存在或已删除");
        }
        return feed;
    }

    /** The user of the path: 404 when there is none. */
    private static JsonObject target(BackendServer.Call call) {
        JsonObject user = call.server.find("users", Long.parseLong(call.group(1)));
        if (user == null) {
            throw new BackendServer.ApiError(404, "用户不存在");
        }
        return user;
    }

    /** The rows of the table whose column holds the value, oldest first. */
    private static List<JsonObject> rows(BackendServer server, String table, String column, long value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table(table)) {
            if (row.getAsJsonObject().get(column).getAsLong() == value) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    private static JsonObject pair(String column1, long value1, String column2, long value2) {
        JsonObject row = new JsonObject();
        row.addProperty(column1, value1);
        row.addProperty(column2, value2);
        return row;
    }

    private static JsonObject avatar(JsonObject user) {
        JsonObject avatar = new JsonObject();
        avatar.add("url", user.get("avatar"));
        return avatar;
    }

    /** A user as a search result (SearchUserBean). */
    private static JsonObject searchUser(BackendServer server, JsonObject user, JsonObject viewer) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id(user));
        row.add("name", user.get("name"));
        row.add("bio", user.get("intro"));
        row.addProperty("is_followed", viewer != null && server.isFollowing(id(viewer), id(user)) ? 1 : 0);
        row.add("avatar", avatar(user));
        return row;
    }

    /**
     * A user as a follow-list row (UserInfoBean): follower = the viewer follows the user,
     * following = the user follows the viewer; likes are the collections of the user's feeds.
     */
    private static JsonObject listUser(BackendServer server, JsonObject user, JsonObject viewer) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", id(user));
        for (String key : new String[]{"name", "avatar", "intro"}) {
            row.add(key, user.get(key));
        }
        long viewerId = viewer == null ? 0 : id(viewer);
        row.addProperty("follower", server.isFollowing(viewerId, id(user)));
        row.addProperty("following", server.isFollowing(id(user), viewerId));
        if (user.get("is_auth").getAsInt() == 1) {
            JsonObject verified = new JsonObject();
            verified.addProperty("status", 1);
            verified.addProperty("type", "user");
            verified.addProperty("slogan", "");
            row.add("verified", verified);
        }
        int likes = 0;
        for (JsonObject feed : rows(server, "feeds", "author_id", id(user))) {
            likes += FeedApi.count(server, "collections", "feed_id", id(feed));
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("likes_count", likes);
        row.add("extra", extra);
        return row;
    }
}
