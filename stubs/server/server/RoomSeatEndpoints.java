// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The room screens' seats (app/room/roombase): applying for a seat in an apply-required room, the
 * owner's and admins' apply list (SortMicDialog) and their decision; each change sends room signal
 * 19, on which the rooms' screens reload their apply count; holding a seat after the voice room moved
 * a user to it.
 */
final class RoomSeatEndpoints {
    private RoomSeatEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/room/applySeat", (r, user) -> {
            int roomId = r.intParam("room_id", 0);
            if (!state.rooms.containsKey(roomId)) {
                return StarServer.fail(404, "房间不存在");
            }
            synchronized (state) {
                state.seatApplications.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(user, r.intParam("seat_number", 0));
            }
            state.sendRoomSignal(roomId, 19, "{}", user);
            return StarServer.ok(null);
        });
        s.userRoute("POST /v1/room/applySeatList", (r, me) -> {
            int roomId = r.intParam("room_id", 0);
            int page = Math.max(0, r.intParam("page", 0));
            int size = Math.max(1, r.intParam("page_size", 50));
            List<Integer> ids;
            synchronized (state) {
                ids = new ArrayList<>(state.seatApplications.getOrDefault(roomId, new LinkedHashMap<>()).keySet());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++) {
                Map<String, Object> u = state.users.getOrDefault(ids.get(i), new HashMap<>());
                Map<String, Object> mic = new LinkedHashMap<>();
                mic.put("user_id", ids.get(i));
                mic.put("nickname", u.getOrDefault("nickname", ""));
                mic.put("avater", u.getOrDefault("avatar", ""));
                list.add(mic);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("total", ids.size());
            answer.put("list", list);
            return StarServer.ok(answer);
        });
        s.userRoute("POST /v1/room/handleApplySeat", (r, user) -> {
            int roomId = r.intParam("room_id", 0);
            Map<String, Object> room = state.rooms.get(roomId);
            if (room == null) {
                return StarServer.fail(404, "房间不存在");
            }
            if (!state.manages(room, user)) {
                return StarServer.fail(403, "只有房主和管理员可以处理上麦申请");
            }
            int applicant = r.intParam("user_id", 0);
            Integer seat;
            synchronized (state) {
                seat = state.seatApplications.getOrDefault(roomId, new LinkedHashMap<>()).remove(applicant);
            }
            if (seat == null) {
                return StarServer.fail(404, "申请已处理");
            }
            if (r.intParam("status", 0) == 1) {
                state.sendRoomSignal(roomId, 19, "{\"to_user_id\":" + applicant + ",\"seat_number\":" + seat + "}", user);
            }
            return StarServer.ok(null);
        });
        s.userRoute("POST /v1/room/holdSeat", (r, user) -> {
            int roomId = r.intParam("room_id", 0);
            if (!state.rooms.containsKey(roomId)) {
                return StarServer.fail(404, "房间不存在");
            }
            int seat = r.intParam("seat_number", 0);
            synchronized (state) {
                Map<Integer, Integer> seats = state.heldSeats.computeIfAbsent(roomId, k -> new HashMap<>());
                Integer holder = seats.get(seat);
                if (holder != null && !holder.equals(user)) {
                    return StarServer.fail(400, "麦位已被占用");
                }
                seats.values().removeIf(user::equals);
                seats.put(seat, user);
            }
            return StarServer.ok(null);
        });
    }
}
