// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The decoration shop's endpoints (UserApi's v1/goods/*): the goods of a type with what the user
 * owns and uses, buying from the balance, and using or stopping owned goods (one in use per type).
 * Each answers for the user of the request's token.
 */
final class ShopEndpoints {
    private ShopEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;

        // A page of the goods of goods_type, isBuy and isUse for the user.
        s.userRoute("POST /v1/goods/index", (r, userId) -> {
            int type = r.intParam("goods_type", 0);
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", 20));
            Set<Integer> owned = state.ownedGoods.getOrDefault(userId, new LinkedHashSet<>());
            Map<Integer, Integer> used = state.usedGoods.getOrDefault(userId, new HashMap<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> goods : state.goods.values()) {
                if (goods.get("goodsType").equals(type)) {
                    Map<String, Object> item = new LinkedHashMap<>(goods);
                    item.put("isBuy", owned.contains((Integer) goods.get("goodsId")) ? 1 : 0);
                    item.put("isUse", goods.get("goodsId").equals(used.get(type)) ? 1 : 0);
                    list.add(item);
                }
            }
            int from = Math.min(list.size(), (page - 1) * size);
            return StarServer.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
        });

        // Takes the price from the user's balance.
        s.userRoute("POST /v1/goods/buy", (r, me) -> withGoods(state, r, me, (user, userId, goods) -> {
            Set<Integer> owned = state.ownedGoods.computeIfAbsent(userId, k -> new LinkedHashSet<>());
            if (owned.contains((Integer) goods.get("goodsId"))) {
                return StarServer.fail(400, "已拥有该装扮");
            }
            if (!state.spend(userId, "购买" + goods.get("goodsName"), (Integer) goods.get("price"))) {
                return StarServer.fail(400, "钻石余额不足");
            }
            owned.add((Integer) goods.get("goodsId"));
            return StarServer.ok(null);
        }));

        s.userRoute("POST /v1/goods/use", (r, me) -> withGoods(state, r, me, (user, userId, goods) -> {
            if (!state.ownedGoods.getOrDefault(userId, new LinkedHashSet<>()).contains((Integer) goods.get("goodsId"))) {
                return StarServer.fail(400, "请先购买该装扮");
            }
            state.usedGoods.computeIfAbsent(userId, k -> new HashMap<>()).put((Integer) goods.get("goodsType"), (Integer) goods.get("goodsId"));
            state.publishUsedGoods(userId);
            return StarServer.ok(null);
        }));

        s.userRoute("POST /v1/goods/stop", (r, me) -> withGoods(state, r, me, (user, userId, goods) -> {
            Map<Integer, Integer> used = state.usedGoods.getOrDefault(userId, new HashMap<>());
            if (!goods.get("goodsId").equals(used.get((Integer) goods.get("goodsType")))) {
                return StarServer.fail(400, "该装扮未在使用");
            }
            used.remove((Integer) goods.get("goodsType"));
            state.publishUsedGoods(userId);
            return StarServer.ok(null);
        }));
    }

    interface GoodsEndpoint {
        Map<String, Object> handle(Map<String, Object> user, int userId, Map<String, Object> goods);
    }

    /** For the request's goods_id. */
    private static Map<String, Object> withGoods(ServerState state, StarServer.Request r, int userId, GoodsEndpoint endpoint) {
        Map<String, Object> goods = state.goods.get(r.intParam("goods_id", 0));
        if (goods == null) {
            return StarServer.fail(400, "装扮不存在");
        }
        return endpoint.handle(state.users.get(userId), userId, goods);
    }
}
