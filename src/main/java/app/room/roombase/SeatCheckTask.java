package app.room.roombase;

import app.room.gift.RoomManager;

public final class SeatCheckTask implements Runnable {
    /**
     * Runs once, 500 ms after VoiceRoomFragment.onCreate; does nothing if the user holds no seat.
     */
    @Override
    public final void run() {
        int defaultRoomId = VoiceRoomFragment.DEFAULT_ROOM_ID;
        RoomManager.InstanceProvider holder = RoomManager.instanceHolder;
        // A user already on a seat is switched to the anchor role.
        if (holder.getInstance().isSelfOnSeat()) {
            com.blankj.utilcode.util.LogUtils.d("userOnSeat");
            holder.getInstance().switchToAnchorRole();
        }
    }
}
