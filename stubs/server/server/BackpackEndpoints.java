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
 * The backpack's endpoints (UserApi's v1/gift/bag, v1/item/*, v1/goods/backpack, v1/box/*; MallApi's
 * v1/mall/prettyNumber/backpack): what the user of the request's token holds, merging and breaking fragments,
 * and opening gift boxes from the balance, the prizes going into the backpack.
 */
final class BackpackEndpoints {
    private BackpackEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;

        // A page of the gifts the user holds (all of them without page_size).
        s.userRoute("POST /v1/gift/bag", (r, userId) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : state.bagGifts.getOrDefault(userId, new HashMap<>()).entrySet()) {
                Map<String, Object> gift = gift(state, e.getKey());
                if (e.getValue() > 0 && gift != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("gift_id", e.getKey());
                    row.put("gift_name", gift.get("name"));
                    row.put("gift_img", "");
                    row.put("gift_num", e.getValue());
                    row.put("price", gift.get("price"));
                    list.add(row);
                }
            }
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", Math.max(1, list.size())));
            int from = Math.min(list.size(), (page - 1) * size);
            return StarServer.ok(Map.of("list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)))));
        });

        s.userRoute("POST /v1/item/itemBag", (r, userId) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : state.bagItems.getOrDefault(userId, new HashMap<>()).entrySet()) {
                Map<String, Object> item = state.items.get(e.getKey());
                if (e.getValue() > 0 && item != null) {
                    Map<String, Object> gift = gift(state, (Integer) item.get("exchange_gift_id"));
                    Map<String, Object> merge = new LinkedHashMap<>();
                    merge.put("exchange_name", gift == null ? "" : gift.get("name"));
                    merge.put("exchange_img", "");
                    merge.put("exchange_number", item.get("exchange_number"));
                    merge.put("exchange_price", gift == null ? 0 : gift.get("price"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("item_id", e.getKey());
                    row.put("item_name", item.get("item_name"));
                    row.put("item_img", item.get("item_img"));
                    row.put("item_num", e.getValue());
                    row.put("item_price", item.get("item_price"));
                    row.put("item_merge_cfg", merge);
                    list.add(row);
                }
            }
            return StarServer.ok(list);
        });

        // num merges of exchange_number fragments each into one gift.
        s.userRoute("POST /v1/item/itemMerge", (r, me) -> withItem(state, r, me, (userId, item, num, owned) -> {
            int needed = (Integer) item.get("exchange_number") * num;
            if (needed > owned) {
                return StarServer.fail(400, "碎片数量不足");
            }
            int giftId = (Integer) item.get("exchange_gift_id");
            take(state, userId, item, needed);
            state.bagGifts.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(giftId, num, Integer::sum);
            Map<String, Object> gift = gift(state, giftId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("exchange_img", "");
            row.put("exchange_name", gift.get("name"));
            row.put("exchange_num", num);
            row.put("exchange_price", gift.get("price"));
            return StarServer.ok(Map.of("exchange_list", List.of(row)));
        }));

        // num fragments broken, each into break_num gifts.
        s.userRoute("POST /v1/item/itemBreak", (r, me) -> withItem(state, r, me, (userId, item, num, owned) -> {
            if (num > owned) {
                return StarServer.fail(400, "碎片数量不足");
            }
            int giftId = (Integer) item.get("break_gift_id");
            int gifts = (Integer) item.get("break_num") * num;
            take(state, userId, item, num);
            state.bagGifts.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(giftId, gifts, Integer::sum);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("gift_name", gift(state, giftId).get("name"));
            row.put("gift_img", "");
            row.put("gift_num", gifts);
            return StarServer.ok(Map.of("gift_list", List.of(row)));
        }));

        // The decorations of goods_type the user owns; without goods_type, those user_id (or the user) wears.
        s.userRoute("POST /v1/goods/backpack", (r, userId) -> {
            if (r.param("goods_type") == null) {
                int wearer = r.intParam("user_id", userId);
                List<Map<String, Object>> worn = new ArrayList<>();
                for (Integer id : state.usedGoods.getOrDefault(wearer, new HashMap<>()).values()) {
                    Map<String, Object> row = new LinkedHashMap<>(state.goods.get(id));
                    row.put("isBuy", 1);
                    row.put("isUse", 1);
                    worn.add(row);
                }
                return StarServer.ok(worn);
            }
            int type = r.intParam("goods_type", 0);
            Set<Integer> owned = state.ownedGoods.getOrDefault(userId, new LinkedHashSet<>());
            Integer used = state.usedGoods.getOrDefault(userId, new HashMap<>()).get(type);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : owned) {
                Map<String, Object> goods = state.goods.get(id);
                if (goods != null && goods.get("goodsType").equals(type)) {
                    Map<String, Object> row = new LinkedHashMap<>(goods);
                    row.put("isBuy", 1);
                    row.put("isUse", id.equals(used) ? 1 : 0);
                    list.add(row);
                }
            }
            return StarServer.ok(list);
        });

        // The pretty numbers the user owns of type (1 user, 2 room; a number without a type is a user's).
        s.userRoute("POST /v1/mall/prettyNumber/backpack", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            int type = r.intParam("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> number : state.prettyNumbers.values()) {
                Object kind = number.getOrDefault("type", 1);
                if (Integer.valueOf(userId).equals(number.get("owner_id")) && kind.equals(type)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", number.get("id"));
                    row.put("number", number.get("number"));
                    row.put("in_use", String.valueOf(number.get("number")).equals(String.valueOf(user.get("pretty_number"))) ? 1 : 0);
                    list.add(row);
                }
            }
            return StarServer.ok(list);
        });

        s.userRoute("POST /v1/box/getBoxConfigsByCategory", (r, userId) -> {
            int category = r.intParam("category", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> box : state.boxes.values()) {
                if (box.get("category").equals(category)) {
                    Map<String, Object> row = new LinkedHashMap<>(box);
                    row.remove("prizes");
                    list.add(row);
                }
            }
            return StarServer.ok(Map.of("list", list));
        });

        // Opens num boxes (1 to 99) for num times the price; the prizes, drawn in turn, go into the backpack.
        s.userRoute("POST /v1/box/raffle", (r, userId) -> {
            Map<String, Object> user = state.users.get(userId);
            Map<String, Object> box = state.boxes.get(r.intParam("box_id", 0));
            int num = r.intParam("num", 1);
            if (box == null) {
                return StarServer.fail(400, "宝箱不存在");
            }
            if (num < 1 || num > 99) {
                return StarServer.fail(400, "最多不能超过99");
            }
            if (r.body != null && r.body.has("room_id") && r.body.has("user_info")) {
                List<Integer> receivers = new ArrayList<>();
                for (com.google.gson.JsonElement seat : r.body.getAsJsonArray("user_info")) {
                    receivers.add(seat.getAsJsonObject().get("user_id").getAsInt());
                }
                return roomBox(state, userId, r.intParam("room_id", 0), box, num, receivers);
            }
            if (!state.spend(userId, "开启" + box.get("name") + " x" + num, (Integer) box.get("price") * num)) {
                return StarServer.fail(400, "钻石余额不足");
            }
            @SuppressWarnings("unchecked")
            List<Integer> prizes = (List<Integer>) box.get("prizes");
            Map<Integer, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                int opening = state.boxOpenings.merge((Integer) box.get("id"), 1, Integer::sum) - 1;
                won.merge(prizes.get(opening % prizes.size()), 1, Integer::sum);
            }
            Map<Integer, Integer> bag = state.bagGifts.computeIfAbsent(userId, k -> new LinkedHashMap<>());
            List<Map<String, Object>> list = new ArrayList<>();
            int value = 0;
            for (Map.Entry<Integer, Integer> e : won.entrySet()) {
                bag.merge(e.getKey(), e.getValue(), Integer::sum);
                Map<String, Object> gift = gift(state, e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("gift_id", e.getKey());
                row.put("gift_name", gift.get("name"));
                row.put("gift_image", "");
                row.put("price", gift.get("price"));
                row.put("num", e.getValue());
                list.add(row);
                value += (Integer) gift.get("price") * e.getValue();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gift_list", list);
            data.put("diamond", value);
            return StarServer.ok(data);
        });
    }

    /**
     * A box sent from a room's gift panel to seats: num openings for each receiver, paid from the wallet
     * like a gift; the prizes count as gifts from the opener to that receiver, and the room is told (101).
     */
    private static Map<String, Object> roomBox(ServerState state, int opener, int roomId, Map<String, Object> box, int num, List<Integer> receivers) {
        synchronized (state) {
            int cost = (Integer) box.get("price") * num * receivers.size();
            if (receivers.isEmpty() || state.balances.getOrDefault(opener, 0) < cost) {
                return StarServer.fail(400, receivers.isEmpty() ? "请选择赠送对象" : "钱包余额不足");
            }
            state.addBill(opener, "赠送" + box.get("name") + " x" + num * receivers.size(), -cost);
            @SuppressWarnings("unchecked")
            List<Integer> prizes = (List<Integer>) box.get("prizes");
            com.google.gson.JsonArray toUsers = new com.google.gson.JsonArray();
            Map<Integer, Integer> won = new LinkedHashMap<>();
            for (int receiver : receivers) {
                Map<Integer, Integer> his = new LinkedHashMap<>();
                for (int i = 0; i < num; i++) {
                    int opening = state.boxOpenings.merge((Integer) box.get("id"), 1, Integer::sum) - 1;
                    his.merge(prizes.get(opening % prizes.size()), 1, Integer::sum);
                }
                com.google.gson.JsonArray contents = new com.google.gson.JsonArray();
                his.forEach((giftId, count) -> {
                    state.addGiftRecord(roomId, opener, receiver, (long) (Integer) gift(state, giftId).get("price") * count);
                    won.merge(giftId, count, Integer::sum);
                    com.google.gson.JsonObject content = new com.google.gson.JsonObject();
                    content.addProperty("giftId", giftId);
                    content.addProperty("giftNum", count);
                    contents.add(content);
                });
                com.google.gson.JsonObject to = new com.google.gson.JsonObject();
                to.addProperty("userId", receiver);
                to.addProperty("nickname", String.valueOf(state.users.getOrDefault(receiver, Map.of()).getOrDefault("nickname", "")));
                to.add("giftContents", contents);
                toUsers.add(to);
            }
            com.google.gson.JsonArray giftList = new com.google.gson.JsonArray();
            List<Map<String, Object>> list = new ArrayList<>();
            int value = 0;
            for (Map.Entry<Integer, Integer> e : won.entrySet()) {
                Map<String, Object> gift = gift(state, e.getKey());
                com.google.gson.JsonObject item = new com.google.gson.JsonObject();
                item.addProperty("id", e.getKey());
                item.addProperty("name", String.valueOf(gift.get("name")));
                item.addProperty("gift_diamond", (Integer) gift.get("price"));
                // Every prize is told in the room's chat.
                item.add("gift_extra_cfg", new com.google.gson.Gson().toJsonTree(Map.of("room_chat_notify", 1)));
                giftList.add(item);
                list.add(new LinkedHashMap<>(Map.of("gift_id", e.getKey(), "gift_name", gift.get("name"), "price", gift.get("price"), "num", e.getValue())));
                value += (Integer) gift.get("price") * e.getValue();
            }
            Map<String, Object> from = state.users.getOrDefault(opener, Map.of());
            com.google.gson.JsonObject attach = new com.google.gson.JsonObject();
            attach.addProperty("room_id", roomId);
            attach.addProperty("user_id", opener);
            attach.addProperty("nickname", String.valueOf(from.getOrDefault("nickname", "")));
            attach.add("box_event", new com.google.gson.Gson().toJsonTree(Map.of("giftList", giftList)));
            attach.add("to_user", toUsers);
            state.sendRoomSignal(roomId, 101, attach.toString(), opener);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gift_list", list);
            data.put("diamond", value);
            return StarServer.ok(data);
        }
    }

    /** The gift panel's gift of the id, or null. */
    private static Map<String, Object> gift(ServerState state, int giftId) {
        for (Map<String, Object> gift : state.gifts) {
            if (gift.get("gift_id").equals(giftId)) {
                return gift;
            }
        }
        return null;
    }

    private static void take(ServerState state, int userId, Map<String, Object> item, int count) {
        state.bagItems.get(userId).merge((Integer) item.get("item_id"), -count, Integer::sum);
    }

    interface ItemEndpoint {
        Map<String, Object> handle(int userId, Map<String, Object> item, int num, int owned);
    }

    /** For the request's item_id and num (at least 1), with how many of it the user holds. */
    private static Map<String, Object> withItem(ServerState state, StarServer.Request r, int userId, ItemEndpoint endpoint) {
        Map<String, Object> item = state.items.get(r.intParam("item_id", 0));
        int num = r.intParam("num", 0);
        if (item == null) {
            return StarServer.fail(400, "碎片不存在");
        }
        if (num < 1) {
            return StarServer.fail(400, "数量不能小于等于0");
        }
        int owned = state.bagItems.getOrDefault(userId, new HashMap<>()).getOrDefault((Integer) item.get("item_id"), 0);
        return endpoint.handle(userId, item, num, owned);
    }
}
