/*
 * Logs the result of a voice-room action callback as the code followed by the message, joined by a
 * space.
 */
package app.room.gift;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class ActionCallbackLogger implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int i10, String str) {
        LogUtils.d(i10 + " " + str);
    }
}
