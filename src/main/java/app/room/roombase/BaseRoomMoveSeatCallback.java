/*
 * Result callback for a seat move on the voice room, started from a BaseRoomFragment. It logs the
 * result code and message as an error. It then launches a SeatCallbackJob on the fragment's view
 * model for the seat number it was built with.
 */
package app.room.roombase;

import coroutine.CoroutineLauncher;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BaseRoomMoveSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final BaseRoomFragment owner;
    public final int seatIndex;

    public BaseRoomMoveSeatCallback(BaseRoomFragment owner, int seatIndex) {
        this.owner = owner;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onCallback(int code, String message) {
        BaseRoomFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The code is not checked, so this error log is written for every result, including
        // success.
        LogUtils.e("RoomBaseFragment", String.valueOf(code) + " " + message);
        RoomBaseViewModel vm = fragment.getViewModel();
        CoroutineLauncher.launch(vm, new SeatCallbackJob(vm, this.seatIndex, null));
    }
}
