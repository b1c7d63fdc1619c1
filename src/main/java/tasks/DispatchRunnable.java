/*
 * Off the worker, run only reposts this same object; on the worker, a zero lastScheduledTime
 * counts as not scheduled, so clearing that time before the posting runs stops the task.
 */
package tasks;

import app.measurement.DelayedTask;
import app.measurement.TaskScheduler;

/**
 * The runnable a DelayedTask posts (kind 1). It moves to the measurement worker, and runs the task there only
 * while it is still scheduled.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final TaskScheduler service;

    public DispatchRunnable(Object owner, int kind, TaskScheduler service) {
        this.owner = owner;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.getScheduler().isWorkerThread()) {
            service.getScheduler().post(this);
            return;
        }
        DelayedTask task = (DelayedTask) owner;
        // The time is reset before execute, so a repeated run does nothing: with a time of 1500,
        // the first run executes and leaves 0, and a second run sees 0 and skips.
        boolean scheduled = task.lastScheduledTime != 0L;
        task.lastScheduledTime = 0L;
        if (scheduled) {
            task.execute();
        }
    }
}
