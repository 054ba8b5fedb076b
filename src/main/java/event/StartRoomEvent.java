package event;

/** Go to another room (from the room drawer's list): its id. */
public final class StartRoomEvent {
    public final int roomId;

    public StartRoomEvent(int roomId) {
        this.roomId = roomId;
    }
}
