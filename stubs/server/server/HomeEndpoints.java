// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home tab's endpoints: room and user search, banners, room categories, the live room lists, the user's own room. */
final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // The rooms and users the keyword finds: rooms whose name holds the keyword, or whose id is the keyword, each as {room: {...}}.
        s.userRoute("GET /v1/search", (r, me) -> {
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
                // Users whose nickname holds the keyword, or whose number is the keyword, each as {user: {...}}.
                for (Map<String, Object> user : state.users.values()) {
                    if (String.valueOf(user.get("nickname")).contains(keyword)
                            || String.valueOf(user.get("user_number")).equals(keyword)) {
                        Map<String, Object> found = new LinkedHashMap<>(user);
                        found.remove("mobile");
                        Map<String, Object> result = new LinkedHashMap<>();
                        result.put("user", found);
                        results.add(result);
                    }
                }
            }
            return StarServer.ok(results);
        });
        // The banners of a place: position 1 the recommend list, 2 the party page.
        s.userRoute("POST /v1/home/bannerList", (r, me) -> {
            String position = r.param("position");
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> banner : state.banners) {
                if (String.valueOf(banner.get("position")).equals(position)) {
                    banners.add(banner);
                }
            }
            return StarServer.ok(banners);
        });
        s.userRoute("POST /v1/home/roomCategory", (r, me) -> StarServer.ok(state.categories));
        // One page of the live rooms (of category_id unless 0), hottest first, then oldest first.
        StarServer.UserEndpoint partyList = (r, me) -> {
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", 10));
            int category = r.intParam("category_id", 0);
            List<Map<String, Object>> live = new ArrayList<>();
            for (Map<String, Object> room : state.rooms.values()) {
                if (Boolean.TRUE.equals(room.get("live"))
                        && (category == 0 || Integer.valueOf(category).equals(room.get("category_id")))) {
                    live.add(room);
                }
            }
            live.sort(Comparator.comparingLong((Map<String, Object> room) -> -((Number) room.getOrDefault("heat_value", 0L)).longValue())
                    .thenComparingInt(room -> (Integer) room.get("room_id")));
            int from = Math.min(live.size(), (page - 1) * size);
            int to = Math.min(live.size(), from + size);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("room_list", new ArrayList<>(live.subList(from, to)));
            answer.put("is_ended", to >= live.size());
            return StarServer.ok(answer);
        };
        s.userRoute("POST /v1/home/partyList", partyList);
        // The room drawer's list (PartyListCoroutine) is the same first page.
        s.userRoute("POST /v1/room/partyList", partyList);
        // The caller's own live room: {room_id}, 0 when it has none.
        s.userRoute("POST /v1/room/userLiveRoom", (r, user) -> {
            int roomId = 0;
            for (Map<String, Object> room : state.rooms.values()) {
                if (user.equals(room.get("owner_id")) && Boolean.TRUE.equals(room.get("live"))) {
                    roomId = (Integer) room.get("room_id");
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("room_id", roomId);
            return StarServer.ok(answer);
        });
        // Whether room_id is live: {room_id} to enter it, else a failure.
        s.userRoute("POST /v1/room/liveStatus", (r, me) -> {
            Map<String, Object> room = state.rooms.get(r.intParam("room_id", 0));
            if (room == null || !Boolean.TRUE.equals(room.get("live"))) {
                return StarServer.fail(400, "房间未开播");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("room_id", room.get("room_id"));
            return StarServer.ok(answer);
        });
    }
}
