// Stand-in for an R8-synthesized static of the Mapbox Maps SDK's MapTelemetryImpl (not served): b(error) logs a
// telemetry event the events service refused, and nothing when there is no error.
package com.mapbox.maps.module.telemetry;

import android.util.Log;

import com.mapbox.common.EventsServiceError;

public final class MapTelemetryImpl {
    private MapTelemetryImpl() {
    }

    public static void b(EventsServiceError error) {
        if (error != null) {
            Log.e("MapTelemetry", "Send telemetry failed: " + error);
        }
    }
}
