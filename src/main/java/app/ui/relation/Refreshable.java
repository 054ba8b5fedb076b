/*
 * Declares a single refresh action that takes no arguments and returns nothing.
 */
package app.ui.relation;

public interface Refreshable {
    void refresh();
}
