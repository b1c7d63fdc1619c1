/*
 * Component whose initialize() may succeed once, counting created and initialized components on
 * the shared service, with checkInitialized guarding later calls.
 */
package app.measurement;

public abstract class InitializableComponent extends ServiceComponentBase {
    public boolean initialized;

    public InitializableComponent(AppMeasurementService service) {
        super(service);
        appService.createdComponents++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        appService.initializedComponents++;
        // The flag and counter change only after onInitialize returns, and its result is ignored;
        // if it throws, initialize can be called again.
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
