/*
 * Immutable record whose fields are fixed at construction. getValue hands back the stored Object
 * without any conversion.
 */
package app.measurement;

/**
 * A user property: when it was set, its value, name and origin. A null value marks it cleared.
 */
public final class UserAttribute {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }

    public Object getValue() {
        return value;
    }
}
