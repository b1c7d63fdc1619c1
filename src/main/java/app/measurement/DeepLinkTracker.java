/*
 * Stores a link built from a bundle and its origin in MeasurementPrefs, together with the time it
 * was stored. It also tells whether that stored time has passed the limit set by the linkWindow
 * flag.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkTracker {
    public final AppMeasurementImpl app;

    public DeepLinkTracker(AppMeasurementImpl app) {
        this.app = app;
    }

    // Stores the bundle as query parameters on a path named after the origin, with the current time.
    public final void storeReferrer(Bundle extras, String origin) {
        AppMeasurementImpl app = this.app;
        EventExecutor scheduler = app.scheduler;
        // The scheduler's thread check runs before any prefs access.
        AppMeasurementImpl.ensureInitialized(scheduler);
        scheduler.checkThread();
        // Nothing is stored when isEnabled returns true, or when the bundle is empty, since link
        // then stays null.
        if (!app.isEnabled()) {
            String link;
            if (extras.isEmpty()) {
                link = null;
            } else {
                // Example: an empty origin with extras {a:"1"} gives the link auto?a=1.
                String path = origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : extras.keySet()) {
                    builder.appendQueryParameter(key, extras.getString(key));
                }
                link = builder.build().toString();
            }

            if (!TextUtils.isEmpty(link)) {
                MeasurementPrefs prefs = app.prefs;
                AppMeasurementImpl.ensureCreated(prefs);
                prefs.storedLink.setValue(link);
                AppMeasurementImpl.ensureCreated(prefs);
                long now = System.currentTimeMillis();
                prefs.storedLinkTime.set(now);
            }
        }
    }

    public final boolean hasRecordedTimestamp() {
        MeasurementPrefs prefs = this.app.prefs;
        AppMeasurementImpl.ensureCreated(prefs);
        return prefs.storedLinkTime.get() > 0L;
    }

    // True when the stored timestamp is older than the configured window.
    public final boolean isOlderThanWindow() {
        // A stored time of 0 or below counts as never recorded, so this returns false.
        if (!this.hasRecordedTimestamp()) {
            return false;
        }
        AppMeasurementImpl app = this.app;
        long now = System.currentTimeMillis();
        MeasurementPrefs prefs = app.prefs;
        AppMeasurementImpl.ensureCreated(prefs);
        long elapsed = now - prefs.storedLinkTime.get();
        ConfigFlag window = SupplierRegistry.linkWindow;
        // The comparison is strict. Stored at 1000, now 5000 and a window of 3000 give 4000 >
        // 3000, so true. A clock set back makes elapsed negative and the result false.
        return elapsed > app.config.getLong(null, window);
    }
}
