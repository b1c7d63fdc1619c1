package app.measurement;

/**
 * The engine's config, under the name its event path reads it by.
 */
public final class EventHelper2 extends EventHelper {
    public EventHelper2(AppMeasurementService engine) {
        super(engine);
    }
}
