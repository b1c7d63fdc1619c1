/*
 * Subclasses decide which TaskExecutor to return; this abstract base holds no state.
 */
package factory;

import executors.TaskExecutor;

/**
 * Picks the executor that suits the running platform.
 */
public abstract class ExecutorFactory {
    public abstract TaskExecutor createExecutor();
}
