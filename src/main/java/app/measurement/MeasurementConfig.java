/*
 * Holds config values and flags; the app id parameters are ignored, so every app sees the same
 * values.
 */
package app.measurement;

/**
 * The measurement container's configuration.
 */
public final class MeasurementConfig {
    /** Config values by key; the same for every app here. getSessionId is on unless set otherwise. */
    public final java.util.Map<String, String> values = new java.util.HashMap<>();

    public MeasurementConfig() {
        values.put(SupplierRegistry.SESSION_ID_FLAG, "true");
    }

    public String getValue(String appId, String key) {
        return values.get(key);
    }

    public boolean isEnabled(String appId, String key) {
        // A missing key parses as false; only "true", in any letter case, enables.
        return Boolean.parseBoolean(getValue(appId, key));
    }

    /** The most default event parameters kept. */
    public int getMaxParameterCount() {
        return 25;
    }
    /** Resets the session on every resume; off unless the container turns it on. */
    public boolean featureEnabled;

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    /** The flag's value for the app. */
    public long getLong(String appId, ConfigFlag flag) {
        // The flag's value, read with a null argument, must be a Number, or the cast throws
        // ClassCastException.
        return ((Number) flag.getValue(null)).longValue();
    }
}
