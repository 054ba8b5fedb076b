// Stand-in for Tencent TRTC voice room (com.tencent.liteav.trtcvoiceroom, not served): only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public class TRTCVoiceRoomCallback {
    /** Result of an action: code 0 is success. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
