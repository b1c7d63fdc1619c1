package app.measurement;

/**
 * The measurement container's configuration.
 */
public final class MeasurementConfig {
    /** Resets the session on every resume; off unless the container turns it on. */
    public boolean featureEnabled;

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    /** The flag's value for the app. */
    public long getLong(String appId, ConfigFlag flag) {
        return ((Number) flag.getValue(null)).longValue();
    }
}
