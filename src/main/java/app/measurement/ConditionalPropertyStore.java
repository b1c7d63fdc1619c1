/*
 * Keeps every app's conditional user properties in one list in insertion order. put goes through
 * remove, so while entries arrive only through put, each app holds at most one property per name.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stored conditional user properties of every app.
 */
public final class ConditionalPropertyStore {
    private final List<ConditionalUserProperty> properties = new ArrayList<>();

    /** Replaces the app's property of the same name. */
    public void put(ConditionalUserProperty property) {
        // Removing first keeps one entry per app and name; the new property goes to the end of the
        // list.
        remove(property.appId, property.attribute.name);
        properties.add(property);
    }

    /**
     * Returns the first entry matching both app id and name, or null; TextUtils.equals treats two
     * nulls as equal.
     */
    public ConditionalUserProperty remove(String appId, String name) {
        for (Iterator<ConditionalUserProperty> it = properties.iterator(); it.hasNext(); ) {
            ConditionalUserProperty property = it.next();
            if (TextUtils.equals(property.appId, appId) && TextUtils.equals(property.attribute.name, name)) {
                it.remove();
                return property;
            }
        }
        return null;
    }

    /** The app's properties whose name starts with the prefix and, when an origin is given, of that origin. */
    public List<ConditionalUserProperty> queryConditionalProperties(String appId, String namePrefix, String origin) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        for (ConditionalUserProperty property : properties) {
            // A null or empty prefix or origin matches everything; prefix "ab" keeps "abc" but not
            // "xab". A property with a null origin never matches a given origin.
            if (TextUtils.equals(property.appId, appId)
                    && (TextUtils.isEmpty(namePrefix) || property.attribute.name.startsWith(namePrefix))
                    && (TextUtils.isEmpty(origin) || origin.equals(property.origin))) {
                result.add(property);
            }
        }
        return result;
    }
}
