// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Users' data in batches (the IM profiles' server side: name, avatar, levels, entry visibility). */
final class UserDataEndpoints {
    private UserDataEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // Each known id of user_ids (joined by commas) with its data; unknown ids are left out.
        s.userRoute("POST /v1/user/batchUserData", (r, me) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            String ids = r.param("user_ids");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                Map<String, Object> user;
                try {
                    user = state.users.get(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (user == null) {
                    continue;
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("user_name", String.valueOf(user.getOrDefault("nickname", "")));
                entry.put("user_avatar", String.valueOf(user.getOrDefault("avatar", "")));
                entry.put("user_level", String.valueOf(user.getOrDefault("level", "")));
                entry.put("live_level", String.valueOf(user.getOrDefault("live_level", "")));
                entry.put("enter_room_hide", String.valueOf(user.getOrDefault("enter_room_hide", "")));
                data.put(id.trim(), entry);
            }
            return StarServer.ok(data);
        });
    }
}
