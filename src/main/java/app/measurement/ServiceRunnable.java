package app.measurement;

/**
 * Runs queued work on the runner's target; the flag is ignored.
 */
public final class ServiceRunnable implements Runnable {
    public final ServiceConnectionCallbacks runner;

    public ServiceRunnable(ServiceConnectionCallbacks runner, boolean flag) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.target.executeQueued();
    }
}
