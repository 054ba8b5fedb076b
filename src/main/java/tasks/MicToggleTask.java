package tasks;

import app.room.gift.RoomManager;
import app.room.gift.RoomEventListener;

/** A second after a mic toggle: reports the room state again, once the voice room has settled. */
public final class MicToggleTask implements Runnable {
    public final RoomManager manager;
    public final int kind;

    public MicToggleTask(RoomManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomEventListener listener = manager.roomListener;
        if (listener != null) {
            listener.onSeatEvent(manager.roomState);
        }
    }
}
