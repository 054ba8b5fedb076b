// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The relationship lists (follows, fans, friends), the visitor logs and the CP relations, paged by
 * {page, limit} and computed from the follows, visits and relations the state keeps.
 */
final class RelationEndpoints {
    private RelationEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // The users the reader follows.
        s.userRoute("POST /v1/relation/attentionList", (r, reader) ->
                page(r, users(state, new ArrayList<>(state.follows.getOrDefault(reader, Set.of())))));
        // The users who follow the reader.
        s.userRoute("POST /v1/user/fansList", (r, reader) -> {
            List<Integer> fans = new ArrayList<>();
            for (Integer user : state.users.keySet()) {
                if (state.follows(user, reader)) {
                    fans.add(user);
                }
            }
            return page(r, users(state, fans));
        });
        // Who visited the reader's page, newest first.
        s.userRoute("POST /v1/relation/getGuestLog", (r, reader) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] visit : state.visits.getOrDefault(reader, List.of())) {
                rows.add(0, visitRow(state, (int) visit[0], visit[1]));
            }
            return page(r, rows);
        });
        // Whose pages the reader visited, newest first.
        s.userRoute("POST /v1/relation/getVisitLog", (r, reader) -> {
            List<long[]> mine = new ArrayList<>();
            for (Map.Entry<Integer, List<long[]>> entry : state.visits.entrySet()) {
                for (long[] visit : entry.getValue()) {
                    if (visit[0] == reader) {
                        mine.add(new long[]{entry.getKey(), visit[1]});
                    }
                }
            }
            mine.sort((a, b) -> Long.compare(b[1], a[1]));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] visit : mine) {
                rows.add(visitRow(state, (int) visit[0], visit[1]));
            }
            return page(r, rows);
        });
        // The CP relations on sale.
        s.userRoute("POST /v1/relation/cpConfig", (r, reader) -> StarServer.ok(state.cpConfigs));
        // Buys relation cp_id with user_id for its price in coins; it lasts keep_days from now.
        s.userRoute("POST /v1/relation/buyCp", (r, reader) -> {
            int partner = r.intParam("user_id", 0);
            int cpId = r.intParam("cp_id", 0);
            if (!state.users.containsKey(partner) || partner == reader) {
                return StarServer.fail(400, "不能和该用户建立关系");
            }
            Map<String, Object> config = null;
            for (Map<String, Object> item : state.cpConfigs) {
                if ((int) item.get("id") == cpId) {
                    config = item;
                }
            }
            if (config == null) {
                return StarServer.fail(404, "关系不存在");
            }
            if (!state.spend(reader, "开通" + config.get("name"), (int) config.get("price"))) {
                return StarServer.fail(400, "余额不足");
            }
            Map<String, Object> relation = new LinkedHashMap<>();
            relation.put("cp_id", cpId);
            relation.put("user_a", reader);
            relation.put("user_b", partner);
            relation.put("end_time", System.currentTimeMillis() / 1000 + 86400L * (int) config.get("keep_days"));
            state.cpRelations.add(relation);
            return StarServer.ok(null);
        });
        // user_id's relation that lasts longest, or no data.
        s.userRoute("POST /v1/relation/cpInfo", (r, reader) -> {
            List<Map<String, Object>> rows = cpRows(state, r.intParam("user_id", 0));
            rows.sort((a, b) -> Long.compare((long) b.get("end_time"), (long) a.get("end_time")));
            return StarServer.ok(rows.isEmpty() ? null : rows.get(0));
        });
        // user_id's relations still running.
        s.userRoute("POST /v1/relation/cpList", (r, reader) ->
                StarServer.ok(cpRows(state, r.intParam("user_id", 0))));
    }

    /** One page of rows: page (from 1) of limit rows, 20 by default. */
    private static Map<String, Object> page(StarServer.Request r, List<Map<String, Object>> rows) {
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        int from = Math.min(rows.size(), (page - 1) * limit);
        return StarServer.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit))));
    }

    private static Map<String, Object> userRow(ServerState state, int userId) {
        Map<String, Object> user = state.users.getOrDefault(userId, Map.of());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put("nickname", user.get("nickname"));
        row.put("avatar", user.get("avatar"));
        return row;
    }

    private static List<Map<String, Object>> users(ServerState state, List<Integer> ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : ids) {
            rows.add(userRow(state, id));
        }
        return rows;
    }

    private static Map<String, Object> visitRow(ServerState state, int userId, long time) {
        Map<String, Object> row = userRow(state, userId);
        row.put("time", time);
        return row;
    }

    /** user's running relations, each as its partner with the relation's image and end. */
    private static List<Map<String, Object>> cpRows(ServerState state, int user) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> relation : state.cpRelations) {
            int a = (int) relation.get("user_a");
            int b = (int) relation.get("user_b");
            long end = (long) relation.get("end_time");
            if ((a != user && b != user) || end <= now) {
                continue;
            }
            Map<String, Object> row = userRow(state, a == user ? b : a);
            for (Map<String, Object> item : state.cpConfigs) {
                if (item.get("id").equals(relation.get("cp_id"))) {
                    row.put("img", item.get("img"));
                }
            }
            row.put("end_time", end);
            row.put("type", 1);
            rows.add(row);
        }
        return rows;
    }
}
