// Stand-in for Mapbox common's TelemetrySystemUtils (not served): a new random UUID string per call.
package com.mapbox.common;

import java.util.UUID;

public final class TelemetrySystemUtils {
    private TelemetrySystemUtils() {
    }

    public static String obtainUniversalUniqueIdentifier() {
        return UUID.randomUUID().toString();
    }
}
