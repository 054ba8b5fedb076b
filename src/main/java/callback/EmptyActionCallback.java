package callback;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/** A voice room action whose result is only logged (taking a seat from the room screen). */
public final class EmptyActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public void onCallback(int code, String msg) {
        LogUtils.d("EmptyActionCallback", code, msg);
    }
}
