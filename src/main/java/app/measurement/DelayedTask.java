/*
 * Base for work posted after a delay on a main-looper handler shared by every subclass. Subclasses
 * supply execute(), and callers use scheduleAfter and cancel. Each scheduleAfter cancels first, so
 * a new post replaces any earlier one.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedTask {
    /**
     * Set to 0 by cancel, and set to the clock time by scheduleAfter before posting, even when the
     * post then fails.
     */
    public volatile long lastScheduledTime;
    public final tasks.DispatchRunnable runnable;
    public final TaskScheduler service;
    public static volatile com.google.android.gms.internal.measurement.s0_2 sHandler;

    public DelayedTask(TaskScheduler service) {
        Preconditions.checkNotNull(service);
        this.service = service;
        this.runnable = new tasks.DispatchRunnable(this, 1, service);
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public abstract void execute();

    // one handler on the main looper, created lazily and shared by all tasks
    public final Handler getHandler() {
        if (sHandler != null) {
            return sHandler;
        }
        // The second null check under the class lock keeps two first-time callers from each
        // building a handler.
        synchronized (DelayedTask.class) {
            if (sHandler == null) {
                sHandler = new com.google.android.gms.internal.measurement.s0_2(this.service.getContext().getMainLooper());
            }
            return sHandler;
        }
    }

    public final void scheduleAfter(long delayMillis) {
        cancel();
        // Example: scheduleAfter(5000) at clock time 1000000 stores 1000000 and posts for five
        // seconds, while a negative delay only cancels and leaves 0.
        if (delayMillis >= 0) {
            this.lastScheduledTime = this.service.clock().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, delayMillis)) {
                this.service.getLogger().error.log(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }
}
