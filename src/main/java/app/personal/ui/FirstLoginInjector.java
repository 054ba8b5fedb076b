/*
 * Injection call that FirstLoginInjectionListener invokes on the generated activity component.
 */
package app.personal.ui;

public interface FirstLoginInjector {
    void injectFirstLogin();
}
