// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The room dialogs' games and loudspeaker (app/room/dialog A-G): the games' goods and their purchase
 * with coins, keys (box) or chances (singing) spent on rounds that win the game's prizes in turn,
 * points, hiding from a game's rank; loudspeaker messages paid from the balance.
 */
final class RoomGameEndpoints {
    private RoomGameEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/game/activity", (r, me) -> {
            Map<String, Object> goods = state.gameGoods.get(act(r));
            if (goods == null) {
                return StarServer.fail(404, "活动不存在");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", act(r));
            answer.put("goods_list", goods);
            return StarServer.ok(answer);
        });
        s.userRoute("POST /v1/game/keys", (r, user) -> {
            return StarServer.ok(keys(state, user).getOrDefault(act(r), 0));
        });
        s.userRoute("POST /v1/shop/buyGoods", (r, user) -> {
            int goodsId = r.intParam("goods_id", 0);
            int num = r.intParam("num", 0);
            if (num <= 0) {
                return StarServer.fail(400, "请输入购买数量");
            }
            for (Map.Entry<Integer, Map<String, Object>> e : state.gameGoods.entrySet()) {
                Map<String, Object> goods = e.getValue();
                if ((Integer) goods.get("id") != goodsId) {
                    continue;
                }
                int cost = (Integer) goods.get("price") * num;
                synchronized (state) {
                    if (state.balances.getOrDefault(user, 0) < cost) {
                        return StarServer.fail(400, "钱包余额不足");
                    }
                    state.addBill(user, "购买" + goods.get("goods_name") + " x" + num, -cost);
                    keys(state, user).merge(e.getKey(), num, Integer::sum);
                }
                return StarServer.ok(null);
            }
            return StarServer.fail(404, "商品不存在");
        });
        s.userRoute("POST /v1/game/open", (r, user) -> {
            int act = act(r);
            int count = r.intParam("count", 1);
            List<Map<String, Object>> prizes = state.gamePrizes.get(act);
            if (prizes == null || count <= 0) {
                return StarServer.fail(404, "活动不存在");
            }
            List<Map<String, Object>> won = new ArrayList<>();
            synchronized (state) {
                Map<Integer, Integer> keys = keys(state, user);
                if (keys.getOrDefault(act, 0) < count) {
                    return act == 5 ? StarServer.fail(46004, "您的唱歌机会不足") : StarServer.fail(46001, "宝箱钥匙不足");
                }
                keys.merge(act, -count, Integer::sum);
                int round = state.gameRounds.getOrDefault(act, 0);
                for (int i = 0; i < count; i++) {
                    Map<String, Object> prize = new LinkedHashMap<>(prizes.get((round + i) % prizes.size()));
                    prize.put("num", 1);
                    won.add(prize);
                }
                state.gameRounds.put(act, round + count);
                state.gamePoints.computeIfAbsent(user, k -> new HashMap<>()).merge(act, 10 * count, Integer::sum);
                state.gameWins.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(act, k -> new ArrayList<>()).addAll(won);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("gift_list", won);
            return StarServer.ok(answer);
        });
        s.userRoute("POST /v1/game/point", (r, user) -> {
            Integer point = state.gamePoints.getOrDefault(user, new HashMap<>()).get(act(r));
            if (point == null) {
                return StarServer.fail(46001, "暂无积分");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("point", point);
            return StarServer.ok(answer);
        });
        s.userRoute("POST /v1/game/config", (r, user) -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_hide", hidden(state, act(r)).contains(user));
            return StarServer.ok(answer);
        });
        s.userRoute("POST /v1/game/rank/hidden", (r, user) -> {
            return hidden(state, act(r)).contains(user) ? StarServer.ok(null) : StarServer.fail(201, "未隐藏");
        });
        s.userRoute("POST /v1/game/rank/switchHide", (r, user) -> {
            java.util.Set<Integer> hidden = hidden(state, act(r));
            boolean nowHidden = hidden.add(user) || !hidden.remove(user);
            Map<String, Object> answer = StarServer.ok(null);
            answer.put("msg", nowHidden ? "已隐藏榜单" : "已显示榜单");
            return answer;
        });
        s.userRoute("POST /v1/gift/index", (r, me) -> {
            return StarServer.ok(state.gifts);
        });
        s.userRoute("POST /v1/room/broadcast/send", (r, user) -> {
            int type = r.intParam("type", 1);
            String content = r.param("content");
            Integer price = state.broadcastPrices.get(type);
            if (price == null || content == null || content.isBlank()) {
                return StarServer.fail(400, "请输入喇叭内容");
            }
            synchronized (state) {
                if (state.balances.getOrDefault(user, 0) < price) {
                    return StarServer.fail(400, "钱包余额不足");
                }
                state.addBill(user, type == 2 ? "大喇叭" : "小喇叭", -price);
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("user_id", user);
                message.put("room_id", r.intParam("room_id", 0));
                message.put("type", type);
                message.put("content", content);
                state.broadcasts.add(message);
            }
            // The broadcast reaches its room (small, signal 10) or every room (big, signal 11).
            com.google.gson.JsonObject attach = new com.google.gson.JsonObject();
            attach.addProperty("form_user_id", user);
            attach.addProperty("content", content);
            List<Integer> rooms = type == 2 ? new ArrayList<>(state.rooms.keySet()) : List.of(r.intParam("room_id", 0));
            for (int roomId : rooms) {
                state.sendRoomSignal(roomId, type == 2 ? 11 : 10, attach.toString());
            }
            return StarServer.ok(null);
        });
        s.userRoute("POST /v1/room/broadcast/kv", (r, me) -> {
            Map<String, Object> answer = StarServer.ok(null);
            answer.put("msg", "小喇叭" + state.broadcastPrices.get(1) + "，大喇叭" + state.broadcastPrices.get(2));
            return answer;
        });
    }

    /** The activity a request names (activity_id, act_id, or a singing round's type). */
    private static int act(StarServer.Request r) {
        for (String name : new String[]{"activity_id", "act_id", "type"}) {
            if (r.param(name) != null) {
                return r.intParam(name, 0);
            }
        }
        return 0;
    }

    private static Map<Integer, Integer> keys(ServerState state, int user) {
        return state.gameKeys.computeIfAbsent(user, k -> new HashMap<>());
    }

    private static java.util.Set<Integer> hidden(ServerState state, int act) {
        return state.gameRankHidden.computeIfAbsent(act, k -> new LinkedHashSet<>());
    }
}
