/*
 * Callback with a single method, onDataReady, taking no arguments and returning nothing.
 */
package app.room.rank;

public interface RankDataCallback {
    void onDataReady();
}
