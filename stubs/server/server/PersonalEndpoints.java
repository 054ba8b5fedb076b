// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The personal page's endpoints: a user's user-center record (which also logs the reader's visit),
 * following and blocking as the page asks for them.
 */
final class PersonalEndpoints {
    private PersonalEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // The user center record of user_id as the reader sees it; a visit to another user's page
        // is logged.
        s.userRoute("POST /v1/user/userCenter", (r, reader) -> {
            int userId = r.intParam("user_id", 0);
            Map<String, Object> user = state.users.get(userId);
            if (user == null) {
                return StarServer.fail(404, "用户不存在");
            }
            if (userId != reader) {
                state.visit(reader, userId, System.currentTimeMillis() / 1000);
            }
            Map<String, Object> card = new LinkedHashMap<>(user);
            card.remove("mobile");
            card.put("user_number", String.valueOf(user.getOrDefault("user_number", userId)));
            card.put("attention", attention(state, reader, userId));
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : state.rooms.values()) {
                Set<Integer> members = state.roomMembers.getOrDefault((Integer) room.get("room_id"), Set.of());
                if (members.contains(userId)) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("room_id", room.get("room_id"));
                    entry.put("inRoomStatus", 1);
                    rooms.add(entry);
                }
            }
            card.put("room", rooms);
            return StarServer.ok(card);
        });
        // Whether the reader blocked user_id.
        s.userRoute("POST /v1/relation/isBlack", (r, reader) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_black", state.blacklists.getOrDefault(reader, new ArrayList<>()).contains(r.intParam("user_id", 0)));
            return StarServer.ok(data);
        });
        // Follows attention_id (status 1) or ends the follow (status 2); without a status the
        // reader's follow of attention_id is turned on when off and off when on. A new follow is an interaction for attention_id.
        s.userRoute("POST /v1/relation/attention", (r, reader) -> {
            int user = r.intParam("attention_id", 0);
            if (!state.users.containsKey(user)) {
                return StarServer.fail(404, "用户不存在");
            }
            if (user == reader) {
                return StarServer.fail(400, "不能关注自己");
            }
            Set<Integer> followed = state.follows.computeIfAbsent(reader, k -> new LinkedHashSet<>());
            int status = r.intParam("status", followed.contains(user) ? 2 : 1);
            if (status == 1) {
                if (followed.add(user)) {
                    state.addInteraction(reader, user, 3, "关注了你");
                }
            } else {
                followed.remove(user);
            }
            return StarServer.ok(null);
        });
        // Takes remove_id off the reader's block list.
        s.userRoute("POST /v1/relation/removeBlack", (r, reader) -> {
            List<Integer> blocked = state.blacklists.getOrDefault(reader, new ArrayList<>());
            if (!blocked.remove(Integer.valueOf(r.intParam("remove_id", 0)))) {
                return StarServer.fail(400, "该用户不在黑名单中");
            }
            return StarServer.ok(new LinkedHashMap<>());
        });
    }

    /** 0 when reader does not follow user, 10 when he does, 20 when they follow each other. */
    static int attention(ServerState state, int reader, int user) {
        if (!state.follows(reader, user)) {
            return 0;
        }
        return state.follows(user, reader) ? 20 : 10;
    }
}
