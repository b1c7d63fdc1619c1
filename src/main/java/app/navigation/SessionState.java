/*
 * The two session states, STARTED and STOPPED, passed to SessionStateListener.
 */
package app.navigation;

public enum SessionState {
    STARTED,
    STOPPED
}
