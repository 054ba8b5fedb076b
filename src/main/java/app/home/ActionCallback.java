/*
 * Declares one callback, onRefresh, which takes no arguments and returns nothing.
 */
package app.home;

public interface ActionCallback {
    void onRefresh();
}
