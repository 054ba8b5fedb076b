/*
 * A single-method contract for anything that can be told to refresh through refresh5.
 */
package app.home;

public interface Refreshable {
    void refresh5();
}
