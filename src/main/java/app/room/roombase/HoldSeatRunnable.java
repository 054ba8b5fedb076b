/*
 * Runs after room entry. It asks RoomManager's shared instance whether the user is on a seat, and
 * if not, logs and calls enterSeat with index 0 on the host's voice room.
 */
package app.room.roombase;

import app.room.gift.RoomManager;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

public final class HoldSeatRunnable implements Runnable {
    public final GuestRoomFragment host;

    public HoldSeatRunnable(GuestRoomFragment guestRoomFragment) {
        this.host = guestRoomFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = GuestRoomFragment.unusedZero;
        PartyRoomFragment partyRoomFragment = this.host;
        // Seat 0 is requested only when isSelfOnSeat is false, so a user who is already seated is
        // left where they are.
        if (!RoomManager.instanceHolder.getInstance().isSelfOnSeat()) {
            LogUtils.d("progressHoldSeat");
            partyRoomFragment.getVoiceRoom().enterSeat(0, new callback.EmptyActionCallback());
        }
    }
}
