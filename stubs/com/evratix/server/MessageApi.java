package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Calls of the backend stand-in for system messages and notices. System messages are
 * the table "sys_messages" {user_id, remark, url, created_at, read}: each user's own, read once
 * listed. Notices are the table "notices" {title, content, created_at}, for everybody; who read
 * which is "notice_reads" {user_id, notice_id}. Lists are newest first, 10 a page. A user's
 * notifications are the comments ("comments") and rewards ("rewards" {feed_id, user_id, amount,
 * time}) others gave to the user's feeds.
 */
final class MessageApi {
    static final int PAGE_SIZE = 10;

    private MessageApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/notices/list", call -> {
            JsonArray page = BackendServer.page(sysMessages(call.server, call.user()), call.intParam("page", 1), PAGE_SIZE);
            for (JsonElement row : page) {
                row.getAsJsonObject().addProperty("read", true);
            }
            return page;
        });
        server.route("GET", "api/v2/message/list", call -> {
            long userId = call.user().get("id").getAsLong();
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject notice : newestFirst(call.server.table("notices"))) {
                JsonObject view = notice.deepCopy();
                view.addProperty("is_read", isRead(call.server, userId, notice) ? 1 : 0);
                views.add(view);
            }
            return BackendServer.page(views, call.intParam("page", 1), PAGE_SIZE);
        });
        server.route("POST", "api/v2/announcement/read/(\\d+)", call -> {
            long userId = call.user().get("id").getAsLong();
            JsonObject notice = call.server.find("notices", Long.parseLong(call.group(1)));
            if (notice == null) {
                throw new BackendServer.ApiError(404, "公告不存在");
            }
            if (!isRead(call.server, userId, notice)) {
                JsonObject read = new JsonObject();
                read.addProperty("user_id", userId);
                read.addProperty("notice_id", notice.get("id").getAsLong());
                call.server.insert("notice_reads", read);
            }
            return BackendServer.message("已读");
        });
        server.route("GET", "api/v2/user/notifications", call -> {
            long userId = call.user().get("id").getAsLong();
            boolean comments = "comment".equals(call.param("type"));
            JsonArray notifications = new JsonArray();
            for (JsonElement element : call.server.table(comments ? "comments" : "rewards")) {
                JsonObject row = element.getAsJsonObject();
                JsonObject feed = call.server.find("feeds", row.get("feed_id").getAsLong());
                long from = row.get("user_id").getAsLong();
                if (feed != null && feed.get("author_id").getAsLong() == userId && from != userId) {
                    JsonObject view = new JsonObject();
                    view.addProperty("id", row.get("id").getAsLong());
                    view.addProperty("title", call.server.find("users", from).get("name").getAsString());
                    view.addProperty("content", comments ? row.get("body").getAsString()
                            : "打赏了《" + feed.get("title").getAsString() + "》" + row.get("amount").getAsLong() / 1000.0 + "元");
                    view.addProperty("created_at", row.get("time").getAsString());
                    notifications.add(view);
                }
            }
            return BackendServer.page(newestFirst(notifications), call.intParam("page", 1), PAGE_SIZE);
        });
        server.route("GET", "api/v2/user/unread-count", call -> {
            JsonObject user = call.user();
            int unreadSys = 0;
            for (JsonObject row : sysMessages(call.server, user)) {
                unreadSys += row.has("read") && row.get("read").getAsBoolean() ? 0 : 1;
            }
            List<JsonObject> unreadNotices = new ArrayList<>();
            for (JsonObject notice : newestFirst(call.server.table("notices"))) {
                if (!isRead(call.server, user.get("id").getAsLong(), notice)) {
                    unreadNotices.add(notice);
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("notification_count", unreadSys);
            counts.addProperty("announcement_count", unreadNotices.size());
            counts.addProperty("announcement_introduction", unreadNotices.isEmpty() ? null : unreadNotices.get(0).get("title").getAsString());
            counts.addProperty("announcement_last_time", unreadNotices.isEmpty() ? "0" : unreadNotices.get(0).get("created_at").getAsString());
            return counts;
        });
    }

    private static List<JsonObject> sysMessages(BackendServer server, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : newestFirst(server.table("sys_messages"))) {
            if (row.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean isRead(BackendServer server, long userId, JsonObject notice) {
        return server.findPair("notice_reads", "user_id", userId, "notice_id", notice.get("id").getAsLong()) != null;
    }

    private static List<JsonObject> newestFirst(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            rows.add(row.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("created_at").getAsString())
                .thenComparing(row -> row.get("id").getAsLong()).reversed());
        return rows;
    }
}
