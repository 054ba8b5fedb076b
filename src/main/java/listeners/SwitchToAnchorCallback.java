package listeners;

import android.util.Log;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

/** Logs the result of switching the local user to the speaking role. */
public final class SwitchToAnchorCallback implements TXCallback {
    @Override
    public void onCallback(int code, String msg) {
        Log.d("RoomManager", "switchToAnchor " + code + " " + msg);
    }
}
