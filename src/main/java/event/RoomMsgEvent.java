package event;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

/**
 * A room command message for the room screen: commandType 9 carries a sticker (content, its url)
 * that shows on the sender's seat.
 */
public final class RoomMsgEvent {
    public final int commandType;
    public final String content;
    public final TRTCVoiceRoomDef.UserInfo sender;

    public RoomMsgEvent(int commandType, String content, TRTCVoiceRoomDef.UserInfo sender) {
        this.commandType = commandType;
        this.content = content;
        this.sender = sender;
    }
}
