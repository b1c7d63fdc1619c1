/*
 * Service component with no behavior beyond the base class constructor.
 */
package app.measurement;

public final class LifecycleComponent extends ServiceComponentBase {
    public LifecycleComponent(AppMeasurementService service) {
        super(service);
    }
}
