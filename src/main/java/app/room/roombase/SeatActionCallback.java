/*
 * Voice room action callback. For any result code, it logs the code and message under the tag
 * RoomBaseFragment, then launches a SeatCallbackJob on the host's view model with the stored seat
 * index. Success and failure follow the same path.
 */
package app.room.roombase;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import coroutine.CoroutineLauncher;

public final class SeatActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PartyRoomFragment host;
    public final int index;

    public SeatActionCallback(PartyRoomFragment partyRoomFragment, int i) {
        this.host = partyRoomFragment;
        this.index = i;
    }

    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public final void onCallback(int i, String str) {
        int i2 = PartyRoomFragment.mallHandlerB;
        PartyRoomFragment partyRoomFragment = this.host;
        // A code of 0 with message ok is logged as "0 ok".
        LogUtils.i("RoomBaseFragment", i + " " + str);
        RoomBaseViewModel viewModel = partyRoomFragment.getViewModel();
        CoroutineLauncher.launch(viewModel, new SeatCallbackJob(viewModel, this.index, null));
    }
}
