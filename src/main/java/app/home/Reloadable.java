/*
 * Declares one callback, onRetry, which takes no arguments and returns nothing.
 */
package app.home;

public interface Reloadable {
    void onRetry();
}
