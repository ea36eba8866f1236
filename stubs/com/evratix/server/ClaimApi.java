package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Calls of the backend stand-in for health-gold claims and uploads. Tables (seed-claim.json):
 * "claim_settings" (one row: explain, url), "claim_faq" {question, answer}, "claim_types"
 * {claim_type 1 illness / 2 hospital, name, description, icon}, "claims" {user_id, realname,
 * claim_type, disease, hospital, address, phone, spare_phone, description, audit_status 0 under
 * review / 1 paid / 2 rejected, created_at, updated_at, materials: {group: [file ids]} or null};
 * uploads go to "files" {user_id, storage, size, data (base64 of the bytes)}.
 */
final class ClaimApi {
    private static final String[] STATUS_NAMES = {"正在审核", "已报销", "未通过"};
    private static final String[] TYPE_NAMES = {"", "大病报销", "住院报销"};
    /** Material groups each claim type needs (besides both ID card sides). */
    private static final String[][] REQUIRED_GROUPS = {{},
            {"diagnosis", "discharge_summary", "pathological_report", "admission_note", "other_data"},
            {"fee_bill", "discharge_summary", "other_data"}};
    private static final String[] GROUPS = {"id_card_front", "id_card_back", "fee_bill", "discharge_summary",
            "pathological_report", "admission_note", "other_data", "diagnosis"};

    private ClaimApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/claims/faq", call -> {
            JsonObject user = call.user();
            JsonObject faq = new JsonObject();
            faq.addProperty("health", user.get("pension").getAsLong());
            faq.add("explain", settings(call.server).get("explain"));
            faq.add("list", call.server.table("claim_faq"));
            return faq;
        });
        server.route("GET", "api/v2/claims/types", call -> {
            JsonObject user = call.user();
            JsonObject types = new JsonObject();
            types.add("is_auth", user.get("is_auth"));
            types.add("realname", user.has("realname") ? user.get("realname") : JsonNull.INSTANCE);
            types.add("url", settings(call.server).get("url"));
            JsonArray hospital = new JsonArray();
            JsonArray illness = new JsonArray();
            for (JsonElement type : call.server.table("claim_types")) {
                (type.getAsJsonObject().get("claim_type").getAsInt() == 2 ? hospital : illness).add(type);
            }
            types.add("hospital", hospital);
            types.add("illness", illness);
            return types;
        });
        server.route("GET", "api/v2/claims", call -> {
            long userId = call.user().get("id").getAsLong();
            JsonArray records = new JsonArray();
            List<JsonElement> claims = new ArrayList<>();
            call.server.table("claims").forEach(claims::add);
            for (int i = claims.size() - 1; i >= 0; i--) {
                JsonObject claim = claims.get(i).getAsJsonObject();
                if (claim.get("user_id").getAsLong() == userId) {
                    JsonObject record = new JsonObject();
                    record.add("id", claim.get("id"));
                    record.addProperty("audit_status_name", STATUS_NAMES[claim.get("audit_status").getAsInt()]);
                    record.addProperty("claim_type", TYPE_NAMES[claim.get("claim_type").getAsInt()]);
                    record.add("created_at", claim.get("created_at"));
                    records.add(record);
                }
            }
            return records;
        });
        server.route("GET", "api/v2/claims/(\\d+)", call -> {
            JsonObject user = call.user();
            JsonObject claim = ownClaim(call, user);
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"realname", "description", "phone", "audit_status", "created_at", "updated_at"}) {
                detail.add(key, claim.get(key));
            }
            detail.add("id_card_no", user.has("id_card_no") ? user.get("id_card_no") : JsonNull.INSTANCE);
            return detail;
        });
        server.route("POST", "api/v2/claims", call -> {
            JsonObject user = call.user();
            if (!user.has("is_auth") || user.get("is_auth").getAsInt() != 1) {
                throw new BackendServer.ApiError(403, "请先完成实名认证");
            }
            int type = call.intParam("claim_type", 0);
            if (type != 1 && type != 2) {
                throw new BackendServer.ApiError(422, "请选择报销类型");
            }
            JsonObject claim = new JsonObject();
            claim.add("user_id", user.get("id"));
            claim.add("realname", user.get("realname"));
            claim.addProperty("claim_type", type);
            for (String key : new String[]{"disease", "hospital", "phone", "description"}) {
                claim.addProperty(key, call.required(key, "请输入必填信息"));
            }
            claim.addProperty("address", type == 1 ? call.required("address", "请输入必填信息") : call.param("address", ""));
            claim.addProperty("spare_phone", call.param("spare_phone", ""));
            claim.addProperty("audit_status", 0);
            claim.addProperty("created_at", now());
            claim.addProperty("updated_at", now());
            claim.add("materials", JsonNull.INSTANCE);
            JsonObject id = new JsonObject();
            id.add("id", call.server.insert("claims", claim).get("id"));
            return id;
        });
        server.route("POST", "api/v2/claims/materials/(\\d+)", call -> {
            JsonObject user = call.user();
            JsonObject claim = ownClaim(call, user);
            JsonObject materials = new JsonObject();
            for (String group : GROUPS) {
                JsonArray ids = new JsonArray();
                for (String ref : call.param(group, "").split(",")) {
                    if (ref.isEmpty()) {
                        continue;
                    }
                    JsonObject file = ref.matches("\\d+") ? call.server.find("files", Long.parseLong(ref)) : null;
                    if (file == null || file.get("user_id").getAsLong() != user.get("id").getAsLong()) {
                        throw new BackendServer.ApiError(422, "文件不存在: " + ref);
                    }
                    ids.add(file.get("id"));
                }
                materials.add(group, ids);
            }
            List<String> required = new ArrayList<>(List.of("id_card_front", "id_card_back"));
            required.addAll(List.of(REQUIRED_GROUPS[claim.get("claim_type").getAsInt()]));
            for (String group : required) {
                if (materials.getAsJsonArray(group).size() == 0) {
                    throw new BackendServer.ApiError(422, "请填写必填信息，每个最少一张");
                }
            }
            materials.addProperty("description", call.param("description", ""));
            claim.add("materials", materials);
            claim.addProperty("updated_at", now());
            return BackendServer.message("提交成功");
        });
        server.route("POST", "api/v2/files", call -> {
            JsonObject user = call.user();
            byte[] bytes = call.file("file");
            if (bytes == null || bytes.length == 0) {
                throw new BackendServer.ApiError(422, "请选择文件");
            }
            JsonObject file = new JsonObject();
            file.add("user_id", user.get("id"));
            file.addProperty("storage", call.param("storage", "public"));
            file.addProperty("size", bytes.length);
            file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            JsonObject id = new JsonObject();
            id.add("id", call.server.insert("files", file).get("id"));
            return id;
        });
    }

    private static JsonObject settings(BackendServer server) {
        return server.table("claim_settings").get(0).getAsJsonObject();
    }

    /** The claim of the path's id, which must be the caller's: 404 otherwise. */
    private static JsonObject ownClaim(BackendServer.Call call, JsonObject user) {
        JsonObject claim = call.server.find("claims", Long.parseLong(call.group(1)));
        if (claim == null || claim.get("user_id").getAsLong() != user.get("id").getAsLong()) {
            throw new BackendServer.ApiError(404, "申请不存在");
        }
        return claim;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
