package com.evratix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * Calls of the backend stand-in for wallet, withdrawals, pension money screens, food stamps.
 * Amounts are thousandths of a unit; the users' "balance" (1), "foodstamp" (2) and "pension" (3)
 * move, and each move is a row of "pension_records" {user_id, currency_type, name, amount, created_at}.
 * Withdrawal options count whole yuan, as the withdraw screen shows them.
 */
final class WalletApi {
    static final int PAGE_SIZE = 10;
    static final String[] FIELDS = {null, "balance", "foodstamp", "pension"};
    static final String INTEREST = "活期收益";
    /** Current pension that can be taken to the wallet per day, and the smallest fixed deposit. */
    static final long EXTRACT_PER_DAY = 5000;
    static final long MIN_DEPOSIT = 100000;
    static final int FEE = 1;
    static final String RULE_URL = "http://agreement.example/agreement/pension";

    private WalletApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/v2/wallet", call -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("balance", num(call.user(), "balance"));
            return wallet;
        });
        server.route("GET", "api/v2/pensions/list/([123])", call -> {
            int type = Integer.parseInt(call.group(1));
            return records(call, r -> num(r, "currency_type") == type);
        });
        server.route("GET", "api/v2/pensions/list", call -> records(call, r -> num(r, "currency_type") == 3));
        server.route("GET", "api/v2/wallet/options", call -> options(call.server, call.user()));
        server.route("POST", "api/v2/wallet/withdraw/(\\d+)", WalletApi::withdraw);
        server.route("GET", "api/v2/wallet/withdraw-list", call -> mine(call, "withdrawals"));
        server.route("POST", "api/v2/wallet/bind-ali", call -> {
            JsonObject user = call.user();
            String account = call.required("account", "请输入支付宝账号");
            if (num(user, "is_auth") != 1) {
                throw new BackendServer.ApiError(422, "请先完成实名认证");
            }
            user.addProperty("ali_account", account);
            return BackendServer.message("绑定成功");
        });
        server.route("GET", "api/v2/pensions/pension", call -> {
            JsonObject user = call.user();
            long current = num(user, "pension");
            long locked = locked(call.server, user);
            JsonObject my = new JsonObject();
            my.addProperty("name", "我的健康金");
            my.addProperty("rule", "活期健康金每日计息，可随时提取；定期健康金到期后自动转回活期。");
            my.addProperty("text", current > 0 ? "活期健康金每日可提取" + yuan(EXTRACT_PER_DAY) + "元" : "");
            my.addProperty("pension_balance", current);
            my.addProperty("lock_pension_balance", locked);
            my.addProperty("total", current + locked);
            my.addProperty("rule_url", RULE_URL);
            return my;
        });
        server.route("GET", "api/v2/pensions/demand-deposit", call -> current(call.server, call.user()));
        server.route("GET", "api/v2/pensions/extract", WalletApi::extract);
        server.route("GET", "api/v2/pensions/regular", call -> {
            JsonObject fixed = new JsonObject();
            fixed.addProperty("pension_balance", num(call.user(), "pension"));
            fixed.addProperty("min_amount", MIN_DEPOSIT);
            fixed.add("options", call.server.table("fixed_options"));
            return fixed;
        });
        server.route("POST", "api/v2/pensions/deposit", WalletApi::deposit);
        server.route("GET", "api/v2/pensions/receipt", call -> mine(call, "fixed_deposits"));
        server.route("GET", "api/v2/pensions/ftp-list", call -> mine(call, "foodstamp_exchanges"));
    }

    private static JsonObject options(BackendServer server, JsonObject user) {
        boolean first = rowsOf(server, "withdrawals", user).isEmpty();
        boolean today = withdrewToday(server, user);
        JsonArray list = new JsonArray();
        for (JsonElement option : server.table("withdraw_options")) {
            if (first || num(option.getAsJsonObject(), "is_new_exclusive") != 1) {
                list.add(option);
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("text", "提现将在1-3个工作日内到账");
        bean.addProperty("fee", first ? -1 : FEE);
        bean.addProperty("status", today ? 0 : 1);
        bean.addProperty("status_tip", today ? "今日已提现，请明天再来" : "");
        bean.addProperty("is_certification", num(user, "is_auth"));
        bean.addProperty("precaution", "1. 提现需先完成实名认证并绑定支付宝；\n2. 每天可提现一次，首次提现免手续费，之后每次" + FEE + "元；\n3. 新人专享档位仅限首次提现。");
        bean.addProperty("is_bind", has(user, "ali_account") ? 1 : 0);
        bean.add("list", list);
        return bean;
    }

    private static Object withdraw(BackendServer.Call call) {
        JsonObject user = call.user();
        JsonObject option = call.server.find("withdraw_options", Long.parseLong(call.group(1)));
        if (option == null) {
            throw new BackendServer.ApiError(422, "请选择提现金额");
        }
        if (!"alipay".equals(call.param("type"))) {
            throw new BackendServer.ApiError(422, "暂只支持提现到支付宝");
        }
        if (!has(user, "ali_account")) {
            throw new BackendServer.ApiError(422, "请先绑定支付宝");
        }
        boolean first = rowsOf(call.server, "withdrawals", user).isEmpty();
        if (!first && num(option, "is_new_exclusive") == 1) {
            throw new BackendServer.ApiError(422, "新人专享仅限首次提现");
        }
        if (withdrewToday(call.server, user)) {
            throw new BackendServer.ApiError(422, "今日已提现，请明天再来");
        }
        long amount = num(option, "amount") * 1000;
        if (num(user, "balance") < amount) {
            throw new BackendServer.ApiError(422, "余额不足");
        }
        credit(call.server, user, 1, -amount, "提现");
        JsonObject record = new JsonObject();
        record.addProperty("user_id", num(user, "id"));
        record.addProperty("amount", amount);
        record.addProperty("fee", first ? 0 : FEE * 1000);
        record.addProperty("symbol", "-");
        record.addProperty("status_name", "审核中");
        record.addProperty("account", user.get("ali_account").getAsString());
        record.addProperty("created_at", now());
        call.server.insert("withdrawals", record);
        return BackendServer.message("提现申请已提交");
    }

    private static JsonObject current(BackendServer server, JsonObject user) {
        long extractable = extractable(server, user);
        long interest = 0;
        for (JsonObject r : rowsOf(server, "pension_records", user, r -> INTEREST.equals(str(r, "name")))) {
            interest += num(r, "amount");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("name", "活期健康金");
        bean.addProperty("annual_interest_rate", "2.5%");
        bean.addProperty("pension_balance", num(user, "pension"));
        bean.addProperty("interest", interest);
        bean.addProperty("extractable", extractable);
        bean.addProperty("is_auth", num(user, "is_auth"));
        bean.addProperty("status", extractable > 0 ? 0 : 1);
        bean.addProperty("status_tip", extractable > 0 ? "" : num(user, "pension") > 0 ? "今日已提取，请明天再来" : "暂无可提取的健康金");
        bean.addProperty("text", "每日可提取" + yuan(EXTRACT_PER_DAY) + "元到钱包");
        bean.addProperty("rule", "活期健康金按年化2.5%每日计息，每日可提取" + yuan(EXTRACT_PER_DAY) + "元到钱包。");
        return bean;
    }

    /** What the user may take to the wallet today: up to the daily limit, once a day. */
    private static long extractable(BackendServer server, JsonObject user) {
        String today = LocalDate.now().toString();
        boolean done = !rowsOf(server, "pension_records", user,
                r -> "提取到钱包".equals(str(r, "name")) && str(r, "created_at").startsWith(today)).isEmpty();
        return done ? 0 : Math.min(EXTRACT_PER_DAY, num(user, "pension"));
    }

    private static Object extract(BackendServer.Call call) {
        JsonObject user = call.user();
        if (num(user, "is_auth") != 1) {
            throw new BackendServer.ApiError(422, "请先完成实名认证");
        }
        long amount = extractable(call.server, user);
        if (amount <= 0) {
            throw new BackendServer.ApiError(422, current(call.server, user).get("status_tip").getAsString());
        }
        credit(call.server, user, 3, -amount, "提取到钱包");
        credit(call.server, user, 1, amount, "健康金提取");
        return BackendServer.message("已提取" + yuan(amount) + "元到钱包");
    }

    private static Object deposit(BackendServer.Call call) {
        JsonObject user = call.user();
        JsonObject option = call.server.find("fixed_options", call.intParam("id", 0));
        if (option == null) {
            throw new BackendServer.ApiError(422, "请选择存期");
        }
        long amount = call.intParam("amount", 0);
        if (amount < MIN_DEPOSIT) {
            throw new BackendServer.ApiError(422, "最低存入" + yuan(MIN_DEPOSIT) + "元");
        }
        if (num(user, "pension") < amount) {
            throw new BackendServer.ApiError(422, "活期健康金不足");
        }
        String name = option.get("name").getAsString() + "定期";
        credit(call.server, user, 3, -amount, "转入" + name);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", num(user, "id"));
        row.addProperty("option_id", num(option, "id"));
        row.addProperty("name", name);
        row.addProperty("amount", amount);
        row.addProperty("status_name", "计息中");
        row.addProperty("created_at", now());
        call.server.insert("fixed_deposits", row);
        return BackendServer.message("存入成功");
    }

    static long locked(BackendServer server, JsonObject user) {
        long sum = 0;
        for (JsonObject row : rowsOf(server, "fixed_deposits", user)) {
            sum += num(row, "amount");
        }
        return sum;
    }

    private static boolean withdrewToday(BackendServer server, JsonObject user) {
        String today = LocalDate.now().toString();
        return !rowsOf(server, "withdrawals", user, r -> str(r, "created_at").startsWith(today)).isEmpty();
    }

    /* ---- shared with TaskApi ---- */

    /** Moves the amount (thousandths, signed) on the user's currency of that type and records it. */
    static void credit(BackendServer server, JsonObject user, int type, long amount, String name) {
        user.addProperty(FIELDS[type], num(user, FIELDS[type]) + amount);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", num(user, "id"));
        row.addProperty("currency_type", type);
        row.addProperty("name", name);
        row.addProperty("amount", amount);
        row.addProperty("created_at", now());
        server.insert("pension_records", row);
    }

    /** The caller's currency records matching the filter, newest first, one page. */
    static JsonArray records(BackendServer.Call call, Predicate<JsonObject> filter) {
        return BackendServer.page(rowsOf(call.server, "pension_records", call.user(), filter), call.intParam("page", 1), PAGE_SIZE);
    }

    private static JsonArray mine(BackendServer.Call call, String table) {
        return BackendServer.page(rowsOf(call.server, table, call.user()), call.intParam("page", 1), PAGE_SIZE);
    }

    static List<JsonObject> rowsOf(BackendServer server, String table, JsonObject user) {
        return rowsOf(server, table, user, r -> true);
    }

    /** The user's rows of the table matching the filter, newest first. */
    static List<JsonObject> rowsOf(BackendServer server, String table, JsonObject user, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (num(row, "user_id") == num(user, "id") && filter.test(row)) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    static long num(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean has(JsonObject row, String key) {
        return !str(row, key).isEmpty();
    }

    /** Thousandths as units, trailing zeros dropped: 5000 → "5". */
    static String yuan(long thousandths) {
        BigDecimal value = BigDecimal.valueOf(thousandths, 3).stripTrailingZeros();
        return (value.scale() < 0 ? value.setScale(0) : value).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
