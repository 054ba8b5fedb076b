// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** The square's endpoints: the moments feed and its banners, likes, follows, deleting and blocking. */
final class SquareEndpoints {
    private SquareEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // A page (page from 1, size rows) of the moments, newest first, of one author (userId) or
        // of everyone, without those of the users the reader blocked or who blocked the reader.
        s.userRoute("POST /v1/moments/list", (r, reader) -> {
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("size", 20));
            int author = r.intParam("userId", 0);
            List<Map<String, Object>> visible = new ArrayList<>();
            for (Map<String, Object> moment : state.moments.values()) {
                int writer = (Integer) moment.get("user_id");
                if ((author == 0 || writer == author) && !blocked(state, reader, writer)) {
                    visible.add(0, moment);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(visible.size(), page * size); i++) {
                rows.add(details(state, reader, visible.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("momentsDetailsList", rows);
            data.put("total", visible.size());
            return StarServer.ok(data);
        });
        // The banners of the square (position 3).
        s.userRoute("GET /v1/moments/banner", (r, me) -> {
            List<Map<String, Object>> square = new ArrayList<>();
            for (Map<String, Object> banner : state.banners) {
                if (Integer.valueOf(3).equals(banner.get("position"))) {
                    square.add(banner);
                }
            }
            return StarServer.ok(square);
        });
        // status 1 likes moments_id (an interaction for its author), 2 takes the like back.
        s.userRoute("POST /v1/moments/thumbsup", (r, reader) -> {
            int id = r.intParam("moments_id", 0);
            if (!state.moments.containsKey(id)) {
                return StarServer.fail(404, "动态不存在");
            }
            int author = (Integer) state.moments.get(id).get("user_id");
            if (r.intParam("status", 1) == 1) {
                if (state.likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(reader) && author != reader) {
                    state.addInteraction(reader, author, 1, "赞了你的动态");
                }
            } else {
                state.likes.getOrDefault(id, new LinkedHashSet<>()).remove(reader);
            }
            return StarServer.ok(null);
        });
        // Deletes moments_id with its likes and comments; only its author may.
        s.userRoute("POST /v1/moments/delete", (r, reader) -> {
            int id = r.intParam("moments_id", 0);
            Map<String, Object> moment = state.moments.get(id);
            if (moment == null) {
                return StarServer.fail(404, "动态不存在");
            }
            if (!reader.equals(moment.get("user_id"))) {
                return StarServer.fail(403, "只能删除自己的动态");
            }
            state.moments.remove(id);
            state.likes.remove(id);
            state.comments.remove(id);
            return StarServer.ok(null);
        });
        // Puts attention_id on the reader's block list and ends the reader's follow of that user.
        s.userRoute("POST /v1/relation/addBlackList", (r, reader) -> {
            int user = r.intParam("attention_id", 0);
            if (!state.users.containsKey(user)) {
                return StarServer.fail(404, "用户不存在");
            }
            if (user == reader) {
                return StarServer.fail(400, "不能拉黑自己");
            }
            if (state.blacklists.getOrDefault(reader, new ArrayList<>()).contains(user)) {
                return StarServer.fail(400, "已在黑名单中");
            }
            state.block(reader, user);
            state.follows.getOrDefault(reader, new LinkedHashSet<>()).remove(user);
            return StarServer.ok(null);
        });
    }

    private static boolean blocked(ServerState state, int reader, int writer) {
        return state.blacklists.getOrDefault(reader, new ArrayList<>()).contains(writer)
                || state.blacklists.getOrDefault(writer, new ArrayList<>()).contains(reader);
    }

    /** A moment as the reader sees it: counts from the state, the reader's like and follow flags (1 yes, 2 no). */
    private static Map<String, Object> details(ServerState state, int reader, Map<String, Object> moment) {
        int id = (Integer) moment.get("moments_id");
        int writer = (Integer) moment.get("user_id");
        Map<String, Object> user = state.users.getOrDefault(writer, new LinkedHashMap<>());
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("user_id", writer);
        author.put("nickname", user.get("nickname"));
        author.put("avatar", user.get("avatar"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("momentsId", id);
        row.put("userId", writer);
        row.put("content", moment.get("content"));
        row.put("images", moment.get("images"));
        row.put("thumbsupNum", state.likes.getOrDefault(id, new LinkedHashSet<>()).size());
        row.put("commentNum", state.comments.getOrDefault(id, new ArrayList<>()).size());
        row.put("alreadyThumbsupFlag", state.likes.getOrDefault(id, new LinkedHashSet<>()).contains(reader) ? 1 : 2);
        row.put("alreadyAttentionFlag", state.follows(reader, writer) ? 1 : 2);
        row.put("createTime", String.valueOf(moment.get("create_time")));
        row.put("simpleUserInfo", author);
        return row;
    }
}
