/*
 * Opens the private preferences file "app.measurement.prefs" and exposes its entries as typed
 * objects bound to keys. The entries read and write through getPreferences. getConsent and
 * isSessionTimedOut derive consent and session state from the stored values.
 */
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
    public final PreferenceLong sessionId;
    /** When the session was last active. */
    public final PreferenceLong sessionTime;
    public final PreferenceBundle defaultEventParams;
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public MeasurementPrefs(Context context) {
        preferences = context.getSharedPreferences("app.measurement.prefs", Context.MODE_PRIVATE);
        sessionFlag = new PreferenceBoolean(this, "session_flag", false);
        storedLink = new PreferenceString(this, "deferred_link");
        storedLinkTime = new PreferenceLong(this, "deferred_link_time", 0L);
        sessionId = new PreferenceLong(this, "session_id", 0L);
        sessionTime = new PreferenceLong(this, "session_time", 0L);
        defaultEventParams = new PreferenceBundle(this, "default_event_parameters");
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The stored consent; unset types count as granted. */
    public ConsentSettings getConsent() {
        // With nothing stored, the default "G1" parses to all unset, so every type counts as
        // granted.
        return ConsentSettings.parse(fetch("consent_settings", "G1"));
    }

    public boolean isSessionTimedOut(long now) {
        // The gap must exceed 30 minutes: 1,800,000 ms since the last activity is not timed out,
        // but 1,800,001 ms is. With the default session time of 0, any current time above
        // 1,800,000 counts as timed out.
        return now - sessionTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    /** The string stored under the key, or the default when there is none. */
    public String fetch(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
