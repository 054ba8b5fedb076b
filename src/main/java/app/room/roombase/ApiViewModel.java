package app.room.roombase;

import app.base.BaseModule;
import app.room.api.RoomApi;

public final class ApiViewModel extends BaseModule {
    public RoomApi api;

    /**
     * Returns the public api field with no check.
     */
    public final RoomApi getApi() {
        return this.api;
    }
}
