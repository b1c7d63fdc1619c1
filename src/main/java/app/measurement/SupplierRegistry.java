package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of measurement config flags. Its callers read the one list under several names.
 */
public final class SupplierRegistry {
    public static final List flags = new ArrayList();
    public static final List registeredSuppliers = flags;
    public static final List suppliers = flags;
    public static final List SUPPLIERS = flags;
    /** What a per-app preference read gives when nothing is stored. */
    public static final String DEFAULT_VALUE = "";
    /** Per-app config keys: whether getSessionId answers, and the entry the deferred config read returns. */
    public static final String SESSION_ID_FLAG = "measurement.session_id.enabled";
    public static final String ENTRY = "measurement.config.entry";
    /** How long a stored deferred link counts, in ms. */
    public static final ConfigFlag linkWindow = register(new ConfigFlag("measurement.link_window", 86400000L, 86400000L, ConfigFlagSupplier.INSTANCE));

    private static ConfigFlag register(ConfigFlag flag) {
        flags.add(flag);
        return flag;
    }

    private SupplierRegistry() {
    }
}
