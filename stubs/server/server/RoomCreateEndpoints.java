// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Creating a room: the caller owns a new live room of the name given (one room per owner). */
final class RoomCreateEndpoints {
    private RoomCreateEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/room/createRoom", (r, user) -> {
            String name = r.param("room_name");
            if (name == null || name.trim().isEmpty()) {
                return StarServer.fail(400, "请输入房间名称");
            }
            for (Map<String, Object> room : state.rooms.values()) {
                if (user.equals(room.get("owner_id"))) {
                    return StarServer.fail(400, "已有房间");
                }
            }
            // The new room is live, in the first party-page category (0 when there is none), with no heat yet.
            int category = 0;
            for (Map<String, Object> c : state.categories) {
                if (Integer.valueOf(1).equals(c.get("type"))) {
                    category = (Integer) c.get("id");
                    break;
                }
            }
            int id = state.addRoom(user, name.trim(), category, 0);
            Map<String, Object> info = new LinkedHashMap<>(state.rooms.get(id));
            return StarServer.ok(info);
        });
    }
}
