/*
 * Single injection call that ProfileInjectionListener invokes on the generated activity component.
 */
package app.personal.ui;

public interface ActivityInjector {
    void injectActivity();
}
