/*
 * Converts between Bundles and the maps and events that the event-editing runtime uses.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EesEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversions between events and the event-editing runtime's form.
 */
public final class EventUtils {
    /** The bundle's values by name; nested bundles become maps when nested is set. */
    public static HashMap bundleToMap(Bundle bundle, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // With nested false an inner Bundle stays a Bundle; with nested true, {"a":
            // Bundle{"b": 1}} becomes {"a": {"b": 1}}.
            map.put(key, nested && value instanceof Bundle ? bundleToMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static EventParams toEvent(EesEvent event) {
        Bundle bundle = new Bundle();
        // Strings stay strings, Long and Integer become long, and other numbers such as Float or
        // Double become double; any other value, such as a boolean or null, is dropped. The origin
        // is always "app".
        for (Map.Entry<String, Object> entry : event.params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            }
        }
        return new EventParams(event.name, new EventParamBundle(bundle), "app", event.timestamp);
    }
}
