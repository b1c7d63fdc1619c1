// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.MapProvider (not served): only the handler of a
// telemetry flush result that the project calls (the SDK's obfuscated c()); a failed flush is logged.
package com.mapbox.maps;

import android.util.Log;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public final class MapProvider {
    private MapProvider() {
    }

    public static void c(Expected<String, None> result) {
        if (result.isError()) {
            Log.w("MapProvider", "Flush failed: " + result.getError());
        }
    }
}
