package app.room.gift;

/**
 * The gift data holder the room module initialises on ResumeEvent ("GiftManager initGiftData",
 * run by the RoomMessageFragment coroutine). One per process.
 */
public final class EventTracker {
    public static final InstanceProvider instanceHolder = new InstanceProvider();

    /** When the gift data was last initialised (System.currentTimeMillis), 0 before. */
    public volatile long initialisedAt;

    public static final class InstanceProvider {
        private volatile EventTracker instance;

        public EventTracker getInstance() {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new EventTracker();
                    }
                }
            }
            return instance;
        }
    }
}
