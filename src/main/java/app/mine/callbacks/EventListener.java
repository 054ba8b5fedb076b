/*
 * Single-method callback interface for an event that carries no data.
 */
package app.mine.callbacks;

public interface EventListener {
    void onEvent();
}
