package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Calls of the backend stand-in for the older feed lists and short videos: the shared
 * "feeds" seen as DynamicDetailBean reads them, with what else a feed is about in "feed_links"
 * ({feed_id, info_id, qa_topic_id, question_id, activity_id, city}); likes ("dynamic_likes":
 * user_id, feed_id), the shared collections and comments, the blacklist ("blacks"), reports,
 * pinning a feed on top ("pinneds", the feed's is_top), coin recharge (an unpaid order in
 * "recharge_orders", credited by {@link BackendServer#markRechargePaid}), password reset and the
 * daily share task ("user_tasks").
 */
final class MiscApi {
    private static final int PAGE_SIZE = 15;

    private MiscApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/dynamics", MiscApi::dynamics);
        server.route("POST", "api/v2/dynamics/(\\d+)/likes", call -> toggle(call, "dynamic_likes", true, "点赞成功"));
        server.route("DELETE", "api/v2/dynamics/(\\d+)/likes", call -> toggle(call, "dynamic_likes", false, "取消点赞"));
        server.route("POST", "api/v2/dynamics/(\\d+)/collections", call -> toggle(call, "collections", true, "收藏成功"));
        server.route("DELETE", "api/v2/dynamics/(\\d+)/collections", call -> toggle(call, "collections", false, "取消收藏成功"));
        server.route("DELETE", "api/v2/dynamics/(\\d+)", call -> {
            JsonObject user = call.user();
            JsonObject dynamic = dynamic(call);
            if (dynamic.get("author_id").getAsLong() != id(user)) {
                throw new BackendServer.ApiError(403, "只能删除自己的动态");
            }
            call.server.table("feeds").remove(dynamic);
            return BackendServer.message("删除成功");
        });
        server.route("POST", "api/v2/dynamics/(\\d+)/comments", call -> {
            JsonObject user = call.user();
            JsonObject comment = new JsonObject();
            comment.addProperty("feed_id", id(dynamic(call)));
            comment.addProperty("user_id", id(user));
            comment.addProperty("body", call.required("body", "请输入评论内容"));
            comment.addProperty("reply_user", Long.parseLong(call.param("reply_user", "0")));
            comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            call.server.insert("comments", comment);
            return BackendServer.message("评论成功");
        });
        server.route("POST", "api/v2/user/blacks/(\\d+)", call -> {
            JsonObject user = call.user();
            long target = id(target(call));
            if (target == id(user)) {
                throw new BackendServer.ApiError(422, "不能将自己加入黑名单");
            }
            if (call.server.findPair("blacks", "user_id", id(user), "target_id", target) == null) {
                call.server.table("blacks").add(pair("user_id", id(user), "target_id", target));
            }
            return BackendServer.message("已加入黑名单");
        });
        server.route("DELETE", "api/v2/user/blacks/(\\d+)", call -> {
            JsonObject user = call.user();
            call.server.table("blacks").remove(call.server.findPair("blacks", "user_id", id(user), "target_id", id(target(call))));
            return BackendServer.message("已移出黑名单");
        });
        server.route("PUT", "api/v2/users/(\\d+)/disable", call -> {
            JsonObject user = call.user();
            JsonObject target = target(call);
            if (!user.has("is_admin") || !user.get("is_admin").getAsBoolean()) {
                throw new BackendServer.ApiError(403, "没有权限");
            }
            target.addProperty("disabled", true);
            return BackendServer.message("已禁止该用户发言");
        });
        server.route("POST", "api/v2/reports", call -> {
            JsonObject user = call.user();
            JsonObject report = new JsonObject();
            report.addProperty("user_id", id(user));
            report.addProperty("resource_type", call.required("resource_type", "举报对象不存在"));
            report.addProperty("resource_id", call.required("resource_id", "举报对象不存在"));
            report.addProperty("reason", call.required("reason", "请填写举报理由"));
            call.server.insert("reports", report);
            return BackendServer.message("举报成功");
        });
        server.route("POST", "api/v2/pinneds", call -> {
            JsonObject user = call.user();
            String type = call.required("type", "置顶对象不存在");
            long targetId = Long.parseLong(call.required("id", "置顶对象不存在"));
            JsonObject feed = call.server.find("feeds", targetId);
            if (!"dynamic".equals(type) || feed == null) {
                throw new BackendServer.ApiError(404, "置顶对象不存在");
            }
            int day = call.intParam("day", 0);
            long amount = Long.parseLong(call.param("amount", "0"));
            if (day <= 0 || amount <= 0) {
                throw new BackendServer.ApiError(422, "请输入置顶天数和金额");
            }
            long balance = user.get("balance").getAsLong();
            if (amount > balance) {
                throw new BackendServer.ApiError(422, "余额不足");
            }
            user.addProperty("balance", balance - amount);
            feed.addProperty("is_top", 1);
            JsonObject pinned = pair("user_id", id(user), "target_id", targetId);
            pinned.addProperty("type", type);
            pinned.addProperty("day", day);
            pinned.addProperty("amount", amount);
            call.server.insert("pinneds", pinned);
            return BackendServer.message("置顶成功");
        });
        server.route("POST", "api/v2/currency/recharge", call -> {
            JsonObject user = call.user();
            long amount = Long.parseLong(call.required("amount", "请输入充值金额"));
            if (amount <= 0) {
                throw new BackendServer.ApiError(422, "充值金额必须大于0");
            }
            JsonObject order = pair("user_id", id(user), "amount", amount);
            order.addProperty("paid", false);
            order.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return call.server.insert("recharge_orders", order);
        });
        server.route("PUT", "api/v2/user/retrieve-password", call -> {
            String phone = call.required("phone", "请输入手机号");
            String code = call.required("verifiable_code", "请输入验证码");
            String password = call.required("password", "请输入新密码");
            JsonObject codes = call.server.db.getAsJsonObject("codes");
            if (!codes.has(phone) || !codes.get(phone).getAsString().equals(code)) {
                throw new BackendServer.ApiError(422, "验证码错误");
            }
            if (password.length() < 6) {
                throw new BackendServer.ApiError(422, "密码至少6位");
            }
            for (JsonElement row : call.server.table("users")) {
                if (phone.equals(row.getAsJsonObject().get("phone").getAsString())) {
                    codes.remove(phone);
                    row.getAsJsonObject().addProperty("password", password);
                    return BackendServer.message("密码已重置");
                }
            }
            throw new BackendServer.ApiError(404, "该手机号未注册");
        });
        server.route("PUT", "api/v2/user-tasks/(\\w+)", call -> {
            JsonObject user = call.user();
            String today = LocalDate.now().toString();
            for (JsonElement row : call.server.table("user_tasks")) {
                JsonObject task = row.getAsJsonObject();
                if (task.get("user_id").getAsLong() == id(user) && task.get("task").getAsString().equals(call.group(1))
                        && task.get("date").getAsString().equals(today)) {
                    return BackendServer.message("今日任务已完成");
                }
            }
            JsonObject task = new JsonObject();
            task.addProperty("user_id", id(user));
            task.addProperty("task", call.group(1));
            task.addProperty("date", today);
            call.server.table("user_tasks").add(task);
            return BackendServer.message("任务完成");
        });
    }

    /** The feeds the call's filters keep, newest (pinned first), as DynamicDetailBean reads them. */
    private static Object dynamics(BackendServer.Call call) {
        JsonObject viewer = call.userOrNull();
        long viewerId = viewer == null ? 0 : id(viewer);
        String type = call.param("type", "");
        boolean onlyVideo = "1".equals(call.param("only_video")) || "video".equals(call.param("screen"));
        long after = Long.parseLong(call.param("after", "0"));
        List<String> excluded = Arrays.asList(call.param("exclude_ids", "").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : call.server.table("feeds")) {
            JsonObject row = element.getAsJsonObject();
            long authorId = row.get("author_id").getAsLong();
            boolean keep = (!onlyVideo || row.has("video") && !row.get("video").isJsonNull())
                    && (after == 0 || id(row) < after)
                    && !excluded.contains(String.valueOf(id(row)))
                    && !blacked(call.server, viewerId, authorId)
                    && (row.get("title").getAsString() + row.get("contents").getAsString()).contains(call.param("keyword", ""))
                    && (call.param("user_id", "").isEmpty() || call.param("user_id").equals(String.valueOf(authorId)))
                    && linked(call, row, "qa_topic_id") && linked(call, row, "question_id") && linked(call, row, "info_id")
                    && linked(call, row, "activity_id") && linked(call, row, "city")
                    && (!"qa".equals(call.param("source")) || link(call.server, row, "question_id") != null)
                    && (!"follow".equals(type) || call.server.isFollowing(viewerId, authorId));
            if (keep) {
                rows.add(row);
            }
        }
        Comparator<JsonObject> order = call.param("order", "").startsWith("hot") || "hot".equals(type)
                ? Comparator.comparingInt(row -> -likes(call.server, row))
                : Comparator.comparingInt(row -> -row.get("is_top").getAsInt());
        rows.sort(order.thenComparingLong(row -> -id(row)));
        int limit = call.intParam("limit", PAGE_SIZE);
        JsonArray page = call.param("page") != null
                ? BackendServer.page(rows, Math.max(1, call.intParam("page", 1)), limit)
                : BackendServer.page(rows.subList(Math.min(call.intParam("offset", 0), rows.size()), rows.size()), 1, limit);
        JsonArray out = new JsonArray();
        for (JsonElement row : page) {
            out.add(dynamicView(call.server, row.getAsJsonObject(), viewer));
        }
        return out;
    }

    private static JsonObject dynamicView(BackendServer server, JsonObject feed, JsonObject viewer) {
        JsonObject view = FeedApi.feedView(server, feed, viewer);
        long id = id(feed);
        long viewerId = viewer == null ? 0 : id(viewer);
        long authorId = feed.get("author_id").getAsLong();
        view.addProperty("user_id", authorId);
        view.add("feed_content", feed.get("contents"));
        view.add("recommended_at", feed.get("recommend_at"));
        JsonObject author = AccountApi.userView(server.find("users", authorId));
        author.addProperty("following", server.isFollowing(viewerId, authorId));
        author.addProperty("blacked", blacked(server, viewerId, authorId));
        view.add("userInfoBean", author);
        view.addProperty("feed_digg_count", likes(server, feed));
        view.addProperty("feed_comment_count", FeedApi.count(server, "comments", "feed_id", id));
        view.addProperty("has_digg", server.findPair("dynamic_likes", "user_id", viewerId, "feed_id", id) != null);
        view.addProperty("has_collect", server.isCollected(viewerId, id));
        if (feed.has("video") && !feed.get("video").isJsonNull()) {
            JsonObject video = feed.getAsJsonObject("video").deepCopy();
            JsonObject file = new JsonObject();
            file.add("url", video.get("url"));
            video.add("resource", file);
            if (!video.has("cover")) {
                video.add("cover", file);
            }
            view.add("video", video);
        }
        return view;
    }

    /** The row of "feed_links" giving the feed a value in the column, or null. */
    private static JsonObject link(BackendServer server, JsonObject feed, String column) {
        for (JsonElement row : server.table("feed_links")) {
            JsonObject link = row.getAsJsonObject();
            if (link.get("feed_id").getAsLong() == id(feed) && link.has(column)) {
                return link;
            }
        }
        return null;
    }

    /** Whether the feed is linked to the value the call asks for in the column (any feed when it asks none). */
    private static boolean linked(BackendServer.Call call, JsonObject feed, String column) {
        String wanted = call.param(column, "");
        JsonObject link = link(call.server, feed, column);
        return wanted.isEmpty() || wanted.equals("0") || link != null && link.get(column).getAsString().equals(wanted);
    }

    private static boolean blacked(BackendServer server, long userId, long authorId) {
        return server.findPair("blacks", "user_id", userId, "target_id", authorId) != null;
    }

    private static int likes(BackendServer server, JsonObject row) {
        return FeedApi.count(server, "dynamic_likes", "feed_id", id(row));
    }

    /** Adds (on) or takes away the caller's row of the table for the path's feed. */
    private static Object toggle(BackendServer.Call call, String table, boolean on, String message) {
        JsonObject user = call.user();
        long dynamicId = id(dynamic(call));
        JsonObject row = call.server.findPair(table, "user_id", id(user), "feed_id", dynamicId);
        if (on && row == null) {
            call.server.table(table).add(pair("user_id", id(user), "feed_id", dynamicId));
        } else if (!on && row != null) {
            call.server.table(table).remove(row);
        }
        return BackendServer.message(message);
    }

    private static JsonObject dynamic(BackendServer.Call call) {
        JsonObject dynamic = call.server.find("feeds", Long.parseLong(call.group(1)));
        if (dynamic == null) {
            throw new BackendServer.ApiError(404, "动态不存在或已删除");
        }
        return dynamic;
    }

    private static JsonObject target(BackendServer.Call call) {
        JsonObject user = call.server.find("users", Long.parseLong(call.group(1)));
        if (user == null) {
            throw new BackendServer.ApiError(404, "用户不存在");
        }
        return user;
    }

    private static JsonObject pair(String column1, long value1, String column2, long value2) {
        JsonObject row = new JsonObject();
        row.addProperty(column1, value1);
        row.addProperty(column2, value2);
        return row;
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }
}
