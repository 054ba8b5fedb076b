/*
 * A one-method contract for types that can run a load taking no arguments.
 */
package app.room.rank;

public interface Loadable {
    void load();
}
