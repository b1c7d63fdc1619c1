// Stand-in for an unidentified library's pool timed on a scheduler (not served): the scheduler and its time unit.
package timedpool;

import java.util.concurrent.TimeUnit;

import scheduler.TaskScheduler;

public final class ScheduledPool {
    public final TaskScheduler scheduler;
    public final TimeUnit unit;

    public ScheduledPool(TaskScheduler scheduler, TimeUnit unit) {
        this.scheduler = scheduler;
        this.unit = unit;
    }
}
