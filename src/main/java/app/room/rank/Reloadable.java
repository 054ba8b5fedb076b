/*
 * A one-method contract for types that can reload their content with no arguments.
 */
package app.room.rank;

public interface Reloadable {
    void reload();
}
