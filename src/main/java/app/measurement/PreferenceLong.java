/*
 * Reads a long preference once and serves later reads from its in-memory copy. set writes through
 * to the store and refreshes that copy.
 */
package app.measurement;

/**
 * A long entry of a preference store, cached after the first read.
 */
public final class PreferenceLong {
    public final PreferenceStore preferenceStore;
    public final String key;
    public final long defaultValue;
    /**
     * False until the first get or set. After that, writes to the same key made outside this
     * object aren't seen here.
     */
    public boolean loaded;
    public long value;

    public PreferenceLong(PreferenceStore preferenceStore, String key, long defaultValue) {
        this.preferenceStore = preferenceStore;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        if (!loaded) {
            loaded = true;
            value = preferenceStore.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    public void set(long value) {
        preferenceStore.getPreferences().edit().putLong(key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
