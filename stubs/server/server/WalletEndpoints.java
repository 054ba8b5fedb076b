package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet endpoints of the server stand-in: balances, recharge packages, the real-name check,
 * orders (unpaid: no pay channel's notice reaches the stand-in),
 * bills in pages of 20, the wallet password (6 digits, with the SMS code sent to the user's
 * mobile), and the rooms' operation logs.
 */
final class WalletEndpoints {
    private static final int PAGE_SIZE = 20;

    private WalletEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/wallet/balance", (r, userId) -> {
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("balance", state.balances.getOrDefault(userId, 0));
            return StarServer.ok(balance);
        });
        s.route("POST /v1/wallet/charge/list", r -> {
            int type = r.intParam("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : state.chargeItems) {
                if (((Integer) item.get("type")) == type) {
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return StarServer.ok(data);
        });
        s.userRoute("POST /v1/wallet/certification", (r, userId) -> {
            if (item(state, r.intParam("id", 0)) == null) {
                return StarServer.fail(400, "充值套餐不存在");
            }
            boolean need = !realNameVerified(state, userId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_need_certification", need);
            data.put("msg", need ? "根据相关规定，充值前需完成实名认证" : "");
            return StarServer.ok(data);
        });
        StarServer.Endpoint order = r -> {
            Integer userId = state.userOf(r.token);
            if (userId == null) {
                return StarServer.fail(401, "登录已过期，请重新登录");
            }
            Map<String, Object> item = item(state, r.intParam("id", 0));
            if (item == null) {
                return StarServer.fail(400, "充值套餐不存在");
            }
            if (!realNameVerified(state, userId)) {
                return StarServer.fail(400, "请先完成实名认证");
            }
            Map<String, Object> o = state.addOrder(userId, item, r.intParam("pay_type", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", o.get("id"));
            data.put("order_no", o.get("order_no"));
            data.put("order_info", "out_trade_no=" + o.get("order_no") + "&total_amount=" + o.get("price")
                    + "&subject=" + o.get("coin") + "金币");
            data.put("pay_url", s.baseUrl() + "/pay/h5?order_no=" + o.get("order_no"));
            return StarServer.ok(data);
        };
        s.route("POST /v1/wallet/order", order);
        s.route("POST /v1/wallet/order/h5", order);
        s.userRoute("POST /v1/wallet/bills", (r, userId) -> {
            List<Map<String, Object>> all = new ArrayList<>(state.bills.getOrDefault(userId, Collections.emptyList()));
            Collections.reverse(all);
            int page = Math.max(1, r.intParam("page", 1));
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(all.size(), from + PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bills", new ArrayList<>(all.subList(from, to)));
            data.put("total", all.size());
            return StarServer.ok(data);
        });
        s.userRoute("POST /v1/user/send_code_to_user", (r, userId) -> {
            String mobile = (String) state.users.get(userId).get("mobile");
            state.smsCodes.put(mobile, String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            state.smsSent.merge(mobile, 1, Integer::sum);
            return StarServer.ok(mobile);
        });
        s.userRoute("POST /v1/user/set_user_password", (r, userId) -> {
            String mobile = (String) state.users.get(userId).get("mobile");
            String code = r.param("code");
            if (code == null || !code.equals(state.smsCodes.get(mobile))) {
                return StarServer.fail(400, "验证码错误");
            }
            String password = r.param("password");
            if (password == null || !password.matches("^\\d{6}$")) {
                return StarServer.fail(400, "密码是6位数字");
            }
            state.smsCodes.remove(mobile);
            state.walletPasswords.put(userId, password);
            return StarServer.ok("");
        });
        s.route("POST /v1/room/op/log", r -> {
            List<String> log = state.roomOpLogs.getOrDefault(r.intParam("room_id", 0), Collections.emptyList());
            int page = Math.max(1, r.intParam("page", 1));
            int from = Math.min(log.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(log.size(), from + PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>(log.subList(from, to)));
            data.put("is_ended", to >= log.size());
            return StarServer.ok(data);
        });
    }

    /** The user's real-name record, identity_verified (non-zero: verified), as the app reads it. */
    private static boolean realNameVerified(ServerState state, int userId) {
        Object verified = state.users.get(userId).get("identity_verified");
        return verified instanceof Number && ((Number) verified).intValue() != 0;
    }

    private static Map<String, Object> item(ServerState state, int id) {
        for (Map<String, Object> item : state.chargeItems) {
            if (((Integer) item.get("id")) == id) {
                return item;
            }
        }
        return null;
    }
}
