package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home tab's endpoints: room search. */
final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // Rooms whose name holds the keyword, or whose id is the keyword, each as {room: {...}}.
        s.route("GET /v1/search", r -> {
            if (state.userOf(r.token) == null) {
                return StarServer.fail(401, "登录已过期，请重新登录");
            }
            String keyword = r.param("keyword") == null ? "" : r.param("keyword").trim();
            List<Map<String, Object>> results = new ArrayList<>();
            if (!keyword.isEmpty()) {
                for (Map<String, Object> room : state.rooms.values()) {
                    if (String.valueOf(room.get("room_name")).contains(keyword)
                            || String.valueOf(room.get("room_id")).equals(keyword)) {
                        Map<String, Object> result = new LinkedHashMap<>();
                        result.put("room", room);
                        results.add(result);
                    }
                }
            }
            return StarServer.ok(results);
        });
    }
}
