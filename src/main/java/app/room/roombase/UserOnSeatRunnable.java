/*
 * Posted 500 ms after a room fragment is created. It asks RoomManager's shared instance whether
 * the user is on a seat, and only then logs and calls restoreSeatState. Otherwise it does nothing.
 */
package app.room.roombase;

import app.room.gift.RoomManager;
import com.blankj.utilcode.util.LogUtils;

public final class UserOnSeatRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        int i = com.star.cosmo.room.ui.roombase.BaseRoomFragment.STABLE_FLAG;
        RoomManager.InstanceProvider instanceProvider = RoomManager.instanceHolder;
        boolean onSeat = instanceProvider.getInstance().isSelfOnSeat();
        if (onSeat) {
            LogUtils.d("userOnSeat");
            instanceProvider.getInstance().restoreSeatState();
        }
    }
}
