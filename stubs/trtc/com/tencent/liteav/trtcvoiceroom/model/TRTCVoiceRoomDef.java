// Stand-in for Tencent TRTC voice room (com.tencent.liteav.trtcvoiceroom, not served): only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.HashMap;

public class TRTCVoiceRoomDef {
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public int userLevel;
        /** 1 male, 2 female, 0 unknown. */
        public int gender;
        /** IM custom profile fields (UserNum, UserMall, profile, level ...), as bytes. */
        public HashMap<String, byte[]> customInfo = new HashMap<>();

        @Override
        public String toString() {
            return "UserInfo{" + userId + ", " + userName + "}";
        }
    }

    /** One seat: status 0 unused, 1 used, 2 closed; mute set by the owner. */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;
        public int status;
        public boolean mute;
        public String userId;

        SeatInfo copy() {
            SeatInfo c = new SeatInfo();
            c.status = status;
            c.mute = mute;
            c.userId = userId;
            return c;
        }
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public int memberCount;
    }
}
