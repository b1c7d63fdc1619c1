/*
 * A ServiceHolder component that owns the session state, the session timer and a delayed task that
 * sets the stored session flag. The task is paired with this tracker, and the handler it provides
 * is kept in a field. AppMeasurementImpl calls initialize after building it.
 */
package app.measurement;

import android.os.Handler;

import androidx.core.util.Pair;

/**
 * Tracks activity resumes and pauses for the session.
 */
public final class ActivityTracker extends ServiceHolder {
    public final SessionState session;
    public final SessionTimer timer;
    /** The pause task, paired with the tracker whose handler it is posted on. */
    public final Pair pendingTask;
    public final Handler handler;

    public ActivityTracker(AppMeasurementImpl app) {
        super(app);
        session = new SessionState(this);
        timer = new SessionTimer(this);
        DelayedTask pauseTask = new DelayedTask(app) {
            @Override
            public void execute() {
                // Paused long enough: the next resume starts the session over.
                ActivityTracker.this.app.prefs.sessionFlag.set(true);
            }
        };
        pendingTask = new Pair(pauseTask, this);
        handler = pauseTask.getHandler();
    }
}
