package executors;

import java.util.concurrent.Executor;

/**
 * Runs submitted tasks off the caller's thread.
 */
public interface TaskExecutor extends Executor {
}
