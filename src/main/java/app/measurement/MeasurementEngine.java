/*
 * Builds the engine and its service entry point; the helper is created after the superclass
 * constructor and is given this engine.
 */
package app.measurement;

/**
 * The measurement engine with its service-side entry point (the helper the client calls).
 */
public final class MeasurementEngine extends AppMeasurementService {
    public final ConditionalPropertyHelper helper;

    public MeasurementEngine(ApplicationContextHolder holder, AppMeasurementImpl impl) {
        super(holder, impl);
        this.helper = new ConditionalPropertyHelper(this);
    }
}
