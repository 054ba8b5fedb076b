/*
 * Single-method interface whose inject call takes no arguments and returns nothing.
 */
package app.mine.callbacks;

public interface SecureInjector {
    void inject();
}
