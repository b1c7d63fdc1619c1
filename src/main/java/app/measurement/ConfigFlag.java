/*
 * Holds one named flag whose value comes from a ValueSupplier, with a per-instance cached value
 * and a default. getValue returns a non-null argument first, and returns the default when
 * AppUtils.helper is null. On the main thread it returns only the cached value, or the default if
 * nothing is cached. Elsewhere it refreshes the cache of every flag in SupplierRegistry.suppliers
 * under the shared static flagLock. It then calls this flag's own supplier directly, falling back
 * to the default on SecurityException or IllegalStateException.
 */
package app.measurement;

import com.google.android.gms.common.util.VisibleForTesting;

import app.util.AppUtils;
import crypto.CollectionsIndexUtils;

@VisibleForTesting
public final class ConfigFlag {

    /**
     * Static lock shared by all flags; it guards the main-thread read of cachedValue and each
     * write to cachedValue during a refresh.
     */
    public static final Object flagLock;
    /**
     * Null means nothing is cached yet, which makes main-thread callers get defaultValue.
     */
    public volatile Object cachedValue;
    public final Object cacheLock = new Object();
    public final String flagName;
    public final Object fallbackValue;
    public final Object defaultValue;
    public final ValueSupplier valueSupplier;

    static {
        flagLock = new Object();
    }

    public ConfigFlag(String key, Object defaultValue, Object fallbackValue, ValueSupplier valueSupplier) {
        cachedValue = null;
        flagName = key;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.valueSupplier = valueSupplier;
    }

    public final Object getValue(Object fallback) {
        synchronized (cacheLock) {

        }

        if (fallback != null) {
            return fallback;
        }
        if (AppUtils.helper == null) {
            return defaultValue;
        }

        // on the main thread only the cached value may be used
        synchronized (flagLock) {
            if (CollectionsIndexUtils.isMainThread()) {
                if (cachedValue == null) {
                    return defaultValue;
                } else {
                    return cachedValue;
                }
            }
        }

        try {
            for (ConfigFlag configFlag : SupplierRegistry.suppliers) {

                // Only SecurityException is caught around the loop, so this exception leaves
                // getValue.
                if (CollectionsIndexUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object object = null;
                try {
                    ValueSupplier supplier = configFlag.valueSupplier;
                    if (supplier != null) {
                        object = supplier.get();
                    }
                } catch (IllegalStateException e) {
                    // the flag is cached as unset
                }
                synchronized (flagLock) {
                    configFlag.cachedValue = object;
                }
            }
        } catch (SecurityException e) {
            // the cache refresh is skipped
        }

        // The freshly refreshed cache is not used here; the result always comes from a new
        // supplier call or the default.
        if (valueSupplier == null) {
            return defaultValue;
        }
        try {
            return valueSupplier.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
