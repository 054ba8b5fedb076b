/*
 * Holds a public RoomApiService field and returns it from getApi.
 */
package app.room.roombase;

import core.BaseModule;
import app.room.api.RoomApiService;

public final class ApiViewModel extends BaseModule {
    public RoomApiService api;

    public final RoomApiService getApi() {
        return this.api;
    }
}
