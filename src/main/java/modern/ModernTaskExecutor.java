/*
 * Hands every command to one shared cached pool, so execute returns at once and the command runs
 * later on a reused or new thread.
 */
package modern;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import executors.TaskExecutor;

/**
 * Runs tasks in parallel on a pool that grows as needed.
 */
public final class ModernTaskExecutor implements TaskExecutor {
    private final ExecutorService service = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
