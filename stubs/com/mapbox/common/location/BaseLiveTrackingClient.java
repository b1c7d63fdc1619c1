// Stand-in for an R8-synthesized static of Mapbox common's BaseLiveTrackingClient (not served): c(error) logs a
// failed start or stop of the live tracking client, and nothing when there is no error.
package com.mapbox.common.location;

import android.util.Log;

public final class BaseLiveTrackingClient {
    private BaseLiveTrackingClient() {
    }

    public static void c(LocationError error) {
        if (error != null) {
            Log.w("LiveTrackingClient", "Failed to start or stop: " + error);
        }
    }
}
