/*
 * Every subclass checks threads against the one scheduler of the shared container. The initialized
 * flag starts false, and only initialize() sets it.
 */
package app.measurement;

/**
 * Base of the measurement container's components. It holds the container under both names its callers read
 * (app and impl) and runs the thread and initialization checks.
 */
public abstract class ServiceHolder {
    public final AppMeasurementImpl app;
    public final AppMeasurementImpl impl;
    public final AppMeasurementImpl measurement;
    /**
     * While this is false, checkInitialized throws IllegalStateException. For example,
     * assertActive fails on a component whose initialize() was never called.
     */
    public boolean initialized;

    public ServiceHolder(AppMeasurementImpl app) {
        this.app = app;
        this.impl = app;
        this.measurement = app;
    }

    public final void initialize() {
        this.initialized = true;
    }

    public final void checkThread() {
        app.scheduler.checkThread();
    }

    public final void verifyOnWorker() {
        app.scheduler.checkThread();
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
