/*
 * Holds the session times as plain fields. Running the task resets both start and last to 0, so
 * zero in both means no session is in progress.
 */
package app.measurement;

/**
 * The current session's start and last-activity times, with the task that ends it.
 */
public final class SessionState {
    public final ActivityTracker tracker;
    public final DelayedTask task;
    public long start;
    public long last;

    public SessionState(ActivityTracker tracker) {
        this.tracker = tracker;
        this.task = new DelayedTask(tracker.app) {
            @Override
            public void execute() {
                start = 0L;
                last = 0L;
            }
        };
    }
}
