// Stand-in for Tencent TRTC voice room (com.tencent.liteav.trtcvoiceroom, not served): only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomDef {
    public static class UserInfo {
        public String userId;
        public String userAvatar;
    }

    public static class SeatInfo {
    }
}
