package server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account endpoints of the server stand-in: SMS codes (the code it sent to a mobile is the one
 * it accepts, once), logins by code or password, the security check, the login password, binding
 * a new mobile and closing the account.
 */
final class AccountEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String MOBILE = "^1\\d{10}$";
    private static final String PASSWORD = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$";

    private AccountEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.route("POST /v1/sms/send", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || mobile.isEmpty()) {
                Integer userId = state.userOf(r.token);
                if (userId == null) {
                    return StarServer.fail(401, "登录已过期，请重新登录");
                }
                mobile = (String) state.users.get(userId).get("mobile");
            }
            if (!mobile.matches(MOBILE)) {
                return StarServer.fail(400, "手机号码有误");
            }
            state.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1_000_000)));
            state.smsSent.merge(mobile, 1, Integer::sum);
            return StarServer.ok(mobile);
        });
        s.route("POST /v1/user/login/sms", r -> {
            String mobile = r.param("mobile");
            if (!takeCode(state, mobile, r.param("code"))) {
                return StarServer.fail(400, "验证码错误");
            }
            Integer userId = userByMobile(state, mobile);
            boolean created = userId == null;
            if (created) {
                userId = state.addUser(mobile, "用户" + mobile.substring(mobile.length() - 4));
            }
            Map<String, Object> session = session(state, userId);
            // A login that made the account is the user's first: the app asks for his profile then.
            session.put("is_new", created ? 1 : 0);
            return StarServer.ok(session);
        });
        s.route("POST /v1/user/login/password", r -> {
            Integer userId = userByMobile(state, r.param("mobile"));
            String password = r.param("password");
            if (userId == null || password == null || !password.equals(state.passwords.get(userId))) {
                return StarServer.fail(400, "账号或密码错误");
            }
            return StarServer.ok(session(state, userId));
        });
        s.userRoute("POST /v1/user/verify/sms", (r, userId) -> {
            if (!takeCode(state, (String) state.users.get(userId).get("mobile"), r.param("code"))) {
                return StarServer.fail(400, "验证码错误");
            }
            state.verified.add(userId);
            return StarServer.ok("");
        });
        s.userRoute("POST /v1/user/password", (r, userId) -> {
            String password = r.param("password");
            if (password == null || !password.matches(PASSWORD)) {
                return StarServer.fail(400, "请输入8~16位大小写字母+数字的密码");
            }
            state.passwords.put(userId, password);
            return StarServer.ok("");
        });
        s.userRoute("POST /v1/user/mobile/bind", (r, userId) -> {
            if (!state.verified.contains(userId)) {
                return StarServer.fail(403, "请先完成安全验证");
            }
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches(MOBILE)) {
                return StarServer.fail(400, "手机号码有误");
            }
            Integer holder = userByMobile(state, mobile);
            if (holder != null && !holder.equals(userId)) {
                return StarServer.fail(400, "该手机号已被绑定");
            }
            if (!takeCode(state, mobile, r.param("code"))) {
                return StarServer.fail(400, "验证码错误");
            }
            state.users.get(userId).put("mobile", mobile);
            state.verified.remove(userId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile", mobile);
            return StarServer.ok(data);
        });
        s.userRoute("POST /v1/user/logoff", (r, userId) -> {
            state.users.remove(userId);
            state.passwords.remove(userId);
            state.verified.remove(userId);
            state.sessions.values().removeIf(userId::equals);
            return StarServer.ok("");
        });
    }

    /** Whether code is the one last sent to mobile; a right code is used up. */
    private static boolean takeCode(ServerState state, String mobile, String code) {
        if (mobile == null || code == null || !code.equals(state.smsCodes.get(mobile))) {
            return false;
        }
        state.smsCodes.remove(mobile);
        return true;
    }

    private static Integer userByMobile(ServerState state, String mobile) {
        for (Map.Entry<Integer, Map<String, Object>> e : state.users.entrySet()) {
            if (e.getValue().get("mobile").equals(mobile)) {
                return e.getKey();
            }
        }
        return null;
    }

    private static Map<String, Object> session(ServerState state, int userId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", state.login(userId));
        data.put("user_id", userId);
        data.put("mobile", state.users.get(userId).get("mobile"));
        return data;
    }
}
