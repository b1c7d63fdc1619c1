// Stand-in for Mapbox common's live-tracking state (not served).
package com.mapbox.common.location;

public enum LiveTrackingState {
  STARTING,
  STARTED,
  STOPPING,
  STOPPED
}
