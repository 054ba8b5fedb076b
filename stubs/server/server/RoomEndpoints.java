// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The voice room's endpoints: room info, password check, entering and leaving, closing, the users' cards and
 * following. A room's live members and password are kept in ServerState; its IM group (seats, messages) is
 * created in VoiceRoomCloud when the room is first entered, as the server does with Tencent IM, and the
 * users' profiles are imported there.
 */
final class RoomEndpoints {
    private RoomEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/room/roomInfo", (r, me) -> {
            Map<String, Object> room = room(state, r);
            return room == null ? StarServer.fail(404, "房间不存在") : StarServer.ok(info(state, room));
        });
        s.route("POST /v1/room/checkPassword", r -> {
            Integer user = state.userOf(r.token);
            Map<String, Object> room = room(state, r);
            if (user == null || room == null) {
                return StarServer.fail(404, "房间不存在");
            }
            return mayEnter(state, room, user, r.param("password")) ? StarServer.ok(null) : StarServer.fail(403, "密码错误");
        });
        s.route("POST /v1/room/enterRoom", r -> {
            Integer user = state.userOf(r.token);
            Map<String, Object> room = room(state, r);
            if (user == null || room == null) {
                return StarServer.fail(404, "房间不存在");
            }
            if (!mayEnter(state, room, user, r.param("password"))) {
                return StarServer.fail(403, "密码错误");
            }
            int roomId = (Integer) room.get("room_id");
            // A user kicked out (KickoutTimeDialog's duration) stays out until the time is over.
            Long kickedUntil = state.roomKicks.getOrDefault(roomId, Map.of()).get(user);
            if (kickedUntil != null && kickedUntil > System.currentTimeMillis() / 1000) {
                return StarServer.fail(403, "你已被踢出房间，请稍后再进入");
            }
            for (Map<String, Object> u : state.users.values()) {
                VoiceRoomCloud.setProfile(String.valueOf(u.get("user_id")), (String) u.get("nickname"), (String) u.get("avatar"));
                VoiceRoomCloud.setCustom(String.valueOf(u.get("user_id")), "UserNum", String.valueOf(u.get("user_number")));
            }
            if (VoiceRoomCloud.room(roomId) == null) {
                VoiceRoomCloud.createRoom(roomId, String.valueOf(room.get("owner_id")), (String) room.get("room_name"),
                        (String) room.get("cover_path"), 9);
            }
            members(state, room).add(user);
            return StarServer.ok(info(state, room));
        });
        s.route("POST /v1/room/exitRoom", r -> {
            Integer user = state.userOf(r.token);
            Map<String, Object> room = room(state, r);
            if (user == null || room == null) {
                return StarServer.fail(404, "房间不存在");
            }
            members(state, room).remove(user);
            return StarServer.ok(null);
        });
        // The owner closes the room: its group is dismissed and the session's record (open time, gifts, senders) answered.
        s.route("POST /v1/room/destroyRoom", r -> {
            Integer user = state.userOf(r.token);
            Map<String, Object> room = room(state, r);
            if (user == null || room == null) {
                return StarServer.fail(404, "房间不存在");
            }
            if (!user.equals(room.get("owner_id"))) {
                return StarServer.fail(403, "只有房主可以关闭房间");
            }
            int roomId = (Integer) room.get("room_id");
            Map<String, Object> record = new LinkedHashMap<>();
            long now = System.currentTimeMillis() / 1000;
            long opened = ((Number) room.get("opened_at")).longValue();
            // The gifts given in the room since it opened: their value and their senders.
            long total = 0;
            Set<Object> senders = new HashSet<>();
            for (Map<String, Object> gift : state.giftRecords) {
                if (gift.get("room_id").equals(roomId) && ((Number) gift.get("time")).longValue() >= opened) {
                    total += ((Number) gift.get("value")).longValue();
                    senders.add(gift.get("sender_id"));
                }
            }
            record.put("start_time", opened);
            record.put("end_time", now);
            record.put("total_xcoin", total);
            record.put("consume_user_count", senders.size());
            record.put("enter_user_count", members(state, room).size());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("room_info", info(state, room));
            answer.put("broadcast_record", record);
            state.rooms.remove(roomId);
            state.roomMembers.remove(roomId);
            VoiceRoomCloud.destroyRoom(roomId);
            return StarServer.ok(answer);
        });
        s.route("POST /v1/user/userInfo", r -> {
            Integer viewer = state.userOf(r.token);
            String id = r.param("user_id");
            // Without user_id the caller's own profile.
            Map<String, Object> user = id == null ? (viewer == null ? null : state.users.get(viewer)) : state.users.get(Integer.valueOf(id));
            if (viewer == null || user == null) {
                return StarServer.fail(404, "用户不存在");
            }
            int userId = (Integer) user.get("user_id");
            Map<String, Object> card = new LinkedHashMap<>(user);
            card.remove("mobile");
            boolean follows = state.follows.getOrDefault(viewer, Set.of()).contains(userId);
            boolean followed = state.follows.getOrDefault(userId, Set.of()).contains(viewer);
            card.put("attention", follows ? (followed ? 20 : 10) : 0);
            int fans = 0;
            for (Set<Integer> f : state.follows.values()) {
                fans += f.contains(userId) ? 1 : 0;
            }
            card.put("fans_count", fans);
            // The mine tab's counts: follows, fans and friends (both ways).
            Set<Integer> following = state.follows.getOrDefault(userId, Set.of());
            int friends = 0;
            for (Integer other : following) {
                friends += state.follows.getOrDefault(other, Set.of()).contains(userId) ? 1 : 0;
            }
            card.put("follow_num", following.size());
            card.put("fans_num", fans);
            card.put("friend_num", friends);
            return StarServer.ok(card);
        });
    }

    private static Map<String, Object> room(ServerState state, StarServer.Request r) {
        String id = r.param("room_id");
        return id == null ? null : state.rooms.get(Integer.valueOf(id));
    }

    private static boolean mayEnter(ServerState state, Map<String, Object> room, int user, String password) {
        Object lock = state.roomPasswords.get((Integer) room.get("room_id"));
        return lock == null || user == (Integer) room.get("owner_id") || lock.equals(password);
    }

    private static Set<Integer> members(ServerState state, Map<String, Object> room) {
        return state.roomMembers.computeIfAbsent((Integer) room.get("room_id"), k -> new LinkedHashSet<>());
    }

    /** The room as the app reads it; is_lock 1 when it has a password. */
    private static Map<String, Object> info(ServerState state, Map<String, Object> room) {
        Map<String, Object> info = new LinkedHashMap<>(room);
        info.put("is_lock", state.roomPasswords.containsKey((Integer) room.get("room_id")) ? 1 : 0);
        info.put("heat_value", room.getOrDefault("heat_value", 0));
        info.put("seating_type", room.getOrDefault("seating_type", 1));
        info.put("public_chat_status", room.getOrDefault("public_chat_status", 1));
        return info;
    }
}
