package tasks;

import app.room.gift.RoomManager;
import app.room.gift.RoomEventListener;

/** Half a second after someone enters: has the seat scores fetched again. */
public final class AudienceEnterTask implements Runnable {
    public final RoomManager manager;
    public final int kind;

    public AudienceEnterTask(RoomManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomEventListener listener = manager.roomListener;
        if (listener != null) {
            listener.onRefreshSeatScore();
        }
    }
}
