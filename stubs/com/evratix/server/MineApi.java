package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Calls of the backend stand-in for the Mine tab, authentication and account screens:
 * the app's settings ("bootstrappers" in seed-mine.json) and the about-us page built from them
 * and "aboutus", the user's circles ("circles" {name, members}), name change, certification
 * (the user's "verified" {status 0 under review / 1 passed / -1 refused, type, slogan}), and the
 * real-name check: a face check is started for a name and ID number ("face_checks"), and its
 * passed result authenticates the user (is_auth 1, realname, id_card_no); the friends a user
 * invited ("invites" {inviter_id, user_id, created_at}).
 */
final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/bootstrappers", call -> call.server.db.get("bootstrappers"));
        server.route("GET", "api/v2/aboutus", call -> {
            JsonObject about = call.server.db.getAsJsonObject("aboutus");
            JsonObject contact = call.server.db.getAsJsonObject("bootstrappers").getAsJsonObject("contact");
            return "<html><head><meta charset=\"utf-8\"><title>" + about.get("title").getAsString() + "</title></head><body>"
                    + "<h3>" + about.get("title").getAsString() + "</h3><p>" + about.get("content").getAsString() + "</p>"
                    + "<p>微信：" + contact.get("wechat").getAsString() + "　QQ：" + contact.get("qq").getAsString() + "</p></body></html>";
        });
        server.route("GET", "api/v2/user/circles", call -> {
            JsonElement userId = call.user().get("id");
            JsonArray circles = new JsonArray();
            for (JsonElement row : call.server.table("circles")) {
                if (row.getAsJsonObject().getAsJsonArray("members").contains(userId)) {
                    JsonObject circle = new JsonObject();
                    circle.add("id", row.getAsJsonObject().get("id"));
                    circle.add("name", row.getAsJsonObject().get("name"));
                    circles.add(circle);
                }
            }
            return circles;
        });
        server.route("GET", "api/v2/user/invite-list", call -> {
            long inviterId = call.user().get("id").getAsLong();
            java.util.List<JsonObject> friends = new java.util.ArrayList<>();
            for (JsonElement row : call.server.table("invites")) {
                JsonObject invite = row.getAsJsonObject();
                if (invite.get("inviter_id").getAsLong() == inviterId) {
                    JsonObject friend = new JsonObject();
                    friend.add("name", call.server.find("users", invite.get("user_id").getAsLong()).get("name"));
                    friend.add("created_at", invite.get("created_at"));
                    friends.add(friend);
                }
            }
            return BackendServer.page(friends, call.intParam("page", 1), MessageApi.PAGE_SIZE);
        });
        server.route("PUT", "api/v2/user", call -> {
            JsonObject user = call.user();
            String name = call.required("name", "请输入昵称");
            if (name.length() > 12) {
                throw new BackendServer.ApiError(422, "昵称不能超过12个字");
            }
            user.addProperty("name", name);
            return AccountApi.userView(user);
        });
        server.route("POST", "api/v2/user/certification", call -> {
            JsonObject user = call.user();
            String type = call.param("type", "");
            if (!type.equals("user") && !type.equals("org")) {
                throw new BackendServer.ApiError(422, "请选择认证类型");
            }
            String name = call.required("name", "请输入认证名称");
            String desc = call.required("desc", "请输入认证说明");
            if (user.has("verified") && user.getAsJsonObject("verified").get("status").getAsInt() == 1) {
                throw new BackendServer.ApiError(422, "您已通过认证");
            }
            JsonObject verified = new JsonObject();
            verified.addProperty("status", 0);
            verified.addProperty("type", type);
            verified.addProperty("name", name);
            verified.addProperty("slogan", desc);
            user.add("verified", verified);
            return BackendServer.message("认证申请已提交，请等待审核");
        });
        server.route("POST", "api/v2/auth/face-id", call -> {
            JsonObject user = call.user();
            String name = call.required("name", "请输入真实姓名");
            String idCard = call.required("id_card", "请输入身份证号").toUpperCase();
            if (user.get("is_auth").getAsInt() == 1) {
                throw new BackendServer.ApiError(422, "您已完成实名认证");
            }
            if (!idCard.matches("\\d{17}[\\dX]")) {
                throw new BackendServer.ApiError(422, "身份证号格式不正确");
            }
            JsonObject check = new JsonObject();
            check.add("user_id", user.get("id"));
            check.addProperty("name", name);
            check.addProperty("id_card", idCard);
            check.addProperty("face_id", UUID.randomUUID().toString());
            call.server.insert("face_checks", check);
            check.addProperty("agreement_no", String.format("AG%08d", check.get("id").getAsLong()));
            JsonObject face = new JsonObject();
            face.add("faceId", check.get("face_id"));
            face.add("agreementNo", check.get("agreement_no"));
            face.addProperty("openApiNonce", UUID.randomUUID().toString().replace("-", ""));
            face.addProperty("openApiUserId", user.get("id").getAsString());
            return face;
        });
        server.route("POST", "api/v2/auth/verification", call -> {
            JsonObject user = call.user();
            String faceId = call.required("face_id", "人脸核验失败，请重试");
            String agreementNo = call.required("agreement_no", "人脸核验失败，请重试");
            JsonObject check = null;
            for (JsonElement row : call.server.table("face_checks")) {
                JsonObject r = row.getAsJsonObject();
                if (r.get("user_id").equals(user.get("id")) && r.get("face_id").getAsString().equals(faceId)
                        && r.get("agreement_no").getAsString().equals(agreementNo)) {
                    check = r;
                }
            }
            if (check == null) {
                throw new BackendServer.ApiError(422, "人脸核验失败，请重试");
            }
            call.server.table("face_checks").remove(check);
            String idCard = check.get("id_card").getAsString();
            for (JsonElement row : call.server.table("users")) {
                JsonObject other = row.getAsJsonObject();
                if (other != user && other.get("is_auth").getAsInt() == 1 && other.has("id_card_no")
                        && idCard.equals(other.get("id_card_no").getAsString())) {
                    throw new BackendServer.ApiError(422, "该身份证号已被其他账号认证");
                }
            }
            user.addProperty("is_auth", 1);
            user.add("realname", check.get("name"));
            user.addProperty("id_card_no", idCard);
            JsonObject result = new JsonObject();
            result.add("name", check.get("name"));
            result.addProperty("idNo", idCard);
            return result;
        });
    }
}
