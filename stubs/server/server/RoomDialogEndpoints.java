// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The voice room dialogs' endpoints (seat manager, seat score clearing, kick-out, room settings, background and password, CP dating,
 * the loudspeaker's free broadcasts, the user card's unfollow, the balance line of the game sheets). Each
 * answer is computed from the request and ServerState; who may act is checked as the server does
 * (the owner, or an admin for seat management). The games and the loudspeaker's sending are
 * RoomGameEndpoints's.
 */
final class RoomDialogEndpoints {
    /** Ends each CP dating when its time is up. */
    private static final ScheduledExecutorService CP_CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cp-dating-clock");
        t.setDaemon(true);
        return t;
    });

    private RoomDialogEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.roomRoute("POST /v1/room/kickOut", (r, user, room) -> {
            int roomId = (Integer) room.get("room_id");
            int target = r.intParam("to_user_id", 0);
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            if (target == (Integer) room.get("owner_id")) return StarServer.fail(400, "无法踢出房主");
            if (outranks(state, room, target, user)) return StarServer.fail(403, "管理员只有房主可以踢出");
            int minutes = r.intParam("minute", 0);
            if (minutes <= 0) return StarServer.fail(400, "请选择踢出时长");
            long until = System.currentTimeMillis() / 1000 + minutes * 60L;
            state.roomKicks.computeIfAbsent(roomId, k -> new HashMap<>()).put(target, until);
            Set<Integer> members = state.roomMembers.get(roomId);
            if (members != null) members.remove(target);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("to_user_id", target);
            data.put("until", until);
            data.put("remark", r.param("remark"));
            // The kicked user's room learns it from room signal 6 and leaves.
            state.sendRoomSignal(roomId, 6, "{\"to_user_id\":" + target + "}", user);
            return StarServer.ok(data);
        });
        s.roomRoute("POST /v1/room/muteSeat", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            int roomId = (Integer) room.get("room_id");
            int target = r.intParam("to_user_id", 0);
            if (outranks(state, room, target, user)) return StarServer.fail(403, "管理员的麦位只有房主可以操作");
            // mike_status 2 bans the mic, any other value lifts the ban.
            Set<Integer> bans = state.roomMicBans.computeIfAbsent(roomId, k -> new HashSet<>());
            if (r.intParam("mike_status", 0) == 2) bans.add(target); else bans.remove(target);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("to_user_id", target);
            data.put("mike_status", bans.contains(target) ? 2 : 1);
            state.sendRoomSignal(roomId, 15, new com.google.gson.Gson().toJson(data), user);
            return StarServer.ok(data);
        });
        s.roomRoute("POST /v1/room/setRoomAdmin", (r, user, room) -> {
            if (!user.equals(room.get("owner_id"))) return StarServer.fail(403, "只有房主可以设置管理");
            int roomId = (Integer) room.get("room_id");
            int target = r.intParam("to_user_id", 0);
            Set<Integer> admins = state.roomAdmins.computeIfAbsent(roomId, k -> new HashSet<>());
            if (r.intParam("is_set_admin", 0) == 1) admins.add(target); else admins.remove(target);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("to_user_id", target);
            data.put("is_admin", admins.contains(target) ? 1 : 0);
            data.put("is_set_admin", admins.contains(target) ? 1 : 0);
            state.sendRoomSignal(roomId, 7, new com.google.gson.Gson().toJson(data), user);
            return StarServer.ok(data);
        });
        s.roomRoute("POST /v1/room/updateRoomSetting", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            int roomId = (Integer) room.get("room_id");
            String password = r.param("password");
            if (password != null) {
                // An empty password unlocks the room; otherwise 4 digits lock it.
                if (password.isEmpty()) {
                    state.roomPasswords.remove(roomId);
                } else if (!password.matches("\\d{4}")) {
                    return StarServer.fail(400, "请输入4位数字密码");
                } else {
                    state.roomPasswords.put(roomId, password);
                }
            }
            for (String key : new String[]{"room_name", "notice", "public_chat_status", "seating_type", "seat_score_status"}) {
                String value = r.param(key);
                if (value != null) room.put(key, key.equals("room_name") || key.equals("notice") ? value : (Object) Integer.parseInt(value));
            }
            Map<String, Object> data = new LinkedHashMap<>(room);
            data.put("is_lock", state.roomPasswords.containsKey(roomId) ? 1 : 0);
            state.sendRoomChanged(room, user);
            return StarServer.ok(data);
        });
        // The room's background (an uploaded image's address), kept in the room's info.
        s.roomRoute("POST /v1/room/roomBg", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            String bg = r.param("bg_path");
            if (bg == null || bg.isEmpty()) return StarServer.fail(400, "请选择背景图");
            room.put("bg_path", bg);
            state.sendRoomChanged(room, user);
            return StarServer.ok(new LinkedHashMap<>(room));
        });
        s.roomRoute("POST /v1/room/clearSeatCount", (r, user, room) -> {
            int target = r.intParam("user_id", 0);
            if (target == 0) return StarServer.fail(400, "麦位上没有用户");
            // Users clear their own score; the owner and admins clear anyone's.
            if (target != user && !state.manages(room, user)) return StarServer.fail(403, "没有权限");
            long now = System.currentTimeMillis() / 1000;
            state.seatScoreClears.computeIfAbsent((Integer) room.get("room_id"), k -> new HashMap<>()).put(target, now);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", target);
            data.put("seat_number", r.intParam("seat_number", 0));
            data.put("cleared_at", now);
            return StarServer.ok(data);
        });
        s.userRoute("POST /v1/user/balance", (r, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("diamond", state.balances.getOrDefault(user, 0));
            data.put("freeze_diamond", state.frozenDiamonds.getOrDefault(user, 0));
            return StarServer.ok(data);
        });
        s.route("POST /v1/room/cp/conf", r -> StarServer.ok(new ArrayList<>(state.cpTypes)));
        s.roomRoute("POST /v1/room/cp/dating", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            int type = r.intParam("dating_type", 0);
            boolean known = false;
            for (Map<String, Object> cp : state.cpTypes) known |= ((Integer) cp.get("id")) == type;
            if (!known) return StarServer.fail(400, "请选择CP");
            int duration = r.intParam("duration", 0);
            if (duration <= 0) return StarServer.fail(400, "请选择时长");
            int roomId = (Integer) room.get("room_id");
            Map<String, Object> dating = new LinkedHashMap<>();
            dating.put("mic_number", r.intParam("mic_number", 0));
            dating.put("dating_type", type);
            dating.put("duration", duration);
            dating.put("start", System.currentTimeMillis() / 1000);
            state.cpDatings.put(roomId, dating);
            CP_CLOCK.schedule(() -> state.endCpDating(roomId, dating), duration, TimeUnit.SECONDS);
            return StarServer.ok(dating);
        });
        s.userRoute("POST /v1/room/broadcast/free", (r, user) -> {
            int[] free = state.freeBroadcasts.getOrDefault(user, new int[2]);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("small_broadcast", free[0]);
            data.put("big_broadcast", free[1]);
            return StarServer.ok(data);
        });
        s.userRoute("POST /v1/user/unfollow", (r, user) -> {
            int target = r.intParam("attention_id", 0);
            Set<Integer> following = state.follows.get(user);
            if (following == null || !following.remove(target)) return StarServer.fail(400, "未关注该用户");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("attention_id", target);
            return StarServer.ok(data);
        });
    }

    /** Whether target is the owner, or an admin while user is not the owner (only the owner handles admins). */
    private static boolean outranks(ServerState state, Map<String, Object> room, int target, int user) {
        if (room.get("owner_id").equals(target)) return true;
        Set<Integer> admins = state.roomAdmins.get((Integer) room.get("room_id"));
        return admins != null && admins.contains(target) && !room.get("owner_id").equals(user);
    }
}
