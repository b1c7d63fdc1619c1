/*
 * Lazily reads one string from a PreferenceStore's shared preferences and caches it. getValue
 * loads once and returns null when the key is absent. setValue writes through
 * SharedPreferences.apply, which does not wait for the disk write, and updates the cache right
 * away.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceString {

    public final String key;
    public boolean loaded;
    public final PreferenceStore preferenceStore;
    public String value;

    public PreferenceString(PreferenceStore preference, String key) {
        preferenceStore = preference;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if(!loaded) {
            // loaded is set before the read, so a null result is cached too and never re-read.
            loaded = true;
            value = preferenceStore.getPreferences().getString(key, null);
        }
        return value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        this.value = value;
    }
}
