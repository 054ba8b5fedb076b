/*
 * Declares one no-argument, no-result callback, inject6, for implementers to define.
 */
package app.mine;

public interface Injectable {
    void inject6();
}
