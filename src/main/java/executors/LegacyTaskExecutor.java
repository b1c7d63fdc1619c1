/*
 * Implements TaskExecutor with one worker from newSingleThreadExecutor. Tasks queue without limit
 * and run in submission order, and a task that throws has its worker replaced.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in order, on a single background thread.
 */
public final class LegacyTaskExecutor implements TaskExecutor {
    private final ExecutorService service = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        // Returns at once; the task runs later on the worker.
        service.execute(command);
    }
}
