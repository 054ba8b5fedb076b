/*
 * Declares a single no-argument reset operation for implementers.
 */
package app.mine.shop;

public interface Resettable {
    void reset();
}
