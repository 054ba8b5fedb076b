package app.room.gift;

import android.util.Log;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The voice room's answer to RoomManager.enterRoom: on success the manager is in the room; the code, message
 * and room state go on to the caller either way.
 */
public final class EnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomManager manager;
    public final Function3<? super Integer, ? super String, ? super RoomManager.RoomState, Unit> serverResponse;

    public EnterRoomCallback(RoomManager manager,
            Function3<? super Integer, ? super String, ? super RoomManager.RoomState, Unit> serverResponse) {
        this.manager = manager;
        this.serverResponse = serverResponse;
    }

    @Override
    public void onCallback(int code, String msg) {
        Log.d("RoomManager", "enterTRTCRoom " + code + " " + msg);
        if (code == 0) {
            manager.inRoom = true;
            manager.joined = true;
        } else {
            manager.roomState.roomId = -1;
        }
        serverResponse.invoke(code, msg, manager.roomState);
    }
}
