/*
 * Declares a single reload action that takes no arguments and returns nothing.
 */
package app.ui.relation;

public interface Reloadable {
    void reload();
}
