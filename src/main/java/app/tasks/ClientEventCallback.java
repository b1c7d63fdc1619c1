package app.tasks;

/**
 * Told when a client finishes signing in.
 */
public interface ClientEventCallback {
}
