// Stand-in for Mapbox common's location-engine result (compat layer): the locations of one update.
package com.mapbox.common.location.compat;

import android.location.Location;

import java.util.List;

public final class LocationEngineResult {
  private final List<Location> locations;

  public LocationEngineResult(List<Location> locations) {
    this.locations = locations;
  }

  @Override
  public String toString() {
    return "LocationEngineResult{locations=" + locations + "}";
  }
}
