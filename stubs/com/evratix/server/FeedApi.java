package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Calls of the backend stand-in for channels and feed lists, the video channel. The
 * category channels are the table "channels" ({id, name}), feeds the table "feeds"
 * (seed-feed.json): id, author_id, title, summary, summary_title, contents, category_id,
 * category_name, images [{url}], video {url} or null, is_top, recommend_at, info_type. Who
 * follows whom is the table "follows" ({user_id, target_id}), who collected what "collections"
 * ({user_id, feed_id}), comments "comments" ({feed_id, ...}).
 */
final class FeedApi {
    private FeedApi() {
    }

    /** The channels every user has: follow, recommended, video; the others are the table "channels". */
    static final long AREA_FOLLOW = -1, AREA_RECOMMENDED = -2, AREA_VIDEO = -3;
    /** Feeds in a page: the size the app's lists take for a full page. */
    static final int PAGE_SIZE = 15;

    static void register(BackendServer server) {
        server.route("GET", "api/v2/feeds", call -> {
            long area = Long.parseLong(call.required("area", "请选择频道"));
            if ((area >= 0 || area < AREA_VIDEO) && call.server.find("channels", area) == null) {
                throw new BackendServer.ApiError(404, "频道不存在");
            }
            JsonObject viewer = call.userOrNull();
            long viewerId = viewer == null ? 0 : viewer.get("id").getAsLong();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : call.server.table("feeds")) {
                JsonObject feed = row.getAsJsonObject();
                if (area == AREA_FOLLOW ? call.server.isFollowing(viewerId, feed.get("author_id").getAsLong())
                        : area == AREA_RECOMMENDED ? has(feed, "recommend_at")
                        : area == AREA_VIDEO ? has(feed, "video")
                        : feed.get("category_id").getAsLong() == area) {
                    rows.add(feed);
                }
            }
            Comparator<JsonObject> newest = Comparator.comparingLong(f -> -f.get("id").getAsLong());
            rows.sort(area == AREA_RECOMMENDED
                    ? Comparator.<JsonObject, String>comparing(f -> f.get("recommend_at").getAsString()).reversed().thenComparing(newest)
                    : Comparator.<JsonObject>comparingInt(f -> -f.get("is_top").getAsInt()).thenComparing(newest));
            JsonArray page = new JsonArray();
            for (JsonElement feed : BackendServer.page(rows, Math.max(1, call.intParam("page", 1)), PAGE_SIZE)) {
                page.add(feedView(call.server, feed.getAsJsonObject(), viewer));
            }
            return page;
        });
    }

    private static boolean has(JsonObject feed, String field) {
        return feed.has(field) && !feed.get(field).isJsonNull();
    }

    /** A feed as the app's NewDynamicBean reads it, seen by the viewer (null: nobody signed in). */
    static JsonObject feedView(BackendServer server, JsonObject feed, JsonObject viewer) {
        JsonObject view = feed.deepCopy();
        long feedId = feed.get("id").getAsLong();
        long authorId = feed.get("author_id").getAsLong();
        view.addProperty("info_id", String.valueOf(feedId));
        view.addProperty("author_id", String.valueOf(authorId));
        JsonObject author = server.find("users", authorId);
        view.addProperty("name", author.get("name").getAsString());
        view.addProperty("bio", author.get("intro").getAsString());
        JsonObject avatar = new JsonObject();
        avatar.add("url", author.get("avatar"));
        view.add("avatar", avatar);
        long viewerId = viewer == null ? 0 : viewer.get("id").getAsLong();
        view.addProperty("is_followed", server.isFollowing(viewerId, authorId) ? 1 : 0);
        view.addProperty("is_favorites", server.isCollected(viewerId, feedId) ? 1 : 0);
        view.addProperty("favorites_count", String.valueOf(count(server, "collections", "feed_id", feedId)));
        view.addProperty("comments_count", String.valueOf(count(server, "comments", "feed_id", feedId)));
        return view;
    }

    static int count(BackendServer server, String table, String column, long value) {
        int count = 0;
        for (JsonElement row : server.table(table)) {
            if (row.getAsJsonObject().get(column).getAsLong() == value) {
                count++;
            }
        }
        return count;
    }
}
