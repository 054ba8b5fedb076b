// Stand-in for Tencent TRTC voice room's TRTC service (com.tencent.liteav.trtcvoiceroom, not served): the
// audio role of the local user.
package com.tencent.liteav.trtcvoiceroom.model.impl.trtc;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

public class VoiceRoomTRTCService {
    /** True once switched to the anchor (speaking) role. */
    public boolean anchor;

    public void switchToAnchor(TXCallback callback) {
        anchor = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(0, "switch to anchor"));
        }
    }

    /** Drops the callbacks the service holds (the app calls it when the room goes to the float window). */
    public void releaseCallBack() {
    }
}
