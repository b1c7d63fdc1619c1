/*
 * Keeps one boolean preference behind a lazy cache.
 */
package app.measurement;

/**
 * A boolean entry of a preference store, cached after the first read.
 */
public final class PreferenceBoolean {
    public final PreferenceStore preferenceStore;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public PreferenceBoolean(PreferenceStore preferenceStore, String key, boolean defaultValue) {
        this.preferenceStore = preferenceStore;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        // The first get reads the stored value, or defaultValue when the key is missing; later
        // calls return the cache without reading again.
        if (!loaded) {
            loaded = true;
            value = preferenceStore.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    public void set(boolean value) {
        // apply writes in the background, but the cache is set right away, so get returns the new
        // value at once.
        preferenceStore.getPreferences().edit().putBoolean(key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
