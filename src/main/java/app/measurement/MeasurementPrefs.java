package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement shared preferences and their typed entries.
 */
public final class MeasurementPrefs implements PreferenceStore {
    private final SharedPreferences preferences;
    public final PreferenceBoolean sessionFlag;
    public final PreferenceString storedLink;
    public final PreferenceLong storedLinkTime;

    public MeasurementPrefs(Context context) {
        preferences = context.getSharedPreferences("app.measurement.prefs", Context.MODE_PRIVATE);
        sessionFlag = new PreferenceBoolean(this, "session_flag", false);
        storedLink = new PreferenceString(this, "deferred_link");
        storedLinkTime = new PreferenceLong(this, "deferred_link_time", 0L);
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The string stored under the key, or the default when there is none. */
    public String fetch(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
