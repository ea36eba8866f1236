package com.evratix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Accounts of the backend stand-in: verify codes (written to the server's log), sign-in by phone
 * and code, by the carrier's one-key token ("onekey:" + phone) and by a bound WeChat account,
 * binding WeChat to a phone, the signed-in user, token refresh.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.route("POST", "api/v2/verifycodes", call -> {
            String phone = phone(call);
            String code = String.format("%04d", RANDOM.nextInt(10000));
            call.server.db.getAsJsonObject("codes").addProperty(phone, code);
            BackendServer.log("verify code for " + phone + ": " + code);
            return BackendServer.message("验证码已发送");
        });
        server.route("POST", "api/v2/auth/login", call -> {
            String phone = phone(call);
            checkCode(call, phone);
            return session(call.server, userByPhone(call.server, phone));
        });
        server.route("POST", "api/v2/auth/onekey", call -> {
            String token = call.required("token", "一键登录失败");
            if (!token.matches("onekey:1\\d{10}")) {
                throw new BackendServer.ApiError(422, "一键登录失败");
            }
            return session(call.server, userByPhone(call.server, token.substring("onekey:".length())));
        });
        server.route("POST", "api/v2/socialite/(\\w+)", call -> {
            String accessToken = call.required("access_token", "授权失败");
            for (JsonElement row : call.server.table("users")) {
                JsonElement bound = row.getAsJsonObject().get(call.group(1) + "_token");
                if (bound != null && !bound.isJsonNull() && bound.getAsString().equals(accessToken)) {
                    return session(call.server, row.getAsJsonObject());
                }
            }
            throw new BackendServer.ApiError(404, "该账号还未绑定手机号");
        });
        server.route("POST", "api/v2/socialite/(\\w+)/bind", call -> {
            String accessToken = call.required("access_token", "授权失败");
            String phone = phone(call);
            checkCode(call, phone);
            JsonObject user = userByPhone(call.server, phone);
            user.addProperty(call.group(1) + "_token", accessToken);
            if (call.param("name") != null && !call.param("name").isEmpty()) {
                user.addProperty("name", call.param("name"));
            }
            if (call.param("avatar") != null) {
                user.addProperty("avatar", call.param("avatar"));
            }
            return session(call.server, user);
        });
        server.route("GET", "api/v2/user", call -> userView(call.user()));
        server.route("POST", "api/v2/auth/refresh", call -> {
            JsonObject user = call.user();
            return session(call.server, user);
        });
    }

    private static String phone(BackendServer.Call call) {
        String phone = call.required("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(422, "手机号格式不正确");
        }
        return phone;
    }

    private static void checkCode(BackendServer.Call call, String phone) {
        String code = call.required("verifiable_code", "请输入验证码");
        JsonObject codes = call.server.db.getAsJsonObject("codes");
        if (!codes.has(phone) || !codes.get(phone).getAsString().equals(code)) {
            throw new BackendServer.ApiError(422, "验证码错误");
        }
        codes.remove(phone);
    }

    /** The user with this phone number; a new user when there is none. */
    private static JsonObject userByPhone(BackendServer server, String phone) {
        for (JsonElement row : server.table("users")) {
            if (phone.equals(row.getAsJsonObject().get("phone").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", "用户" + phone.substring(7));
        user.addProperty("phone", phone);
        user.addProperty("avatar", "");
        user.addProperty("intro", "");
        user.addProperty("is_auth", 0);
        user.addProperty("pension", 0);
        user.addProperty("foodstamp", 0);
        user.addProperty("balance", 0);
        user.add("ali_account", JsonNull.INSTANCE);
        user.add("vip_end_time", JsonNull.INSTANCE);
        server.insert("users", user);
        user.addProperty("invite_code", "QMJK" + user.get("id").getAsLong());
        return user;
    }

    /** A new session of the user: {token, user}. */
    static JsonObject session(BackendServer server, JsonObject user) {
        String token = UUID.randomUUID().toString();
        server.db.getAsJsonObject("tokens").addProperty(token, user.get("id").getAsLong());
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.add("user", userView(user));
        return auth;
    }

    /** A user as the app's UserInfoBean reads it. */
    static JsonObject userView(JsonObject row) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", row.get("id").getAsLong());
        for (String key : new String[]{"name", "avatar", "phone", "intro", "invite_code", "is_auth", "pension", "foodstamp", "ali_account", "verified"}) {
            if (row.has(key)) {
                user.add(key, row.get(key));
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("balance", row.get("balance").getAsLong());
        user.add("wallet", wallet);
        if (row.has("vip_end_time") && !row.get("vip_end_time").isJsonNull()) {
            JsonObject vip = new JsonObject();
            vip.add("end_time", row.get("vip_end_time"));
            user.add("vip", vip);
        }
        return user;
    }
}
