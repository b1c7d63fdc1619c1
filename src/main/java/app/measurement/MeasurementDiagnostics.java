/*
 * Validates event and parameter names and values, builds event and error bundles, and answers
 * remote receivers with a bundle that holds the result under "r". All the name checks go through
 * isValidName. buildEventParams and createEventParams copy their input, so the caller's bundle
 * never changes. Every reply goes through one helper that logs a RemoteException instead of
 * passing it on.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.a1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Event and parameter checks, and the bundles sent back to callers.
 */
public final class MeasurementDiagnostics {
    /** Names start with a letter and hold letters, digits and underscores, at most 40 of them. */
    public static boolean isValidName(String name) {
        // "purchase_1" passes, while "_ev" and "1st" fail on the first character and a
        // 41-character name fails on length.
        return name != null && name.length() <= 40 && name.matches("[A-Za-z][A-Za-z0-9_]*");
    }

    /** Answers the receiver with the event bundle bytes under "r" (null when there are none). */
    public void sendBytes(a1_2 receiver, byte[] bytes) {
        Bundle reply = new Bundle();
        reply.putByteArray("r", bytes);
        reply(receiver, reply);
    }

    /** Answers the receiver with the value under "r". */
    public void sendLong(a1_2 receiver, long value) {
        Bundle reply = new Bundle();
        reply.putLong("r", value);
        reply(receiver, reply);
    }

    /**
     * A failed reply is only logged under the "FA" tag, and the caller isn't told.
     */
    private static void reply(BundleReceiver receiver, Bundle reply) {
        try {
            receiver.P1(reply);
        } catch (RemoteException e) {
            Log.w("FA", "Error returning value to wrapper", e);
        }
    }

    public void returnList(BundleReceiver receiver, ArrayList<Bundle> list) {
        Bundle reply = new Bundle();
        reply.putParcelableArrayList("r", list);
        reply(receiver, reply);
    }

    /** Types that are reported as an error event when given as a parameter value. */
    public static boolean isReportableType(Object value) {
        return value instanceof android.os.Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** Reports an "_err" event with the error code, the parameter name ("_ev") and the value length ("_el"). */
    public static void reportError(app.common.ErrorReporter reporter, String appId, int code, String paramName, String value, int length) {
        Bundle params = new Bundle();
        // The code is always present; _ev and _el are added only when they carry something.
        params.putLong("_err", code);
        if (!TextUtils.isEmpty(paramName)) {
            params.putString("_ev", paramName);
        }
        // length is reported as given, not taken from value: value "" with length 0 adds no _el,
        // while value "x" with length 0 adds _el 0.
        if (!TextUtils.isEmpty(value) || length != 0) {
            params.putLong("_el", length);
        }
        reporter.report(appId, "_err", params);
    }

    public static boolean isInvalidParamName(String name) {
        return !isValidName(name);
    }

    /** Longs and doubles are valid; strings only up to maxLength characters. */
    public boolean isValidValue(String type, String name, int maxLength, Object value) {
        if (value instanceof Long || value instanceof Double) {
            return true;
        }
        // Length is counted in code points, so a character outside the Basic Multilingual Plane
        // counts once; null and any other type are invalid.
        return value instanceof String && ((String) value).codePointCount(0, ((String) value).length()) <= maxLength;
    }

    public void putValue(Bundle bundle, String key, Object value) {
        // Longs and doubles keep their type, any other non-null value is stored as its toString
        // text, and null stores nothing.
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value != null) {
            bundle.putString(key, value.toString());
        }
    }

    public static ArrayList<Bundle> toBundleList(List<ConditionalUserProperty> properties) {
        ArrayList<Bundle> list = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (properties == null) {
            return list;
        }
        for (ConditionalUserProperty property : properties) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.appId);
            bundle.putString("origin", property.origin);
            bundle.putString("name", property.attribute.name);
            Object value = property.attribute.getValue();
            // The value follows the same type rules as putValue.
            if (value instanceof Long) {
                bundle.putLong("value", (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble("value", (Double) value);
            } else if (value != null) {
                bundle.putString("value", value.toString());
            }
            bundle.putLong("creation_timestamp", property.creationTimestamp);
            bundle.putBoolean("active", property.active);
            bundle.putString("trigger_event_name", property.triggerEventName);
            bundle.putLong("trigger_timeout", property.triggerTimeout);
            bundle.putLong("time_to_live", property.timeToLive);
            // The expired-event keys appear only when an expired event is set, and its params go
            // in as a copy made by toBundle.
            if (property.expiredEvent != null) {
                bundle.putString("expired_event_name", property.expiredEvent.name);
                bundle.putBundle("expired_event_params", property.expiredEvent.params.toBundle());
            }
            list.add(bundle);
        }
        return list;
    }

    /**
     * An event from its parts; no name gives null. With check set an invalid name throws
     * IllegalArgumentException.
     */
    public EventParams createEventParams(String name, Bundle params, String origin, long timestamp, boolean check) {
        // An empty or null name returns before the check runs, so it never throws for that case.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (check && !isValidName(name)) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        // A null params bundle becomes an empty one.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        return new EventParams(name, new EventParamBundle(copy), origin, timestamp);
    }

    /** A copy of the parameters without invalid names or null values, limited to allowedKeys when given. */
    public Bundle buildEventParams(String eventName, Bundle params, List<String> allowedKeys, boolean keepInternal) {
        if (params == null) {
            return new Bundle();
        }
        Bundle result = new Bundle(params);
        for (String key : params.keySet()) {
            // An internal key is "_" followed by a valid name, such as "_ev", and it survives only
            // when keepInternal is set.
            boolean internal = key.startsWith("_") && isValidName(key.substring(1));
            // Keys are read from params and removed from the copy, so the loop never changes the
            // set it walks. allowedKeys applies to every key: with allowedKeys ["a"] and
            // keepInternal set, "_ev" is still removed.
            if (params.get(key) == null || !(isValidName(key) || keepInternal && internal)
                    || allowedKeys != null && !allowedKeys.contains(key)) {
                result.remove(key);
            }
        }
        return result;
    }
}
