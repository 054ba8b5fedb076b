/*
 * Single-method contract for anything that can be asked to refresh itself.
 */
package app.mine.callbacks;

public interface Refreshable {
    void refresh();
}
