/*
 * Calls initialize() in its constructor, so its checkInitialized passes from creation on.
 */
package app.measurement;

/**
 * The container's session component: reads the current session from the measurement preferences.
 */
public final class SessionComponent extends ServiceHolder {
    public SessionComponent(AppMeasurementImpl impl) {
        super(impl);
        initialize();
    }
}
