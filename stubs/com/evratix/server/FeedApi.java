package com.evratix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Calls of the backend stand-in for channels and feed lists, the video channel (issue 6). Feeds
 * live in the table "feeds" (seed-feed.json): id, author_id, title, summary, summary_title,
 * contents, category_id, category_name, images [{url}], video {url} or null, is_top,
 * recommend_at, info_type. Who follows whom is the table "follows" ({user_id, target_id}), who
 * collected what "collections" ({user_id, feed_id}), comments "comments" ({feed_id, ...}).
 */
final class FeedApi {
    private FeedApi() {
    }

    static void register(BackendServer server) {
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
