// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab's endpoints (the profile itself is RoomEndpoints' /v1/user/userInfo): its edits, the hosted room, privacy switches,
 * the block list pages (removal is PersonalEndpoints'), levels, noble grades and pretty numbers. Each answers for the user of the
 * request's token.
 */
final class MineEndpoints {
    private MineEndpoints() {}

    private static final int BLACKLIST_PAGE_SIZE = 10;

    static void register(StarServer s) {
        ServerState state = s.state;

        // The first room the user owns, or room_id 0.
        s.userRoute("POST /v1/room/getUserIsLiveRoom", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            int roomId = 0;
            for (Map<String, Object> room : state.rooms.values()) {
                if (user.get("user_id").equals(room.get("owner_id"))) {
                    roomId = (Integer) room.get("room_id");
                    break;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room_id", roomId);
            return StarServer.ok(data);
        });

        // Takes the profile fields the request names; the others stay.
        s.userRoute("POST /v1/user/updatePersonalInfo", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            for (String field : new String[]{"nickname", "birthday", "avatar", "city", "intro"}) {
                if (r.param(field) != null) {
                    if (field.equals("nickname") && r.param(field).trim().isEmpty()) {
                        return StarServer.fail(400, "昵称不能为空");
                    }
                    user.put(field, r.param(field));
                }
            }
            for (String field : new String[]{"sex", "birth_year"}) {
                if (r.param(field) != null) {
                    user.put(field, r.intParam(field, 0));
                }
            }
            state.importProfile(user);
            return StarServer.ok(new LinkedHashMap<>());
        });

        s.userRoute("POST /v1/user/updateAvatar", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            String avatar = r.param("avatar");
            if (avatar == null || avatar.isEmpty()) {
                return StarServer.fail(400, "头像地址为空");
            }
            user.put("avatar", avatar);
            state.importProfile(user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatar", avatar);
            return StarServer.ok(data);
        });

        // Privacy switches 10 (hide location) and 12 (invisible visits), 0 until set.
        s.userRoute("POST /v1/user/get_user_profile", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            Map<Integer, Integer> switches = state.privacy.getOrDefault((Integer) user.get("user_id"), new LinkedHashMap<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int type : new int[]{10, 12}) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", type);
                item.put("value", switches.getOrDefault(type, 0));
                list.add(item);
            }
            return StarServer.ok(list);
        });

        s.userRoute("POST /v1/user/set_user_profile", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            if (r.param("type") == null || r.param("value") == null) {
                return StarServer.fail(400, "参数错误");
            }
            int type = Integer.parseInt(r.param("type"));
            int value = Integer.parseInt(r.param("value"));
            state.privacy.computeIfAbsent((Integer) user.get("user_id"), k -> new LinkedHashMap<>()).put(type, value);
            return StarServer.ok("ok");
        });

        s.userRoute("POST /v1/user/check_is_set_password", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_set", state.walletPasswords.containsKey((Integer) user.get("user_id")) ? 1 : 0);
            return StarServer.ok(data);
        });

        // One page (1-based, BLACKLIST_PAGE_SIZE users) of the block list with its total.
        s.userRoute("POST /v1/relation/blackListPage", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            List<Integer> blocked = state.blacklists.getOrDefault((Integer) user.get("user_id"), new ArrayList<>());
            int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * BLACKLIST_PAGE_SIZE; i < Math.min(blocked.size(), page * BLACKLIST_PAGE_SIZE); i++) {
                Map<String, Object> other = state.users.get(blocked.get(i));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("user_id", blocked.get(i));
                item.put("nickname", other == null ? "" : other.get("nickname"));
                item.put("avatar", other == null ? null : other.get("avatar"));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("total", blocked.size());
            return StarServer.ok(data);
        });

        s.userRoute("POST /v1/user/userLevel", (r, userId) ->
                StarServer.ok(levels(state.users.get(userId), state.wealthLevels, "userLevel", "spending", new LinkedHashMap<>())));

        s.userRoute("POST /v1/user/liveLevel", (r, userId) -> {
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("rankImg", "");
            return StarServer.ok(levels(state.users.get(userId), state.hostLevels, "liveLevel", "income", me));
        });

        s.userRoute("POST /v1/user/nobleGrade", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            int grade = (Integer) user.get("noble_level");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("grade", grade);
            data.put("name", grade > 0 && state.nobleGrades.containsKey(grade) ? state.nobleGrades.get(grade).get("name") : null);
            return StarServer.ok(data);
        });

        // Buys a noble grade from the balance.
        s.userRoute("POST /v1/mall/nobelUser/buy", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            Map<String, Object> grade = r.param("grade") == null ? null : state.nobleGrades.get(Integer.parseInt(r.param("grade")));
            if (grade == null) {
                return StarServer.fail(400, "没有该贵族等级");
            }
            if (!state.spend(userId, "开通" + grade.get("name"), (Integer) grade.get("price"))) {
                return StarServer.fail(400, "钻石余额不足");
            }
            user.put("noble_level", grade.get("grade"));
            return StarServer.ok(new LinkedHashMap<>());
        });

        s.userRoute("POST /v1/mall/prettyNumber/index", (r, userId) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> number : state.prettyNumbers.values()) {
                if (Integer.valueOf(0).equals(number.get("owner_id"))) {
                    list.add(number);
                }
            }
            return StarServer.ok(list);
        });

        // Buys a pretty number on sale from the balance.
        s.userRoute("POST /v1/mall/prettyNumber/buy", (r, userId) -> {
            Map<String, Object> number = r.param("id") == null ? null : state.prettyNumbers.get(Integer.parseInt(r.param("id")));
            if (number == null || !Integer.valueOf(0).equals(number.get("owner_id"))) {
                return StarServer.fail(400, "该靓号已售出");
            }
            if (!state.spend(userId, "购买靓号" + number.get("number"), (Integer) number.get("price"))) {
                return StarServer.fail(400, "钻石余额不足");
            }
            number.put("owner_id", userId);
            return StarServer.ok(new LinkedHashMap<>());
        });
    }

    /**
     * A level page: in me the user's level (levelKey) by his amount (the user's amountKey) in the
     * table, and the table's levels with the amount each needs.
     */
    private static Map<String, Object> levels(Map<String, Object> user, Map<Integer, Long> table, String levelKey,
            String amountKey, Map<String, Object> me) {
        long amount = ((Number) user.get(amountKey)).longValue();
        me.put(levelKey, levelOf(table, amount));
        me.put(amountKey, amount);
        List<Map<String, Object>> list = new ArrayList<>();
        table.forEach((level, need) -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(levelKey, level);
            item.put(amountKey, need);
            list.add(item);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("me", me);
        data.put("list", list);
        return data;
    }

    /** The highest level whose threshold amount reaches. */
    private static int levelOf(Map<Integer, Long> table, long amount) {
        int level = 0;
        for (Map.Entry<Integer, Long> entry : table.entrySet()) {
            if (amount >= entry.getValue()) {
                level = entry.getKey();
            }
        }
        return level;
    }
}
