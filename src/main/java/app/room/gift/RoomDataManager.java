package app.room.gift;

/**
 * The room module's data that is loaded again each time the app comes back to the front
 * (LoadRoomDataTask, started by RoomModuleInitializer on ResumeEvent). One per process.
 */
public final class RoomDataManager {
    public static final InstanceProvider instanceHolder = new InstanceProvider();

    /** When the data was last loaded (System.currentTimeMillis), 0 before the first load. */
    public volatile long loadedAt;

    public static final class InstanceProvider {
        private volatile RoomDataManager instance;

        public RoomDataManager getInstance() {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new RoomDataManager();
                    }
                }
            }
            return instance;
        }
    }
}
