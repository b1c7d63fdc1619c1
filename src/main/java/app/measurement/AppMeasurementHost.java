package app.measurement;

/**
 * The front-end measurement API object; its calls are queued as tasks that reach the container.
 */
public final class AppMeasurementHost extends ServiceHolder {
    public AppMeasurementHost(AppMeasurementImpl impl) {
        super(impl);
        initialize();
    }
}
