// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The room tools of the seat and settings dialogs: a seat's countdown (ChooseTimeDialog), the mic
 * score counting on and off and its clearing (CountMicDialog), clearing the room's chat screen
 * (RoomScreenManagerDialog), and the room's game banners (GameView). Each change reaches the
 * room's members as the room signal the room screens read (1 room updated, 2 screen cleared, 3
 * countdown, 4 scores changed).
 */
final class RoomToolsEndpoints {
    private RoomToolsEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.roomRoute("POST /v1/room/seatCountdown", (r, user, room) -> {
            int seconds = r.intParam("seconds", 0);
            if (seconds <= 0) return StarServer.fail(400, "请选择时间");
            int roomId = (Integer) room.get("room_id");
            int seat = r.intParam("seat_number", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("seat_number", seat);
            data.put("seconds", seconds);
            data.put("end", System.currentTimeMillis() / 1000 + seconds);
            state.seatCountdowns.computeIfAbsent(roomId, k -> new HashMap<>()).put(seat, data);
            state.sendRoomSignal(roomId, 3, new com.google.gson.Gson().toJson(data), user);
            return StarServer.ok(data);
        });
        s.roomRoute("POST /v1/room/switchMicCount", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            int mode = r.intParam("mode", 0);
            if (mode != 1 && mode != 2) return StarServer.fail(400, "参数错误");
            // Mode 1 counts the seats' scores (seat_score_status 1), mode 2 stops counting.
            room.put("seat_score_status", mode);
            return StarServer.ok(state.sendRoomChanged(room, user));
        });
        s.roomRoute("POST /v1/room/cleanMicScore", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            int roomId = (Integer) room.get("room_id");
            long now = System.currentTimeMillis() / 1000;
            // Every member's score starts again from now.
            Map<Integer, Long> clears = state.seatScoreClears.computeIfAbsent(roomId, k -> new HashMap<>());
            Set<Integer> members = state.roomMembers.get(roomId);
            List<Integer> cleared = new ArrayList<>(members == null ? List.of() : members);
            for (int member : cleared) clears.put(member, now);
            state.sendRoomSignal(roomId, 4, "{}", user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cleared", cleared);
            return StarServer.ok(data);
        });
        s.roomRoute("POST /v1/room/clearRoomChat", (r, user, room) -> {
            if (!state.manages(room, user)) return StarServer.fail(403, "没有权限");
            // Signal 2's notice with type -100 empties every member's message list.
            state.sendRoomSignal((Integer) room.get("room_id"), 2, "", user);
            return StarServer.ok(null);
        });
        s.userRoute("POST /v1/room/enterBanner", (r, me) -> {
            if (!state.rooms.containsKey(r.intParam("room_id", 0))) return StarServer.fail(400, "房间不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", state.roomBanners);
            return StarServer.ok(data);
        });
    }
}
