/*
 * Supplies the SharedPreferences that PreferenceBundle and PreferenceLong look up whenever they
 * read or write.
 */
package app.measurement;

import android.content.SharedPreferences;

/**
 * Holder of the shared preferences that typed preference entries read and write.
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
