// Stand-in for an unidentified library's shared task scheduler (not served): one scheduled executor.
package scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });
}
