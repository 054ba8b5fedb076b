package event;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

/** A user's entry banner to show in the room. */
public final class EnterRoomEvent {
    public final String url;
    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public EnterRoomEvent(String url, TRTCVoiceRoomDef.UserInfo userInfo) {
        this.url = url;
        this.userInfo = userInfo;
    }
}
