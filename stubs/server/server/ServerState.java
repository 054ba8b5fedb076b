package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The server stand-in's data: the app config, app versions, users and their sessions. */
public final class ServerState {
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> versions = new HashMap<>();
    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    /** While set, every request is answered 503, as by a server that is down. */
    public volatile boolean down;
    /** Rooms by id: room_id, room_name, owner_id and the other fields the room lists show. */
    public final Map<Integer, Map<String, Object>> rooms = new LinkedHashMap<>();
    /** Blocked users of each user, in the order they were blocked. */
    public final Map<Integer, java.util.List<Integer>> blacklists = new HashMap<>();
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
        user.put("identity_verified", 1);
        user.put("spending", 0L);
        user.put("income", 0L);
        user.put("diamonds", 0L);
        user.put("noble_grade", 0);
        users.put(id, user);
        return id;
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
        room.put("room_name", name);
        room.put("owner_id", ownerId);
        rooms.put(id, room);
        return id;
    }

    /** Puts blocked on user's block list. */
    public void block(int user, int blocked) {
        blacklists.computeIfAbsent(user, k -> new java.util.ArrayList<>()).add(blocked);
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
}
