/*
 * Parses consent strings into a map from ConsentType to granted or denied, and writes them back in
 * the same form. A type with no entry is unset, which isGranted reports as granted while
 * differsFrom still sees it as different from an explicit value.
 */
package app.measurement;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/**
 * Consent state parsed from a consent string: "G1" and then one mark per ConsentType, '1' granted, '0' denied,
 * anything else unset. An unset type counts as granted.
 */
public final class ConsentSettings {
    public final Map<ConsentType, Boolean> consents = new EnumMap<>(ConsentType.class);

    /**
     * Mark i sits at index i + 2: "G110" sets AD_STORAGE granted and ANALYTICS_STORAGE denied,
     * while "G1-1" leaves AD_STORAGE unset. Null or a string without the prefix gives all unset,
     * and marks past the last type are ignored.
     */
    public static ConsentSettings parse(String value) {
        ConsentSettings settings = new ConsentSettings();
        if (value == null || !value.startsWith("G1")) {
            return settings;
        }
        ConsentType[] types = ConsentType.values();
        for (int i = 0; i < types.length && i + 2 < value.length(); i++) {
            char mark = value.charAt(i + 2);
            if (mark == '1' || mark == '0') {
                settings.consents.put(types[i], mark == '1');
            }
        }
        return settings;
    }

    public boolean isGranted(ConsentType type) {
        Boolean granted = consents.get(type);
        return granted == null || granted;
    }

    /** Whether any of the given types is set differently in the other settings. */
    public boolean differsFrom(ConsentSettings other, ConsentType[] types) {
        for (ConsentType type : types) {
            // Compares the raw entries, so unset against true counts as a difference.
            if (!Objects.equals(consents.get(type), other.consents.get(type))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("G1");
        // Unset types are written as '-', which parse skips, so parse(toString()) gives back the
        // same map.
        for (ConsentType type : ConsentType.values()) {
            Boolean granted = consents.get(type);
            text.append(granted == null ? '-' : granted ? '1' : '0');
        }
        return text.toString();
    }
}
