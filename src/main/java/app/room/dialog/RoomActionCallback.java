package app.room.dialog;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import app.room.gift.RoomManager;

/**
 * Descriptor 0 ignores the result. Any other value logs the code and message, then resets the room
 * state.
 */
public final class RoomActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final int descriptor;

    public RoomActionCallback(int i) {
        this.descriptor = i;
    }

    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public final void onCallback(int i, String str) {
        switch (this.descriptor) {
            case 0:
                return;
            default:
                int i2 = BaseRoomFragment.STABLE_FLAG;
                com.blankj.utilcode.util.LogUtils.e("RoomBaseFragment", i + " " + str);
                // Off the seat (onSeat 0) and mic closed (micState 3) are set whatever code i holds,
                // so success and failure leave the same state.
                RoomManager.instanceHolder.getInstance().roomState.onSeat = 0;
                RoomManager.instanceHolder.getInstance().roomState.micState = 3;
                return;
        }
    }
}
