// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The room panels' endpoints: the room's love rank (its latest gifts in a period, from the gift
 * records), its guardians (sender and receiver pairs by gift value), its statistics over a time range, the global
 * ranks over every room (wealth, charm, guardian, achievement), all from the gift records, the sticker panel's stickers, the music room's list (each user's uploaded music), and the room's paid orders (dispatch, finish, a page of the list), kept in ServerState.
 */
final class RoomPanelEndpoints {
    private RoomPanelEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/room/loveRank", (r, me) -> {
            int roomId = r.intParam("room_id", 0);
            long[] period = RankEndpoints.period(r.intParam("type", 1));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = state.giftRecords.size() - 1; i >= 0; i--) {
                Map<String, Object> record = state.giftRecords.get(i);
                long time = ((Number) record.get("time")).longValue();
                if (((Number) record.get("room_id")).intValue() != roomId || time < period[0] || time >= period[1]) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("sender_user_info", state.userInfo(((Number) record.get("sender_id")).intValue()));
                item.put("receiver_user_info", state.userInfo(((Number) record.get("receiver_id")).intValue()));
                item.put("gift_img", record.getOrDefault("gift_img", ""));
                item.put("gift_total_value", record.get("value"));
                item.put("love_gift_timestamp", time);
                items.add(item);
            }
            return StarServer.ok(items);
        });
        s.userRoute("POST /v1/room/guardRank", (r, me) -> {
            int roomId = r.intParam("room_id", 0);
            Map<String, Long> totals = new LinkedHashMap<>();
            for (Map<String, Object> record : state.giftRecords) {
                if (((Number) record.get("room_id")).intValue() == roomId) {
                    String pair = ((Number) record.get("sender_id")).intValue() + ":" + ((Number) record.get("receiver_id")).intValue();
                    totals.merge(pair, ((Number) record.get("value")).longValue(), Long::sum);
                }
            }
            return StarServer.ok(ranked(state, totals, "sender_user_info"));
        });
        s.userRoute("POST /v1/room/statistics", (r, me) -> {
            int roomId = r.intParam("room_id", 0);
            long start = longParam(r, "start_time", 0);
            long end = longParam(r, "end_time", Long.MAX_VALUE);
            long flow = 0;
            long first = Long.MAX_VALUE;
            java.util.Set<Integer> payers = new java.util.HashSet<>();
            java.util.Set<Integer> visitors = new java.util.HashSet<>(state.roomMembers.getOrDefault(roomId, java.util.Set.of()));
            for (Map<String, Object> record : state.giftRecords) {
                long time = ((Number) record.get("time")).longValue();
                if (((Number) record.get("room_id")).intValue() != roomId || time < start || time > end) {
                    continue;
                }
                flow += ((Number) record.get("value")).longValue();
                first = Math.min(first, time);
                payers.add(((Number) record.get("sender_id")).intValue());
                visitors.add(((Number) record.get("sender_id")).intValue());
                visitors.add(((Number) record.get("receiver_id")).intValue());
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            // live time: from the range's first gift to the range's end (or now)
            answer.put("total_live", first == Long.MAX_VALUE ? 0 : Math.max(0, Math.min(end, System.currentTimeMillis() / 1000) - first));
            answer.put("total_flow", flow);
            answer.put("total_visitor", visitors.size());
            answer.put("pay_user", payers.size());
            return StarServer.ok(answer);
        });
        s.userRoute("POST /v1/rank/global", (r, me) -> {
            String kind = r.param("kind") == null ? "wealth" : r.param("kind");
            long[] period = RankEndpoints.period(r.intParam("type", 1));
            // wealth: senders by value; charm: receivers by value; guardian: pairs by value; achievement: senders by gifts given
            Map<String, Long> totals = new LinkedHashMap<>();
            for (Map<String, Object> record : state.giftRecords) {
                long time = ((Number) record.get("time")).longValue();
                if (time < period[0] || time >= period[1]) {
                    continue;
                }
                int sender = ((Number) record.get("sender_id")).intValue();
                int receiver = ((Number) record.get("receiver_id")).intValue();
                String key = kind.equals("charm") ? String.valueOf(receiver) : kind.equals("guardian") ? sender + ":" + receiver : String.valueOf(sender);
                totals.merge(key, kind.equals("achievement") ? 1L : ((Number) record.get("value")).longValue(), Long::sum);
            }
            return StarServer.ok(ranked(state, totals, kind.equals("charm") ? "receiver_user_info" : "sender_user_info"));
        });
        s.userRoute("POST /v1/room/music/list", (r, me) -> StarServer.ok(state.musics.getOrDefault(me, List.of())));
        s.userRoute("POST /v1/common/sticker", (r, me) -> StarServer.ok(Map.of("list", state.stickers)));
        s.userRoute("POST /v1/room/dispatchOrder", (r, userId) -> {
            String info = r.param("order_info");
            int price = r.intParam("order_price", 0);
            if (info == null || info.isEmpty() || price <= 0) {
                return StarServer.fail(400, "订单信息不完整");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", String.valueOf(state.roomOrders.size() + 1));
            order.put("room_id", r.intParam("room_id", 0));
            order.put("user_id", userId);
            order.put("order_info", info);
            order.put("order_price", price);
            order.put("create_time", System.currentTimeMillis() / 1000);
            order.put("status", 1);
            state.roomOrders.add(order);
            return StarServer.ok(order);
        });
        s.userRoute("POST /v1/room/setOrderStatus", (r, me) -> {
            String orderId = r.param("order_id");
            for (Map<String, Object> order : state.roomOrders) {
                if (order.get("order_id").equals(orderId)) {
                    order.put("status", 2);
                    return StarServer.ok(order);
                }
            }
            return StarServer.fail(404, "订单不存在");
        });
        s.userRoute("POST /v1/room/orderList", (r, me) -> {
            int roomId = r.intParam("room_id", 0);
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", 4));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = state.roomOrders.size() - 1; i >= 0; i--) {
                if (((Number) state.roomOrders.get(i).get("room_id")).intValue() == roomId) {
                    mine.add(state.roomOrders.get(i));
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size)));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("order_list", list);
            answer.put("is_ended", page * size >= mine.size());
            return StarServer.ok(answer);
        });
    }

    /**
     * The totals as rank items, highest first: the key's first user id (ids joined by ':') as
     * firstKey's user, a second one as the receiver, the total and its gap to the item before.
     */
    private static List<Map<String, Object>> ranked(ServerState state, Map<String, Long> totals, String firstKey) {
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<Map<String, Object>> items = new ArrayList<>();
        long previous = -1;
        for (Map.Entry<String, Long> entry : ranked) {
            String[] ids = entry.getKey().split(":");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(firstKey, state.userInfo(Integer.parseInt(ids[0])));
            if (ids.length > 1) {
                item.put("receiver_user_info", state.userInfo(Integer.parseInt(ids[1])));
            }
            item.put("gift_total_value", entry.getValue());
            item.put("gap_to_pre_one", previous < 0 ? 0 : previous - entry.getValue());
            previous = entry.getValue();
            items.add(item);
        }
        return items;
    }

    private static long longParam(StarServer.Request r, String name, long fallback) {
        String value = r.param(name);
        return value == null || value.isEmpty() ? fallback : (long) Double.parseDouble(value);
    }
}
