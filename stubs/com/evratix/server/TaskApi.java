package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import static com.evratix.server.WalletApi.has;
import static com.evratix.server.WalletApi.num;
import static com.evratix.server.WalletApi.str;

/**
 * Calls of the backend stand-in for the pension tab: tasks, sign-in, red envelopes, health card, asset records.
 * "pension_tasks" holds the tasks by kind (limit, redenvelope, new, daily); "task_done" {user_id,
 * task_id, day} what each user did (daily and red-envelope tasks count per day); "sign_days"
 * {user_id, day, streak} the days signed; "sign_rewards" the food stamps of days 1 to 10 of a streak.
 */
final class TaskApi {
    static final int TYPE_RED = 1;
    static final int TYPE_AUTH = 2;
    static final int TYPE_BIND_ALI_PAY = 4;
    static final int RED_PER_DAY = 6;
    static final String[] UNITS = {"", "元", "平安果", "元"};

    private TaskApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/pensions/red-limit", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.addProperty("pension", num(user, "pension"));
            bean.addProperty("foodstamp", num(user, "foodstamp"));
            bean.addProperty("is_sign", today(call.server, user) != null ? 1 : 0);
            bean.addProperty("is_certification", num(user, "is_auth"));
            LocalDateTime end = LocalDate.now().plusDays(1).atStartOfDay();
            bean.addProperty("end_time", end.minusSeconds(1).toString().replace('T', ' '));
            bean.addProperty("expire_time", Duration.between(LocalDateTime.now(), end).getSeconds());
            bean.addProperty("content", "限时任务当天有效，完成后奖励立即到账，零点后未完成的任务失效。");
            bean.add("limit", tasks(call.server, user, "limit"));
            bean.add("redenvelope", tasks(call.server, user, "redenvelope"));
            bean.add("tiro", tasks(call.server, user, "new"));
            bean.add("daily", tasks(call.server, user, "daily"));
            return bean;
        });
        server.route("GET", "api/v2/tasks/new", call -> tasks(call.server, call.user(), "new"));
        server.route("GET", "api/v2/tasks/daily", call -> tasks(call.server, call.user(), "daily"));
        server.route("GET", "api/v2/pensions/hit-red", call -> {
            JsonObject user = call.user();
            JsonObject task = call.server.find("pension_tasks", call.intParam("mission_id", 0));
            if (task == null || num(task, "type") != TYPE_RED) {
                throw new BackendServer.ApiError(422, "红包不存在");
            }
            if (done(call.server, user, task) >= RED_PER_DAY) {
                throw new BackendServer.ApiError(422, "今日红包已领完");
            }
            complete(call.server, user, task);
            return BackendServer.message("领取成功，获得" + WalletApi.yuan(num(task, "amount")) + str(task, "currency_name"));
        });
        server.route("POST", "api/v2/sign", call -> {
            JsonObject user = call.user();
            if (today(call.server, user) != null) {
                throw new BackendServer.ApiError(422, "今日已签到");
            }
            int streak = streak(call.server, user) % 10 + 1;
            JsonObject day = new JsonObject();
            day.addProperty("user_id", num(user, "id"));
            day.addProperty("day", LocalDate.now().toString());
            day.addProperty("streak", streak);
            call.server.insert("sign_days", day);
            long value = num(call.server.table("sign_rewards").get(streak - 1).getAsJsonObject(), "value");
            WalletApi.credit(call.server, user, 2, value, "签到奖励");
            for (JsonElement e : call.server.table("pension_tasks")) {
                JsonObject task = e.getAsJsonObject();
                long type = num(task, "type");
                if ((type == 3 || type == 7 || type == 46) && done(call.server, user, task) < num(task, "accomplish_num")) {
                    complete(call.server, user, task);
                }
            }
            return BackendServer.message("签到成功，获得" + WalletApi.yuan(value) + "平安果");
        });
        server.route("GET", "api/v2/sign/detail", call -> {
            JsonObject user = call.user();
            int streak = streak(call.server, user);
            JsonObject bean = new JsonObject();
            bean.addProperty("sign_day", streak);
            bean.add("list", call.server.table("sign_rewards"));
            bean.addProperty("tomorrow_reward", num(call.server.table("sign_rewards").get(streak % 10).getAsJsonObject(), "value"));
            bean.addProperty("is_view", 0);
            return bean;
        });
        server.route("GET", "api/v2/pensions/pension-card", call -> {
            JsonObject user = call.user();
            JsonObject card = new JsonObject();
            card.addProperty("is_auth", num(user, "is_auth"));
            if (num(user, "is_auth") == 1) {
                long total = num(user, "pension") + WalletApi.locked(call.server, user);
                int level = total < 1000000 ? 1 : total < 10000000 ? 2 : 3;
                String idCard = str(user, "id_card_no");
                card.addProperty("pension_level", new String[]{"", "普通卡", "银卡", "金卡"}[level]);
                card.addProperty("pension_level_int", level);
                card.addProperty("pension_balance", total);
                card.addProperty("name", str(user, "realname"));
                card.addProperty("id_card_no", idCard.length() > 8
                        ? idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4) : idCard);
                List<JsonObject> issued = WalletApi.rowsOf(call.server, "pension_cards", user);
                JsonObject row = issued.isEmpty() ? null : issued.get(0);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("user_id", num(user, "id"));
                    row.addProperty("card_no", String.format("JKK%08d", num(user, "id")));
                    row.addProperty("created_at", LocalDate.now().toString());
                    call.server.insert("pension_cards", row);
                }
                card.add("pension_card_no", row.get("card_no"));
                card.add("created_at", row.get("created_at"));
            }
            return card;
        });
        server.route("GET", "api/v2/pensions/records/([123])", call -> {
            int type = Integer.parseInt(call.group(1));
            JsonArray out = new JsonArray();
            for (JsonElement e : WalletApi.records(call, r -> num(r, "currency_type") == type)) {
                JsonObject r = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", r.get("name"));
                row.add("created_at", r.get("created_at"));
                long amount = num(r, "amount");
                row.addProperty("text", (amount < 0 ? "-" : "+") + WalletApi.yuan(Math.abs(amount)) + UNITS[type]);
                out.add(row);
            }
            return out;
        });
    }

    /** The tasks of that kind as the user sees them: progress and whether finished. */
    private static JsonArray tasks(BackendServer server, JsonObject user, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("pension_tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!kind.equals(str(task, "kind"))) {
                continue;
            }
            JsonObject view = task.deepCopy();
            view.remove("kind");
            view.addProperty("id", String.valueOf(num(task, "id")));
            long need = num(task, "accomplish_num");
            long done = done(server, user, task);
            long type = num(task, "type");
            if (type == TYPE_AUTH && num(user, "is_auth") == 1 || type == TYPE_BIND_ALI_PAY && has(user, "ali_account")) {
                done = need;
            }
            // Red envelopes: the bubbles still to pick today.
            view.addProperty("completed_num", type == TYPE_RED ? need - done : Math.min(done, need));
            view.addProperty("is_finish", done >= need ? 1 : 0);
            out.add(view);
        }
        return out;
    }

    /** How often the user did the task (today, for daily tasks and red envelopes). */
    private static long done(BackendServer server, JsonObject user, JsonObject task) {
        boolean perDay = "daily".equals(str(task, "kind")) || num(task, "type") == TYPE_RED;
        String today = LocalDate.now().toString();
        return WalletApi.rowsOf(server, "task_done", user,
                r -> num(r, "task_id") == num(task, "id") && (!perDay || today.equals(str(r, "day")))).size();
    }

    /** Records one completion of the task and credits its reward. */
    private static void complete(BackendServer server, JsonObject user, JsonObject task) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", num(user, "id"));
        row.addProperty("task_id", num(task, "id"));
        row.addProperty("day", LocalDate.now().toString());
        server.insert("task_done", row);
        WalletApi.credit(server, user, (int) num(task, "currency_type_id"), num(task, "amount"), str(task, "name"));
    }

    /** Today's sign row of the user, or null. */
    private static JsonObject today(BackendServer server, JsonObject user) {
        List<JsonObject> days = WalletApi.rowsOf(server, "sign_days", user);
        return days.isEmpty() || !LocalDate.now().toString().equals(str(days.get(0), "day")) ? null : days.get(0);
    }

    /** Days signed in a row up to today (or yesterday, when today is not signed yet). */
    private static int streak(BackendServer server, JsonObject user) {
        List<JsonObject> days = WalletApi.rowsOf(server, "sign_days", user);
        if (days.isEmpty()) {
            return 0;
        }
        String last = str(days.get(0), "day");
        boolean running = last.equals(LocalDate.now().toString()) || last.equals(LocalDate.now().minusDays(1).toString());
        return running ? (int) num(days.get(0), "streak") : 0;
    }
}
