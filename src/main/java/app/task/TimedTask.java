package app.task;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.Task;

/**
 * Runs its action on each runOnce call and always reports a delay of -1.
 */
public final class TimedTask extends Task {

    public final Function0 task;

    public TimedTask(Function0 task, String name) {
        super(name, true);
        this.task = task;
    }

    @Override
    public final long runOnce() {
        task.invoke();
        return -1L;
    }
}
