/*
 * Declares a single no-argument reload operation for implementers.
 */
package app.mine.shop;

public interface Reloadable {
    void reload();
}
