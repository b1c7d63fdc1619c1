// Stand-in for Mapbox Navigation's LocationMatcherResult (not served): the map-matched (enhanced) location.
package com.mapbox.navigation.core.trip.session;

import android.location.Location;

public final class LocationMatcherResult {
  private final Location enhancedLocation;

  public LocationMatcherResult(Location enhancedLocation) { this.enhancedLocation = enhancedLocation; }

  public Location getEnhancedLocation() { return enhancedLocation; }
}
