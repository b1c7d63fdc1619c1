/*
 * Callback for an event that carries no data, invoked through onEvent.
 */
package app.navigation;

public interface EventListener {
    void onEvent();
}
