package event;

/** A user's entry animation to play over the room. */
public final class EnterRoomAnimEvent {
    public final String url;

    public EnterRoomAnimEvent(String url) {
        this.url = url;
    }
}
