/*
 * Single-method callback interface for a refresh step with no arguments.
 */
package app.mine.callbacks;

public interface Refreshable2 {
    void refresh2();
}
