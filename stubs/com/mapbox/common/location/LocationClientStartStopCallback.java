// Stand-in for Mapbox common's LocationClientStartStopCallback (not served): told the error of a start/stop, or null.
package com.mapbox.common.location;

public interface LocationClientStartStopCallback {
    void run(LocationError error);
}
