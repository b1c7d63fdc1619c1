/*
 * Immutable event value holding a name, a parameter bundle, an origin and a timestamp as passed
 * in; nothing here validates them.
 */
package app.measurement;

/**
 * An event: name, parameters, origin and time. A screen is described the same way: its name, its class as
 * the origin, and no parameters.
 */
public final class EventParams {
    public final String name;
    public final EventParamBundle params;
    public final String origin;
    public final long timestamp;

    public EventParams(String name, EventParamBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * The timestamp is left out of the text.
     */
    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
