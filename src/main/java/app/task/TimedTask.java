package app.task;

import callbacks.Action;
import dispatch.TaskRunner;

/**
 * Runs its action on each runAndGetDelay call and always reports a delay of -1.
 */
public final class TimedTask extends Task {

    public final Action task;

    public TimedTask(TaskRunner.RunAction task, String name) {
        super(name, true);
        this.task = task;
    }

    @Override
    public final long runAndGetDelay() {
        task.invoke();
        return -1L;
    }
}
