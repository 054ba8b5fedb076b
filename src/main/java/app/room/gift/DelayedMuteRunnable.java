/*
 * Applies one user's mute flag to the room manager's seats, then tells the manager's room listener
 * what changed.
 */
package app.room.gift;

import com.star.cosmo.room.bean.SeatBean;

import java.util.Objects;

/** Marks the seat of a user who turned his microphone on or off, and reports the seats. */
public final class DelayedMuteRunnable implements Runnable {
    public final RoomManager manager;
    public final String userId;
    public final boolean mute;

    public DelayedMuteRunnable(RoomManager manager, String userId, boolean mute) {
        this.manager = manager;
        this.userId = userId;
        this.mute = mute;
    }

    @Override
    public void run() {
        // The listener is read once; when it is null the seat flags still change but no one is
        // notified.
        RoomEventListener listener = manager.roomListener;
        // The own seat is checked first, and a match there updates only selfSeat and returns
        // without scanning seatList.
        if (Objects.equals(manager.selfSeat.getUserId(), userId)) {
            manager.selfSeat.setUserMute(mute);
            if (listener != null) {
                listener.onSeatChanged(manager.selfSeat);
            }
            return;
        }
        // Every seat with this user id is updated, and the whole list is reported even when none
        // matched.
        for (SeatBean seat : manager.seatList) {
            if (Objects.equals(seat.getUserId(), userId)) {
                seat.setUserMute(mute);
            }
        }
        if (listener != null) {
            listener.onSeatListUpdated(manager.seatList);
        }
    }
}
