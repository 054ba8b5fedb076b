// Stand-in for the Tencent cloud side of the TRTC voice room (IM groups, seats kept as group attributes, user
// profiles; not served). The app's server reaches it as it reaches Tencent's REST API: creating and dismissing
// a room's group, importing profiles, pushing custom room messages. Other users than the process's own are
// "remote" members: their actions are made here.
package com.tencent.liteav.trtcvoiceroom.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class VoiceRoomCloud {
    /** One room's group: its seats and its members. */
    public static final class Room {
        public final int roomId;
        public final String ownerId;
        public String name;
        public String cover;
        public final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
        /** Members in the room, in order of entry. */
        public final Set<String> members = new LinkedHashSet<>();
        /** Members whose microphone is open. */
        public final Set<String> micOpen = new LinkedHashSet<>();

        Room(int roomId, String ownerId, String name, String cover, int seatCount) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.name = name;
            this.cover = cover;
            for (int i = 0; i < seatCount; i++) {
                seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
        }

        public int seatOf(String userId) {
            for (int i = 0; i < seats.size(); i++) {
                if (userId != null && userId.equals(seats.get(i).userId)) {
                    return i;
                }
            }
            return -1;
        }

        List<TRTCVoiceRoomDef.SeatInfo> seatCopies() {
            List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
            for (TRTCVoiceRoomDef.SeatInfo s : seats) {
                list.add(s.copy());
            }
            return list;
        }
    }

    private static final Map<Integer, Room> rooms = new HashMap<>();
    private static final Map<String, TRTCVoiceRoomDef.UserInfo> profiles = new LinkedHashMap<>();
    /** The local clients (one per process in practice), by the user id they logged in with. */
    static final Map<String, TRTCVoiceRoom> clients = new HashMap<>();

    private VoiceRoomCloud() {
    }

    /** Creates the room's group with seatCount seats (seat 0 is the owner's). */
    public static synchronized Room createRoom(int roomId, String ownerId, String name, String cover, int seatCount) {
        Room room = new Room(roomId, ownerId, name, cover, seatCount);
        rooms.put(roomId, room);
        return room;
    }

    public static synchronized Room room(int roomId) {
        return rooms.get(roomId);
    }

    /** Dismisses the group: every member but the owner hears onRoomDestroy. */
    public static synchronized void destroyRoom(int roomId) {
        Room room = rooms.remove(roomId);
        if (room == null) {
            return;
        }
        for (String member : room.members) {
            if (!member.equals(room.ownerId)) {
                deliver(member, d -> d.onRoomDestroy(String.valueOf(roomId)));
            }
        }
        for (TRTCVoiceRoom client : clients.values()) {
            if (client.roomId == roomId) {
                client.roomId = -1;
            }
        }
    }

    /** Imports or updates a user's profile. */
    public static synchronized void setProfile(String userId, String name, String avatar) {
        TRTCVoiceRoomDef.UserInfo info = profiles.computeIfAbsent(userId, id -> new TRTCVoiceRoomDef.UserInfo());
        info.userId = userId;
        info.userName = name;
        info.userAvatar = avatar;
    }

    /** Sets one of a user's custom profile fields (UserNum, UserMall ...), kept as bytes as the IM SDK does. */
    public static synchronized void setCustom(String userId, String key, String value) {
        TRTCVoiceRoomDef.UserInfo info = profiles.computeIfAbsent(userId, id -> new TRTCVoiceRoomDef.UserInfo());
        info.customInfo.put(key, value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static synchronized void clear() {
        rooms.clear();
        profiles.clear();
        clients.clear();
    }

    static synchronized List<TRTCVoiceRoomDef.UserInfo> profilesOf(List<String> userIds) {
        List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
        for (String id : userIds) {
            list.add(profileOf(id));
        }
        return list;
    }

    public static synchronized TRTCVoiceRoomDef.UserInfo profileOf(String id) {
        TRTCVoiceRoomDef.UserInfo known = profiles.get(id);
        TRTCVoiceRoomDef.UserInfo copy = new TRTCVoiceRoomDef.UserInfo();
        copy.userId = id;
        if (known != null) {
            copy.userName = known.userName;
            copy.userAvatar = known.userAvatar;
            copy.userLevel = known.userLevel;
            copy.customInfo.putAll(known.customInfo);
        }
        return copy;
    }

    // ---- member actions (the local client's, or a remote user's) ----

    static synchronized int enter(int roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return -1;
        }
        if (room.members.add(userId)) {
            TRTCVoiceRoomDef.UserInfo info = profileOf(userId);
            others(room, userId, d -> d.onAudienceEnter(info));
        }
        if (userId.equals(room.ownerId) && room.seatOf(userId) < 0 && !room.seats.isEmpty()
                && room.seats.get(0).userId == null) {
            takeSeat(room, 0, userId);
        }
        return 0;
    }

    static synchronized void exit(int roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null || !room.members.remove(userId)) {
            return;
        }
        int seat = room.seatOf(userId);
        if (seat >= 0) {
            freeSeat(room, seat);
        }
        room.micOpen.remove(userId);
        TRTCVoiceRoomDef.UserInfo info = profileOf(userId);
        others(room, userId, d -> d.onAudienceExit(info));
    }

    /** Takes seat index; 0 on success, else an error code. */
    static synchronized int enterSeat(int roomId, String userId, int index) {
        Room room = rooms.get(roomId);
        if (room == null || !room.members.contains(userId)) {
            return -1;
        }
        if (index < 0 || index >= room.seats.size()) {
            return -2;
        }
        TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE || seat.userId != null) {
            return -3;
        }
        if (index == 0 && !userId.equals(room.ownerId)) {
            // Seat 0 is the owner's (the host seat).
            return -5;
        }
        if (room.seatOf(userId) >= 0) {
            return -4;
        }
        takeSeat(room, index, userId);
        return 0;
    }

    static synchronized int leaveSeat(int roomId, String userId) {
        Room room = rooms.get(roomId);
        int seat = room == null ? -1 : room.seatOf(userId);
        if (seat < 0) {
            return -1;
        }
        freeSeat(room, seat);
        return 0;
    }

    /** Frees seat index of the room for its owner or an admin (the IM group's kick); 0 on success. */
    static synchronized int kickSeat(int roomId, int index) {
        Room room = rooms.get(roomId);
        if (room == null || index < 0 || index >= room.seats.size() || room.seats.get(index).userId == null) {
            return -1;
        }
        room.micOpen.remove(room.seats.get(index).userId);
        freeSeat(room, index);
        return 0;
    }

    static synchronized int moveSeat(int roomId, String userId, int index) {
        Room room = rooms.get(roomId);
        int from = room == null ? -1 : room.seatOf(userId);
        if (from < 0) {
            return -1;
        }
        if (index < 0 || index >= room.seats.size() || room.seats.get(index).userId != null
                || room.seats.get(index).status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) {
            return -3;
        }
        if (index == 0 && !userId.equals(room.ownerId)) {
            return -5;
        }
        room.seats.get(from).userId = null;
        room.seats.get(from).status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        TRTCVoiceRoomDef.UserInfo info = profileOf(userId);
        all(room, d -> d.onAnchorLeaveSeat(from, info));
        takeSeat(room, index, userId);
        return 0;
    }

    static synchronized void micChanged(int roomId, String userId, boolean mute) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        if (mute) {
            room.micOpen.remove(userId);
        } else {
            room.micOpen.add(userId);
        }
        others(room, userId, d -> d.onUserMicrophoneMute(userId, mute));
    }

    static synchronized void text(int roomId, String userId, String message) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        TRTCVoiceRoomDef.UserInfo info = profileOf(userId);
        others(room, userId, d -> d.onRecvRoomTextMsg(message, info));
    }

    /** A custom room message from userId (a member, or the server's admin account) to the room. */
    public static synchronized void custom(int roomId, String userId, String cmd, String message) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        TRTCVoiceRoomDef.UserInfo info = profileOf(userId);
        others(room, userId, d -> d.onRecvRoomCustomMsg(message, cmd, info));
    }

    // ---- what other users do, for the server stand-in and the tests ----

    public static void remoteEnter(int roomId, String userId) {
        enter(roomId, userId);
    }

    public static int remoteEnterSeat(int roomId, String userId, int index) {
        return enterSeat(roomId, userId, index);
    }

    public static void remoteText(int roomId, String userId, String message) {
        text(roomId, userId, message);
    }

    // ---- delivery ----

    private static void takeSeat(Room room, int index, String userId) {
        TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
        seat.userId = userId;
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
        List<TRTCVoiceRoomDef.SeatInfo> copies = room.seatCopies();
        TRTCVoiceRoomDef.UserInfo info = profileOf(userId);
        all(room, d -> d.onSeatListChange(copies));
        all(room, d -> d.onAnchorEnterSeat(index, info));
    }

    private static void freeSeat(Room room, int index) {
        TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
        TRTCVoiceRoomDef.UserInfo info = profileOf(seat.userId);
        seat.userId = null;
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        List<TRTCVoiceRoomDef.SeatInfo> copies = room.seatCopies();
        all(room, d -> d.onSeatListChange(copies));
        all(room, d -> d.onAnchorLeaveSeat(index, info));
    }

    static List<TRTCVoiceRoomDef.SeatInfo> seatsOf(int roomId) {
        synchronized (VoiceRoomCloud.class) {
            Room room = rooms.get(roomId);
            return room == null ? new ArrayList<>() : room.seatCopies();
        }
    }

    private static void all(Room room, Consumer<TRTCVoiceRoomDelegate> event) {
        for (String member : room.members) {
            deliver(member, event);
        }
    }

    private static void others(Room room, String except, Consumer<TRTCVoiceRoomDelegate> event) {
        for (String member : room.members) {
            if (!member.equals(except)) {
                deliver(member, event);
            }
        }
    }

    /** Calls the member's local client delegate back on the main thread, as the SDK does. */
    private static void deliver(String member, Consumer<TRTCVoiceRoomDelegate> event) {
        TRTCVoiceRoom client = clients.get(member);
        if (client == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCVoiceRoomDelegate delegate = client.delegate;
            if (delegate != null) {
                event.accept(delegate);
            }
        });
    }
}
