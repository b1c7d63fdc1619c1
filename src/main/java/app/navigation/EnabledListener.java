/*
 * Callback passed the new value of a boolean enabled flag.
 */
package app.navigation;

public interface EnabledListener {
    void onEnabledChanged(boolean enabled);
}
