// Stand-in for Mapbox common's telemetry response callback (not served).
package com.mapbox.common;

public interface TelemetryUtilsResponseCallback {
  void run(EventsServiceError error);
}
