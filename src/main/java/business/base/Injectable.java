/*
 * Exposes inject2, which InjectionListener calls once on the component an activity supplies.
 */
package business.base;

public interface Injectable {
    void inject2();
}
