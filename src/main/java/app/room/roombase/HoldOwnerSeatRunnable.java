package app.room.roombase;

import app.room.gift.RoomManager;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/**
 * Posted by the owner's screen once the room is entered: the owner takes the host seat (0) unless
 * already seated.
 */
public final class HoldOwnerSeatRunnable implements Runnable {
    public final RoomBaseFragment fragment;

    public HoldOwnerSeatRunnable(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!RoomManager.instanceHolder.getInstance().isSelfOnSeat()) {
            com.blankj.utilcode.util.LogUtils.d("progressHoldSeat");
            fragment.enterSeat(0);
        }
    }
}
