/*
 * Keeps a Bundle in one string preference as JSON and rebuilds it on each read. get() parses the
 * stored array into a new Bundle and yields an empty one on any parse error. set(Bundle) replaces
 * the whole stored list with the bundle's current keys, so the two calls round-trip String, Long
 * and Double values.
 */
package app.measurement;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A Bundle entry of a preference store holding String, Long and Double values, kept as a JSON list of
 * [key, type, value] triples.
 */
public final class PreferenceBundle {
    public final PreferenceStore preferenceStore;
    public final String key;

    public PreferenceBundle(PreferenceStore preferenceStore, String key) {
        this.preferenceStore = preferenceStore;
        this.key = key;
    }

    /** A fresh copy of the stored bundle; empty when nothing or nothing readable is stored. */
    public Bundle get() {
        Bundle bundle = new Bundle();
        String stored = preferenceStore.getPreferences().getString(key, null);
        if (stored == null) {
            return bundle;
        }
        try {
            JSONArray entries = new JSONArray(stored);
            for (int i = 0; i < entries.length(); i++) {
                JSONArray entry = entries.getJSONArray(i);
                String name = entry.getString(0);
                // The type letter picks the typed put, and any letter other than l or d falls to
                // putString. For example, ["count","l","3"] puts long 3, because getLong also
                // parses a numeric string.
                switch (entry.getString(1)) {
                    case "l":
                        bundle.putLong(name, entry.getLong(2));
                        break;
                    case "d":
                        bundle.putDouble(name, entry.getDouble(2));
                        break;
                    default:
                        bundle.putString(name, entry.getString(2));
                }
            }
        } catch (JSONException e) {
            // One malformed entry discards the whole bundle, not just that entry, so a caller
            // never gets a partly filled result.
            return new Bundle();
        }
        return bundle;
    }

    /**
     * Writes every key of the given bundle and drops any keys stored before, so an empty bundle
     * stores an empty array.
     */
    public void set(Bundle bundle) {
        JSONArray entries = new JSONArray();
        for (String name : bundle.keySet()) {
            Object value = bundle.get(name);
            // Only Long and Double keep their type. An Integer, a Boolean or any other value is
            // written as type s and comes back from get() as its String.valueOf text.
            String type = value instanceof Long ? "l" : value instanceof Double ? "d" : "s";
            entries.put(new JSONArray().put(name).put(type).put(String.valueOf(value)));
        }
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so a get() right after sees the new list.
        preferenceStore.getPreferences().edit().putString(key, entries.toString()).apply();
    }
}
