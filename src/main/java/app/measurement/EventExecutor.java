/*
 * Wraps a Handler on one looper as the measurement worker: post queues a task, call runs one and
 * waits for its result, and the check methods throw IllegalStateException on any other thread.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The measurement worker: runs tasks on one looper and checks that calls come from it.
 */
public final class EventExecutor {
    public final Handler handler;

    public EventExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    /**
     * Compares looper identity, so this is true only on the thread that runs that looper.
     */
    public boolean isWorkerThread() {
        return Looper.myLooper() == handler.getLooper();
    }

    public void checkThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkOnWorkerThread() {
        checkThread();
    }

    public void verifyOnWorker() {
        checkThread();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs the call on the worker and waits for its result. */
    public Object call(Callable callable) throws Exception {
        // Running inline avoids the worker blocking while it waits for a task that only it can
        // run.
        if (isWorkerThread()) {
            return callable.call();
        }
        FutureTask task = new FutureTask(callable);
        post(task);
        // Throws TimeoutException after 30 seconds; an exception from the callable arrives wrapped
        // in ExecutionException.
        return task.get(30, TimeUnit.SECONDS);
    }
}
