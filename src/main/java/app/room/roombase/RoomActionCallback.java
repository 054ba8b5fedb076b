/*
 * Result callback for a voice-room seat action started from a RoomBaseFragment. It logs the code
 * and message as an error. It then launches a SeatCallbackJob on the fragment's view model for the
 * stored seat number.
 */
package app.room.roombase;

import coroutine.CoroutineLauncher;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RoomActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int seatIndex;

    public RoomActionCallback(RoomBaseFragment fragment, int seatIndex) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The code is never inspected, so a successful result is also logged as an error before
        // the job starts.
        LogUtils.e("RoomBaseFragment", String.valueOf(code) + " " + message);
        RoomBaseViewModel vm = owner.getViewModel();
        CoroutineLauncher.launch(vm, new SeatCallbackJob(vm, this.seatIndex, null));
    }
}
