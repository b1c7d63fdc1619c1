/*
 * Static registry. Each flag declared through register is added to suppliers when the class is
 * first loaded, in declaration order, so the list names every flag once class initialization has
 * finished.
 */
package app.measurement;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of measurement config flags.
 */
public final class SupplierRegistry {
    public static final List<ConfigFlag> suppliers = new ArrayList<>();
    /** What a per-app preference read gives when nothing is stored. */
    public static final String DEFAULT_VALUE = "";
    /** Per-app config keys: whether getSessionId answers, and the entry the deferred config read returns. */
    public static final String SESSION_ID_FLAG = "measurement.session_id.enabled";
    public static final String ENTRY = "measurement.config.entry";
    /** How long a stored deferred link counts, in ms. */
    public static final ConfigFlag linkWindow = register(new ConfigFlag("measurement.link_window", DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, ConfigFlagSupplier.INSTANCE));

    /**
     * Returns the flag it added, so a field initializer can register a flag and keep it in one
     * expression. A flag passed twice would be listed twice.
     */
    private static ConfigFlag register(ConfigFlag flag) {
        suppliers.add(flag);
        return flag;
    }

    private SupplierRegistry() {
    }
}
