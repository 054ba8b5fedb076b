package app.room.gift;

/** Re-entering the room already entered: reports its seats and state again to the listener. */
public final class DelayedRoomRunnable implements Runnable {
    public final RoomManager manager;

    public DelayedRoomRunnable(RoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RoomEventListener listener = manager.roomListener;
        if (listener != null) {
            listener.onSeatListUpdated(manager.seatList);
            listener.onSeatChanged(manager.selfSeat);
            listener.onSeatEvent(manager.roomState);
        }
    }
}
