// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The room's gifts: the gift panel's reward, which the room hears as a gift signal, and the
 * seats' scores computed from the gifts received in the room.
 */
final class RoomGiftEndpoints {
    private RoomGiftEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/gift/reward", (r, user) -> {
            List<Integer> receivers = new ArrayList<>();
            if (r.body != null && r.body.has("seats") && r.body.get("seats").isJsonArray()) {
                for (com.google.gson.JsonElement seat : r.body.getAsJsonArray("seats")) {
                    com.google.gson.JsonElement id = seat.getAsJsonObject().get("user_id");
                    if (id != null && !id.isJsonNull() && !id.getAsString().isEmpty()) {
                        receivers.add((int) Double.parseDouble(id.getAsString()));
                    }
                }
            }
            Map<String, Object> failed = state.rewardGift(user, r.intParam("room_id", 0), r.intParam("gift_id", 0), receivers,
                    r.intParam("is_bag", 0) == 1);
            return failed != null ? failed : StarServer.ok(null);
        });
        s.userRoute("POST /v1/room/seatUserScoreList", (r, me) -> StarServer.ok(state.seatScores(r.intParam("room_id", 0))));
    }
}
