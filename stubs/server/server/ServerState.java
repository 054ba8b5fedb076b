package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The server stand-in's data: the app config, app versions, users and their sessions. */
public final class ServerState {
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> versions = new HashMap<>();
    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    /** The last SMS code sent to each mobile, and how many codes each mobile was sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Integer> smsSent = new HashMap<>();
    /** Login passwords by user id. */
    public final Map<Integer, String> passwords = new HashMap<>();
    /** Users who passed the security check by SMS code and may bind a new mobile. */
    public final Set<Integer> verified = new HashSet<>();
    /** While set, every request is answered 503, as by a server that is down. */
    public volatile boolean down;
    /** Rooms by id: room_id, room_name, owner_id, opened_at (epoch seconds) and the other fields the room lists show. */
    public final Map<Integer, Map<String, Object>> rooms = new LinkedHashMap<>();
    /** Banners: id, img_url, position (1 the recommend list, 2 the party page, 3 the square), navi {type_id, url, room_id}. */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** Blocked users of each user, in the order they were blocked. */
    public final Map<Integer, java.util.List<Integer>> blacklists = new HashMap<>();
    /** Moments by id: moments_id, user_id, content, images, create_time. */
    public final Map<Integer, Map<String, Object>> moments = new LinkedHashMap<>();
    /** The users who like each moment. */
    public final Map<Integer, Set<Integer>> likes = new HashMap<>();
    /** The users who like each comment, by comment id. */
    public final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
    /** The comments of each moment: comment_id, user_id, content. */
    public final Map<Integer, List<Map<String, Object>>> comments = new HashMap<>();
    /** The users each user follows. */
    public final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** Room categories (the party page's tabs): id, name, type. */
    public final List<Map<String, Object>> categories = new ArrayList<>();
    /** Each user's privacy switches: type to value (0/1). */
    public final Map<Integer, Map<Integer, Integer>> privacy = new HashMap<>();
    /** Wealth level table: level to the spending it takes, and host level table: level to income. */
    public final Map<Integer, Long> wealthLevels = new java.util.TreeMap<>();
    public final Map<Integer, Long> hostLevels = new java.util.TreeMap<>();
    /** Pretty numbers by id: id, number, price and owner_id (0 while on sale). */
    public final Map<Integer, Map<String, Object>> prettyNumbers = new LinkedHashMap<>();
    /** Noble grades on sale: grade to name and price. */
    public final Map<Integer, Map<String, Object>> nobleGrades = new java.util.TreeMap<>();
    private int nextUserId = 10001;
    private int nextMomentId = 1;
    private int nextCommentId = 1;
    private int nextRoomId = 100001;

    ServerState() {
        Map<String, Object> dev = new LinkedHashMap<>();
        dev.put("bucket", "star-test-dev");
        dev.put("region", "ap-guangzhou");
        Map<String, Object> online = new LinkedHashMap<>();
        online.put("bucket", "star-test-online");
        online.put("region", "ap-guangzhou");
        Map<String, Object> cos = new LinkedHashMap<>();
        cos.put("dev", dev);
        cos.put("online", online);
        config.put("cos", cos);
        config.put("isH5Pay", false);
        long step = 10000;
        for (int level = 1; level <= 10; level++) {
            wealthLevels.put(level, step * (level - 1) * level / 2);
            hostLevels.put(level, step * (level - 1) * level);
        }
    }

    /** Adds a user with the given mobile and nickname; returns its id. */
    public int addUser(String mobile, String nickname) {
        int id = nextUserId++;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", id);
        user.put("mobile", mobile);
        user.put("nickname", nickname);
        user.put("user_number", String.valueOf(id));
        user.put("spending", 0L);
        user.put("income", 0L);
        user.put("noble_level", 0);
        users.put(id, user);
        importProfile(user);
        return id;
    }

    /** Imports the user's IM profile (nickname, avatar), as the server registers its users' IM accounts. */
    public void importProfile(Map<String, Object> user) {
        com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud.setProfile(String.valueOf(user.get("user_id")),
                (String) user.get("nickname"), (String) user.get("avatar"));
    }

    /** Opens a session for the user; returns its token. */
    public String login(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** Adds a room owned by the user; returns its id. */
    public int addRoom(int ownerId, String name) {
        int id = nextRoomId++;
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("room_id", id);
        room.put("room_number", id);
        room.put("room_name", name);
        room.put("owner_id", ownerId);
        room.put("opened_at", System.currentTimeMillis() / 1000);
        rooms.put(id, room);
        return id;
    }

    /** Room passwords by room id (a room's owner enters without it). */
    public final Map<Integer, String> roomPasswords = new HashMap<>();
    /** The users in each room, by room id. */
    public final Map<Integer, java.util.Set<Integer>> roomMembers = new HashMap<>();

    /** Locks the room with a password. */
    public void lockRoom(int roomId, String password) {
        roomPasswords.put(roomId, password);
    }

    /**
     * Sends a custom room message to the room's members, as the server does through Tencent IM:
     * {business_type, type 0, data {attach, fromId 0}}.
     */
    public void sendRoomSignal(int roomId, int businessType, String attach) {
        sendRoomSignal(roomId, businessType, attach, 0);
    }

    /** A room signal as sent by a user (its data's fromId). */
    public void sendRoomSignal(int roomId, int businessType, String attach, int fromId) {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("attach", attach);
        data.addProperty("fromId", fromId);
        com.google.gson.JsonObject message = new com.google.gson.JsonObject();
        message.addProperty("business_type", businessType);
        message.addProperty("type", 0);
        message.addProperty("data", data.toString());
        com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud.custom(roomId, "administrator", "", message.toString());
    }

    /**
     * Room signal 1 from user: the room's info changed (mic scores, notice, settings, background), so its
     * members reload it; answers the signal's data.
     */
    public Map<String, Object> sendRoomChanged(Map<String, Object> room, int user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("seat_score_status", room.get("seat_score_status"));
        data.put("notice", room.get("notice"));
        sendRoomSignal((Integer) room.get("room_id"), 1, new com.google.gson.Gson().toJson(data), user);
        return data;
    }

    /** Adds a live room of the category with its heat; returns its id. */
    public int addRoom(int ownerId, String name, int categoryId, long heat) {
        int id = addRoom(ownerId, name);
        Map<String, Object> room = rooms.get(id);
        room.put("category_id", categoryId);
        room.put("heat_value", heat);
        room.put("live", true);
        return id;
    }

    /** Adds a banner shown at position; navi type 1 opens url, type 2 the room roomId. */
    public int addBanner(int position, String imgUrl, int naviType, String url, int roomId) {
        Map<String, Object> navi = new LinkedHashMap<>();
        navi.put("type_id", naviType);
        navi.put("url", url);
        navi.put("room_id", roomId);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", banners.size() + 1);
        banner.put("img_url", imgUrl);
        banner.put("position", position);
        banner.put("navi", navi);
        banners.add(banner);
        return banners.size();
    }

    /** Adds a room category; returns its id. */
    public int addCategory(String name) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", categories.size() + 1);
        category.put("name", name);
        category.put("type", 1);
        categories.add(category);
        return categories.size();
    }

    /** Adds a category of type (1 the party page's tabs, 2 the guild rooms' categories); returns its id. */
    public int addCategory(String name, int type) {
        int id = addCategory(name);
        categories.get(id - 1).put("type", type);
        return id;
    }

    /** Puts a pretty number on sale; returns its id. */
    public int addPrettyNumber(String number, int price) {
        int id = prettyNumbers.size() + 1;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("number", number);
        item.put("price", price);
        item.put("owner_id", 0);
        prettyNumbers.put(id, item);
        return id;
    }

    /** Puts a noble grade on sale. */
    public void addNobleGrade(int grade, String name, int price) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("grade", grade);
        item.put("name", name);
        item.put("price", price);
        nobleGrades.put(grade, item);
    }

    public Integer userOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Whether user owns the room or is one of its admins. */
    public boolean manages(Map<String, Object> room, int user) {
        if (room.get("owner_id").equals(user)) return true;
        Set<Integer> admins = roomAdmins.get((Integer) room.get("room_id"));
        return admins != null && admins.contains(user);
    }

    /** A user's id, nickname, avatar and level, as the rank and gift lists show him. */
    public Map<String, Object> userInfo(int userId) {
        Map<String, Object> user = users.getOrDefault(userId, Map.of());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", userId);
        info.put("nickname", user.getOrDefault("nickname", ""));
        info.put("avatar", user.getOrDefault("avatar", ""));
        info.put("user_level", user.getOrDefault("user_level", 0));
        return info;
    }


    /** Puts blocked on user's block list. */
    public void block(int user, int blocked) {
        blacklists.computeIfAbsent(user, k -> new java.util.ArrayList<>()).add(blocked);
    }

    /** Adds a moment by the user with the given text and image URLs; returns its id. */
    public int addMoment(int userId, String content, String... images) {
        int id = nextMomentId++;
        Map<String, Object> moment = new LinkedHashMap<>();
        moment.put("moments_id", id);
        moment.put("user_id", userId);
        moment.put("content", content);
        moment.put("images", new ArrayList<>(java.util.Arrays.asList(images)));
        moment.put("create_time", System.currentTimeMillis());
        moments.put(id, moment);
        return id;
    }

    /** Adds the user's comment to the moment; returns its id. */
    public int addComment(int momentId, int userId, String content) {
        int id = nextCommentId++;
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("comment_id", id);
        comment.put("user_id", userId);
        comment.put("content", content);
        comments.computeIfAbsent(momentId, k -> new ArrayList<>()).add(comment);
        return id;
    }

    /** The visits to each user's page: user id to {visitor id, time in seconds}, oldest first. */
    public final Map<Integer, List<long[]>> visits = new HashMap<>();

    /** Logs that visitor opened user's page at time (seconds). */
    public void visit(int visitor, int user, long time) {
        visits.computeIfAbsent(user, k -> new ArrayList<>()).add(new long[]{visitor, time});
    }

    /** Whether follower follows user. */
    public boolean follows(int follower, int user) {
        return follows.getOrDefault(follower, new LinkedHashSet<>()).contains(user);
    }

    /** Coin balances by user id (0 until a test sets one; no order is paid). */
    public final Map<Integer, Integer> balances = new HashMap<>();
    /** The recharge packages: id, type (1 or 2, the wallet's two tabs), price (yuan), coin. */
    public final List<Map<String, Object>> chargeItems = new ArrayList<>();
    /** Orders by id: id, order_no, user_id, charge_id, pay_type, price, coin, paid. */
    public final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    /** The bills of each user, oldest first: id, title, amount, create_time. */
    public final Map<Integer, List<Map<String, Object>>> bills = new HashMap<>();
    /** Wallet passwords (6 digits) by user id. */
    public final Map<Integer, String> walletPasswords = new HashMap<>();
    /** The paid orders of the rooms, oldest first: order_id, room_id, user_id, order_info, order_price, create_time (epoch seconds), status (1 in progress, 2 finished). */
    public final List<Map<String, Object>> roomOrders = new ArrayList<>();
    /** The operation log of each room, oldest first. */
    public final Map<Integer, List<String>> roomOpLogs = new HashMap<>();
    private int nextOrderId = 1;
    private int nextBillId = 1;

    {
        int[][] packages = {{1, 6, 60}, {1, 30, 300}, {1, 98, 980}, {2, 1, 12}, {2, 68, 750}};
        for (int i = 0; i < packages.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("type", packages[i][0]);
            item.put("price", String.valueOf(packages[i][1]));
            item.put("coin", packages[i][2]);
            chargeItems.add(item);
        }
    }

    /** A new unpaid order of the user for the package. */
    public synchronized Map<String, Object> addOrder(int userId, Map<String, Object> item, int payType) {
        int id = nextOrderId++;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("order_no", String.format("SO%08d", id));
        order.put("user_id", userId);
        order.put("charge_id", item.get("id"));
        order.put("pay_type", payType);
        order.put("price", item.get("price"));
        order.put("coin", item.get("coin"));
        order.put("paid", false);
        orders.put(id, order);
        return order;
    }

    /** Adds a bill of the user and changes the balance by amount. */
    public synchronized void addBill(int userId, String title, int amount) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", nextBillId++);
        bill.put("title", title);
        bill.put("amount", amount);
        bill.put("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        bills.computeIfAbsent(userId, k -> new ArrayList<>()).add(bill);
        balances.merge(userId, amount, Integer::sum);
    }

    /** Takes price from the user's balance with a bill of the title; false when the balance is short. */
    public synchronized boolean spend(int userId, String title, int price) {
        if (balances.getOrDefault(userId, 0) < price) {
            return false;
        }
        addBill(userId, title, -price);
        return true;
    }

    /** Gifts given in rooms, oldest first: room_id, sender_id, receiver_id, value (price times count), time (epoch seconds). */
    public final List<Map<String, Object>> giftRecords = new ArrayList<>();

    /** Records a gift of the value from sender to receiver in the room, given now; returns the record. */
    public Map<String, Object> addGiftRecord(int roomId, int senderId, int receiverId, long value) {
        return addGiftRecord(roomId, senderId, receiverId, value, System.currentTimeMillis() / 1000);
    }

    /** Records a gift of the value from sender to receiver in the room, given at time (epoch seconds). */
    public Map<String, Object> addGiftRecord(int roomId, int senderId, int receiverId, long value, long time) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("room_id", roomId);
        record.put("sender_id", senderId);
        record.put("receiver_id", receiverId);
        record.put("value", value);
        record.put("time", time);
        giftRecords.add(record);
        return record;
    }

    /** The official notices, oldest first. */
    public final List<Map<String, Object>> notices = new ArrayList<>();
    /** The interaction messages not delivered yet. */
    public final List<Map<String, Object>> interactions = new ArrayList<>();
    private int nextNoticeId = 1;
    private int nextInteractionId = 1;

    /** Adds an official notice; attach is where a tap goes ({type_id, url, room_id} as JSON) or null. Returns its id. */
    public int addNotice(String title, String content, String attach) {
        int id = nextNoticeId++;
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("notice_id", id);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("create_time", System.currentTimeMillis());
        notice.put("attach", attach);
        notices.add(notice);
        return id;
    }

    /** Adds an interaction (type 1 like, 2 comment, 3 follow) from one user to another; returns its id. */
    public int addInteraction(int fromId, int toId, int type, String remark) {
        int id = nextInteractionId++;
        Map<String, Object> from = users.get(fromId);
        Map<String, Object> attach = new LinkedHashMap<>();
        attach.put("nickname", from == null ? "" : from.get("nickname"));
        attach.put("avatar", from == null ? "" : from.getOrDefault("avatar", ""));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("from_id", fromId);
        row.put("to_id", toId);
        row.put("business_type", type);
        row.put("create_time", System.currentTimeMillis());
        row.put("remark", remark);
        row.put("attach", new com.google.gson.Gson().toJson(attach));
        interactions.add(row);
        return id;
    }

    // The room games (treasure box, act 1; singing, act 5) and the loudspeaker of the room dialogs.
    /** The games' goods by activity id: id, goods_name, goods_image, price (coins a piece). */
    public final Map<Integer, Map<String, Object>> gameGoods = new LinkedHashMap<>();
    /** Each game's prizes, drawn in turn: gift_id, gift_name, gift_image, price. */
    public final Map<Integer, List<Map<String, Object>>> gamePrizes = new HashMap<>();
    /** Keys (box) or chances (singing) by user, then activity id. */
    public final Map<Integer, Map<Integer, Integer>> gameKeys = new HashMap<>();
    /** Points by user, then activity id (10 a round played). */
    public final Map<Integer, Map<Integer, Integer>> gamePoints = new HashMap<>();
    /** Rounds played by activity id, which picks the next prize. */
    public final Map<Integer, Integer> gameRounds = new HashMap<>();
    /** The prizes each user won: user, then activity id, then the prizes in order. */
    public final Map<Integer, Map<Integer, List<Map<String, Object>>>> gameWins = new HashMap<>();
    /** Users hidden from a game's rank, by activity id. */
    public final Map<Integer, Set<Integer>> gameRankHidden = new HashMap<>();
    /** The loudspeaker's prices by type (1 small: one room, 2 big: all rooms). */
    public final Map<Integer, Integer> broadcastPrices = new HashMap<>();
    /** The stickers of the room's sticker panel, in the panel's order: id, url. */
    public final List<Map<String, Object>> stickers = new ArrayList<>(List.of(
            new LinkedHashMap<>(Map.of("id", 1, "url", "sticker/1.gif")),
            new LinkedHashMap<>(Map.of("id", 2, "url", "sticker/2.gif"))));

    /** The gift panel's gifts: gift_id, name, price (coins), noble_level (the noble grade it needs, 0 none); optional gift_img and animation (its effect file, .svga or .mp4, e.g. a COS object's path \"cos/<bucket>/<key>\" under the server's address). */
    public final List<Map<String, Object>> gifts = new ArrayList<>(List.of(
            new LinkedHashMap<>(Map.of("gift_id", 1, "name", "玫瑰", "price", 1, "noble_level", 0)),
            new LinkedHashMap<>(Map.of("gift_id", 2, "name", "跑车", "price", 520, "noble_level", 0)),
            new LinkedHashMap<>(Map.of("gift_id", 3, "name", "城堡", "price", 1314, "noble_level", 1))));
    /** Loudspeaker messages sent: user_id, room_id, type, content. */
    public final List<Map<String, Object>> broadcasts = new ArrayList<>();
    {
        gameGoods.put(1, new LinkedHashMap<>(Map.of("id", 101, "goods_name", "宝箱钥匙", "goods_image", "", "price", 20)));
        gameGoods.put(5, new LinkedHashMap<>(Map.of("id", 501, "goods_name", "唱歌机会", "goods_image", "", "price", 10)));
        gamePrizes.put(1, new ArrayList<>(List.of(
                new LinkedHashMap<>(Map.of("gift_id", 1, "gift_name", "玫瑰", "gift_image", "", "price", 1)),
                new LinkedHashMap<>(Map.of("gift_id", 2, "gift_name", "跑车", "gift_image", "", "price", 520)),
                new LinkedHashMap<>(Map.of("gift_id", 3, "gift_name", "城堡", "gift_image", "", "price", 1314)))));
        gamePrizes.put(5, new ArrayList<>(List.of(
                new LinkedHashMap<>(Map.of("gift_id", 1, "gift_name", "玫瑰", "gift_image", "", "price", 1)),
                new LinkedHashMap<>(Map.of("gift_id", 4, "gift_name", "麦克风", "gift_image", "", "price", 66)))));
        broadcastPrices.put(1, 100);
        broadcastPrices.put(2, 1000);
    }

    // The room dialogs' state (RoomDialogEndpoints).
    /** Room admins by room id. */
    public final Map<Integer, Set<Integer>> roomAdmins = new HashMap<>();
    /** Seat applications by room id: applicant user id to the seat number asked for, in order. */
    public final Map<Integer, LinkedHashMap<Integer, Integer>> seatApplications = new HashMap<>();
    /** Seats held on the server by room id: seat number to the user on it. */
    public final Map<Integer, Map<Integer, Integer>> heldSeats = new HashMap<>();
    /** Kicked users by room id: user id to the epoch second the kick ends. */
    public final Map<Integer, Map<Integer, Long>> roomKicks = new HashMap<>();
    /** Users whose mic is banned, by room id. */
    public final Map<Integer, Set<Integer>> roomMicBans = new HashMap<>();
    /** Diamonds frozen (not spendable) by user id; the spendable balance is balances minus this. */
    public final Map<Integer, Integer> frozenDiamonds = new HashMap<>();
    /** The CP types a mic group can date: id, name. */
    public final List<Map<String, Object>> cpTypes = new ArrayList<>();
    /** The CP dating running in a room: mic_number, dating_type, duration, start (epoch seconds). */
    public final Map<Integer, Map<String, Object>> cpDatings = new HashMap<>();

    /**
     * The room's CP dating (unless another has replaced it) ends: the pair on its mic group's seats
     * (group g: seats 2g and 2g + 1), the value of the gifts between them since it started, reached
     * when they gave any; told to the room (signal 20 {group, is_achieved, real_val}).
     */
    public synchronized void endCpDating(int roomId, Map<String, Object> dating) {
        if (!cpDatings.remove(roomId, dating)) return;
        int group = (Integer) dating.get("mic_number");
        com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud.Room cloud = com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud.room(roomId);
        java.util.Set<String> pair = new java.util.HashSet<>();
        for (int seat = 2 * group; cloud != null && seat <= 2 * group + 1 && seat < cloud.seats.size(); seat++) {
            if (cloud.seats.get(seat).userId != null) pair.add(cloud.seats.get(seat).userId);
        }
        long value = 0;
        for (Map<String, Object> record : giftRecords) {
            if (((Number) record.get("room_id")).intValue() == roomId && ((Number) record.get("time")).longValue() >= (Long) dating.get("start")
                    && pair.size() == 2 && pair.contains(String.valueOf(record.get("sender_id"))) && pair.contains(String.valueOf(record.get("receiver_id")))) {
                value += ((Number) record.get("value")).longValue();
            }
        }
        sendRoomSignal(roomId, 20, "{\"group\":" + group + ",\"is_achieved\":" + (value > 0 ? 1 : 0) + ",\"real_val\":" + value + "}");
    }
    /** When each user's seat score was last cleared, by room id (epoch seconds); a seat's score counts the gifts since. */
    public final Map<Integer, Map<Integer, Long>> seatScoreClears = new HashMap<>();
    /** Seat countdowns by room id: seat number to seat_number, seconds, end (epoch seconds) (RoomToolsEndpoints). */
    public final Map<Integer, Map<Integer, Map<String, Object>>> seatCountdowns = new HashMap<>();
    /** The rooms' game banners (GameView): id, img_url, category (1 singing, 2 web page, 3 treasure box), navi {url, params: the activity id}. */
    public final List<Map<String, Object>> roomBanners = new ArrayList<>(List.of(
            new LinkedHashMap<>(Map.of("id", 1, "img_url", "banner/box.png", "category", 3, "navi", Map.of("url", "", "params", "1"))),
            new LinkedHashMap<>(Map.of("id", 2, "img_url", "banner/singing.png", "category", 1, "navi", Map.of("url", "", "params", "5")))));
    /** The music each user uploaded, by user id: id, music_name, music_singer, music_url. */
    public final Map<Integer, List<Map<String, Object>>> musics = new HashMap<>();
    /** Free loudspeaker broadcasts left by user id: {small, big}. */
    public final Map<Integer, int[]> freeBroadcasts = new HashMap<>();
    /** The CP relations on sale: id, name, img, price (coins), keep_days. */
    public final List<Map<String, Object>> cpConfigs = new ArrayList<>();
    /** The CP relations bought: cp_id, the two users (user_a buyer, user_b partner), end_time (seconds). */
    public final List<Map<String, Object>> cpRelations = new ArrayList<>();

    /** Puts a CP relation on sale; returns its id. */
    public int addCpConfig(String name, String img, int price, int keepDays) {
        int id = cpConfigs.size() + 1;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        item.put("img", img);
        item.put("price", price);
        item.put("keep_days", keepDays);
        cpConfigs.add(item);
        return id;
    }

    // Guilds (GuildEndpoints): a guild is guildId, guildName, guildNumber, headId, intro, exitFee.
    public final Map<Integer, Map<String, Object>> guilds = new LinkedHashMap<>();
    /** Each guild's members by user id: userId, role (1 the head), permitPrivateChat, joinTime. */
    public final Map<Integer, Map<Integer, Map<String, Object>>> guildMembers = new LinkedHashMap<>();
    /** Applications to join a guild: id, guildId, userId, status (0 waiting, 1 accepted, 2 refused), time. */
    public final List<Map<String, Object>> guildApplies = new ArrayList<>();
    /** Applications to create a guild: userId, guildName, intro, status (0 waiting). */
    public final List<Map<String, Object>> guildCreateApplies = new ArrayList<>();
    /** Guild notices: id, guildId, title, content, time. */
    public final List<Map<String, Object>> guildNotices = new ArrayList<>();
    /** Applications for a room category: guildId, userId, categoryId, status (0 waiting). */
    public final List<Map<String, Object>> guildCategoryApplies = new ArrayList<>();
    private int nextGuildId = 1;
    private int nextGuildApplyId = 1;

    /** Adds a guild headed by the user, leaving costs exitFee coins; returns its id. */
    public synchronized int addGuild(int headId, String name, int exitFee) {
        int id = nextGuildId++;
        Map<String, Object> guild = new LinkedHashMap<>();
        guild.put("guildId", id);
        guild.put("guildName", name);
        guild.put("guildNumber", 8000 + id);
        guild.put("headId", headId);
        guild.put("intro", "");
        guild.put("exitFee", exitFee);
        guilds.put(id, guild);
        guildMembers.put(id, new LinkedHashMap<>());
        addGuildMember(id, headId);
        guildMembers.get(id).get(headId).put("role", 1);
        return id;
    }

    /** Puts the user into the guild as a member. */
    public synchronized void addGuildMember(int guildId, int userId) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("userId", userId);
        member.put("role", 0);
        member.put("permitPrivateChat", 0);
        member.put("joinTime", System.currentTimeMillis() / 1000);
        guildMembers.get(guildId).put(userId, member);
    }

    /** The guild the user is in, or null. */
    public synchronized Integer guildOf(int userId) {
        for (Map.Entry<Integer, Map<Integer, Map<String, Object>>> entry : guildMembers.entrySet()) {
            if (entry.getValue().containsKey(userId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Records the user's application to join the guild; returns its id. */
    public synchronized int addGuildApply(int guildId, int userId) {
        Map<String, Object> apply = new LinkedHashMap<>();
        int id = nextGuildApplyId++;
        apply.put("id", id);
        apply.put("guildId", guildId);
        apply.put("userId", userId);
        apply.put("status", 0);
        apply.put("time", System.currentTimeMillis() / 1000);
        guildApplies.add(apply);
        return id;
    }

    /** Posts a notice in the guild; returns its id. */
    public synchronized int addGuildNotice(int guildId, String title, String content) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", guildNotices.size() + 1);
        notice.put("guildId", guildId);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("time", System.currentTimeMillis() / 1000);
        guildNotices.add(notice);
        return guildNotices.size();
    }

    // Decoration goods (ShopEndpoints): goodsId, goodsType (1 avatar frame, 2 entry banner, 3 chat bubble, 4 entry vehicle,
    // 5 mic halo), goodsName, goodsIcon, animationUrl, price (diamonds).
    public final Map<Integer, Map<String, Object>> goods = new LinkedHashMap<>();
    /** The goods each user owns, by user id. */
    public final Map<Integer, Set<Integer>> ownedGoods = new HashMap<>();
    /** The goods each user uses, by user id, then goods type. */
    public final Map<Integer, Map<Integer, Integer>> usedGoods = new HashMap<>();

    /**
     * The goods the user uses, as his IM profile's UserMall field (goods id to expiry in seconds, a
     * month on), which the rooms read when he enters.
     */
    public synchronized void publishUsedGoods(int userId) {
        com.google.gson.JsonObject mall = new com.google.gson.JsonObject();
        long expiry = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        usedGoods.getOrDefault(userId, Map.of()).values().forEach(id -> mall.addProperty(String.valueOf(id), expiry));
        com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud.setCustom(String.valueOf(userId), "UserMall", mall.toString());
    }

    /** Puts decoration goods on sale; returns its id. */
    public synchronized int addGoods(int goodsType, String name, int price) {
        int id = goods.size() + 1;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", id);
        item.put("goodsType", goodsType);
        item.put("goodsName", name);
        item.put("goodsIcon", "");
        item.put("animationUrl", "");
        item.put("price", price);
        goods.put(id, item);
        return id;
    }

    /** COS objects (the object storage the uploads go to) by path "/cos/<bucket>/<key>": their bytes. */
    public final Map<String, byte[]> cosObjects = new HashMap<>();

    // Gifts in rooms (RoomGiftEndpoints): a reward takes the price times the receivers from the sender's balance,
    // records a gift per receiver, warms the room and tells the room (business type 9, then 18 for the heat).
    /** Gives the gift from sender to each receiver in the room; returns null when given, else the failure answer. */
    public synchronized Map<String, Object> rewardGift(int sender, int roomId, int giftId, List<Integer> receivers, boolean fromBag) {
        Map<String, Object> gift = null;
        for (Map<String, Object> g : gifts) {
            if (((Number) g.get("gift_id")).intValue() == giftId) {
                gift = g;
            }
        }
        if (gift == null) {
            return server.StarServer.fail(404, "礼物不存在");
        }
        Object noble = users.getOrDefault(sender, Map.of()).get("noble_level");
        if (((Number) gift.get("noble_level")).intValue() > (noble instanceof Number ? ((Number) noble).intValue() : 0)) {
            return server.StarServer.fail(5000, "开通贵族后才能赠送" + gift.get("name"));
        }
        if (receivers.isEmpty()) {
            return server.StarServer.fail(400, "请选择赠送对象");
        }
        int price = ((Number) gift.get("price")).intValue();
        int total = price * receivers.size();
        // A gift from the bag is one of those held per receiver; a bought one is paid from the balance.
        Map<Integer, Integer> bag = bagGifts.computeIfAbsent(sender, k -> new HashMap<>());
        if (fromBag && bag.getOrDefault(giftId, 0) < receivers.size()) {
            return server.StarServer.fail(400, "背包礼物不足");
        } else if (fromBag) {
            bag.merge(giftId, -receivers.size(), Integer::sum);
        } else if (balances.getOrDefault(sender, 0) < total) {
            return server.StarServer.fail(400, "钱包余额不足");
        } else {
            addBill(sender, "赠送" + gift.get("name") + " x" + receivers.size(), -total);
        }
        com.google.gson.JsonArray seats = new com.google.gson.JsonArray();
        for (int receiver : receivers) {
            addGiftRecord(roomId, sender, receiver, price);
            com.google.gson.JsonObject seat = new com.google.gson.JsonObject();
            seat.addProperty("to_user_id", receiver);
            seat.addProperty("to_nickname", String.valueOf(users.getOrDefault(receiver, Map.of()).getOrDefault("nickname", "")));
            seats.add(seat);
        }
        Map<String, Object> room = rooms.get(roomId);
        if (room == null) {
            return null;
        }
        Map<String, Object> from = users.getOrDefault(sender, Map.of());
        com.google.gson.JsonObject msg = new com.google.gson.JsonObject();
        msg.addProperty("gift_id", giftId);
        msg.addProperty("gift_name", String.valueOf(gift.get("name")));
        msg.addProperty("gift_img", String.valueOf(gift.getOrDefault("gift_img", "")));
        msg.addProperty("gift_price", price);
        if (gift.get("animation") != null) {
            msg.addProperty("gift_animation", String.valueOf(gift.get("animation")));
        }
        msg.addProperty("gift_number", 1);
        msg.addProperty("form_user_id", sender);
        msg.addProperty("form_nickname", String.valueOf(from.getOrDefault("nickname", "")));
        msg.addProperty("form_avatar", String.valueOf(from.getOrDefault("avatar", "")));
        msg.addProperty("room_id", roomId);
        msg.add("user_seat_list", seats);
        sendRoomSignal(roomId, 9, msg.toString(), sender);
        long heat = ((Number) room.getOrDefault("heat_value", 0)).longValue() + total;
        room.put("heat_value", heat);
        sendRoomSignal(roomId, 18, "{\"heat_value\":" + heat + "}");
        return null;
    }

    /** Each user's score in the room: the value of the gifts he received there since his score was last cleared. */
    public synchronized Map<String, String> seatScores(int roomId) {
        Map<Integer, Long> clears = seatScoreClears.getOrDefault(roomId, Map.of());
        Map<String, Long> scores = new LinkedHashMap<>();
        for (Map<String, Object> record : giftRecords) {
            int receiver = ((Number) record.get("receiver_id")).intValue();
            if (((Number) record.get("room_id")).intValue() == roomId
                    && ((Number) record.get("time")).longValue() >= clears.getOrDefault(receiver, 0L)) {
                scores.merge(String.valueOf(receiver), ((Number) record.get("value")).longValue(), Long::sum);
            }
        }
        Map<String, String> answer = new LinkedHashMap<>();
        scores.forEach((user, score) -> answer.put(user, String.valueOf(score)));
        return answer;
    }

    // The backpack (BackpackEndpoints): gifts, fragments (items) and gift boxes.
    /** Gifts in each user's backpack: user id, then gift id (of the gift panel's gifts) to count. */
    public final Map<Integer, Map<Integer, Integer>> bagGifts = new HashMap<>();
    /** Fragments by item id: item_id, item_name, item_img, item_price, exchange_gift_id and exchange_number (that many
     *  merge into one of the gift), break_gift_id and break_num (one breaks into that many of the gift). */
    public final Map<Integer, Map<String, Object>> items = new LinkedHashMap<>();
    /** Fragments in each user's backpack: user id, then item id to count. */
    public final Map<Integer, Map<Integer, Integer>> bagItems = new HashMap<>();
    /** Gift boxes by id: id, name, img, category, price (diamonds an opening), desc, prizes (gift ids, drawn in turn). */
    public final Map<Integer, Map<String, Object>> boxes = new LinkedHashMap<>();
    /** Openings so far by box id, which picks the next prize. */
    public final Map<Integer, Integer> boxOpenings = new HashMap<>();

    /** Puts a gift box of the category in the shop; returns its id. */
    public synchronized int addBox(int category, String name, int price, List<Integer> prizes) {
        int id = boxes.size() + 1;
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("id", id);
        box.put("name", name);
        box.put("img", "");
        box.put("category", category);
        box.put("price", price);
        box.put("desc", "随机开出" + prizes.size() + "种礼物之一");
        box.put("prizes", new ArrayList<>(prizes));
        boxes.put(id, box);
        return id;
    }

    /** Defines a fragment: exchangeNumber of it merge into one gift mergeGiftId, one breaks into breakNum of gift breakGiftId. */
    public synchronized int addItem(String name, int price, int mergeGiftId, int exchangeNumber, int breakGiftId, int breakNum) {
        int id = items.size() + 1;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("item_id", id);
        item.put("item_name", name);
        item.put("item_img", "");
        item.put("item_price", price);
        item.put("exchange_gift_id", mergeGiftId);
        item.put("exchange_number", exchangeNumber);
        item.put("break_gift_id", breakGiftId);
        item.put("break_num", breakNum);
        items.put(id, item);
        return id;
    }
}
