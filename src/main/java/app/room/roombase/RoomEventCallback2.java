/*
 * Callback interface with one method, onRoomEvent, which takes no arguments and returns nothing.
 */
package app.room.roombase;

public interface RoomEventCallback2 {

    void onRoomEvent();
}
