package app.measurement;

/**
 * Runs queued work on the runner's target.
 */
public final class ServiceRunnable implements Runnable {
    public final ServiceConnectionCallbacks runner;

    public ServiceRunnable(ServiceConnectionCallbacks runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.target.executeQueued();
    }
}
