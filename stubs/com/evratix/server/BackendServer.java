package com.evratix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server (the real one can't be had): a plain JDK HTTP server on this
 * machine holding its state in memory, seeded from seed.json beside this file. Each area's calls
 * are registered by its Api class; every answer is computed from the state. Replies are JSON; an
 * error is a 4xx status with {"message": ...}; the caller is named by "Authorization: Bearer
 * <token>".
 */
public final class BackendServer {
    /** The seed files beside this class: seed.json, then one per area; their tables are merged. */
    private static final String[] SEEDS = {"seed", "seed-message", "seed-feed", "seed-detail", "seed-task",
            "seed-wallet", "seed-claim", "seed-mine", "seed-misc"};

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    /** The state: one JSON array per kind of thing, plus "tokens" (token → user id). */
    public volatile JsonObject db;

    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /**
     * Starts the server on the given port of this machine (0: any free port).
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        AccountApi.register(server);
        MessageApi.register(server);
        FeedApi.register(server);
        DetailApi.register(server);
        TaskApi.register(server);
        WalletApi.register(server);
        ClaimApi.register(server);
        MineApi.register(server);
        MiscApi.register(server);
        server.http.start();
        log("listening on " + server.baseUrl());
        return server;
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        reset();
    }

    /** Back to the seeded state. */
    public void reset() {
        JsonObject fresh = new JsonObject();
        for (String seed : SEEDS) {
            try (InputStream in = BackendServer.class.getResourceAsStream(seed + ".json")) {
                if (in == null) {
                    continue;
                }
                JsonObject tables = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                    fresh.add(table.getKey(), table.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        fresh.add("tokens", new JsonObject());
        fresh.add("codes", new JsonObject());
        db = fresh;
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    static void log(String message) {
        System.out.println("[server] " + message);
    }

    /** Registers a call: method and a path pattern (groups become {@link Call#group}). */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    /* ---- the state ---- */

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of the table with this id, or null. */
    public JsonObject find(String table, long id) {
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get("id").getAsLong() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the row with the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonElement r : table(table)) {
            max = Math.max(max, r.getAsJsonObject().get("id").getAsLong());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** Whether the user follows the target (table "follows": user_id, target_id). */
    public boolean isFollowing(long userId, long targetId) {
        return findPair("follows", "user_id", userId, "target_id", targetId) != null;
    }

    /** Whether the user collected the feed (table "collections": user_id, feed_id). */
    public boolean isCollected(long userId, long feedId) {
        return findPair("collections", "user_id", userId, "feed_id", feedId) != null;
    }

    /** The row of the table whose two columns hold the two values, or null. */
    public JsonObject findPair(String table, String column1, long value1, String column2, long value2) {
        for (JsonElement row : table(table)) {
            JsonObject r = row.getAsJsonObject();
            if (r.get(column1).getAsLong() == value1 && r.get(column2).getAsLong() == value2) {
                return r;
            }
        }
        return null;
    }

    /** Rows of the page (pages start at 1) of the given size. */
    public static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /* ---- HTTP ---- */

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        int status = 200;
        Object reply;
        try {
            reply = dispatch(exchange, path);
        } catch (ApiError e) {
            status = e.status;
            JsonObject body = new JsonObject();
            body.addProperty("message", e.getMessage());
            reply = body;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject body = new JsonObject();
            body.addProperty("message", String.valueOf(e));
            reply = body;
            e.printStackTrace();
        }
        log(exchange.getRequestMethod() + " /" + path + " -> " + status);
        byte[] bytes = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof String && ((String) reply).startsWith("<")
                ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    return route.handler.handle(new Call(this, exchange, matcher));
                }
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, "not found: " + exchange.getRequestMethod() + " /" + path);
    }

    /**
     * One request: its parameters (query, form or multipart fields), uploaded files, path groups
     * and the signed-in caller.
     */
    public static final class Call {
        public final BackendServer server;
        private final Matcher matcher;
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, byte[]> files = new HashMap<>();
        private final String token;

        Call(BackendServer server, HttpExchange exchange, Matcher matcher) throws IOException {
            this.server = server;
            this.matcher = matcher;
            parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization == null ? null : authorization.trim().replaceFirst("^Bearer\\s+", "");
        }

        public String group(int i) {
            return matcher.group(i);
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** A parameter that must be there: 422 with the message otherwise. */
        public String required(String name, String message) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(422, message);
            }
            return value.trim();
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        public byte[] file(String name) {
            return files.get(name);
        }

        /** The signed-in caller, or null. */
        public JsonObject userOrNull() {
            if (token == null || !server.db.getAsJsonObject("tokens").has(token)) {
                return null;
            }
            return server.find("users", server.db.getAsJsonObject("tokens").get(token).getAsLong());
        }

        /** The signed-in caller: 401 when the token is missing or unknown. */
        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user;
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** An error answer: its status and message. */
    public static final class ApiError extends RuntimeException {
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Signs the user in: {token, user}, the token naming the user from now on. */
    public JsonObject session(long userId) {
        return AccountApi.session(this, find("users", userId));
    }

    /**
     * Marks a recharge order paid, as the payment service's notice would, and credits its amount
     * once. No call reaches it: only tests mark an order paid.
     */
    public void markRechargePaid(long orderId) {
        JsonObject order = find("recharge_orders", orderId);
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            JsonObject user = find("users", order.get("user_id").getAsLong());
            user.addProperty("balance", user.get("balance").getAsLong() + order.get("amount").getAsLong());
        }
    }

    /** {"message": text}: the plain answer of an action. */
    public static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    /** Runs the server alone: java com.evratix.server.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
