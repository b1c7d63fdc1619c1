// Stand-in for Mapbox common's LocationEngineResult (Mapbox common is not served here): a batch of
// locations, the newest last.
package com.mapbox.common.location.compat;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class LocationEngineResult {
  private final List<Location> locations;

  private LocationEngineResult(List<Location> locations) { this.locations = new ArrayList<>(locations); }

  public static LocationEngineResult create(List<Location> locations) { return new LocationEngineResult(locations); }

  public List<Location> getLocations() { return new ArrayList<>(locations); }

  public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }

  @Override
  public String toString() { return "LocationEngineResult{locations=" + locations + "}"; }
}
