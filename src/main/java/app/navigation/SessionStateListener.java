/*
 * Callback that receives the new SessionState, either STARTED or STOPPED.
 */
package app.navigation;

public interface SessionStateListener {
    void onSessionStateChanged(SessionState state);
}
