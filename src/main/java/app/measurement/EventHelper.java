/*
 * Holds per-app configs and the event-editing runtimes built from them. putConfig stores a config
 * and drops the app's cached runtime; applyConfig builds a runtime from a config and caches it.
 * checkReady throws unless it is called on the worker.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.EesRuntime;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-app remote config, and the event-editing runtimes built from it (cached, at most 20).
 */
public class EventHelper {
    public final AppMeasurementService engine;
    public final Map<String, g3_2> configs = new HashMap<>();
    public final CacheLoader eesRuntimes;

    public EventHelper(AppMeasurementService engine) {
        this.engine = engine;
        this.eesRuntimes = new CacheLoader(this);
    }

    public final void checkReady() {
        engine.getScheduler().checkOnWorkerThread();
    }

    /** Stores the app's config as it came from the backend; its runtime is built again on next use. */
    public final void putConfig(String appId, g3_2 config) {
        configs.put(appId, config);
        // Dropping the cached runtime keeps the next lookup from using one built from the old
        // config.
        eesRuntimes.remove(appId);
    }

    public final boolean hasEesConfig(String appId) {
        g3_2 config = configs.get(appId);
        // An app with no stored config counts as having no script.
        return config != null && config.hasScript();
    }

    public final boolean shouldLoad(String appId) {
        return hasEesConfig(appId);
    }

    public final void applyConfig(String appId, g3_2 config) {
        eesRuntimes.put(appId, new EesRuntime(config));
    }

    /** Nothing else stores configs here: without one, no runtime is built. */
    public final void loadConfig(String appId) {
        // Only logs the app id at verbose level; configs and runtimes are left unchanged.
        engine.getLogger().verbose.logWithValue(appId, "No remote config stored for");
    }
}
