/*
 * Declares one no-argument reload() operation for implementers to provide.
 */
package app.room.rank;

public interface Reloadable2 {
    void reload();
}
