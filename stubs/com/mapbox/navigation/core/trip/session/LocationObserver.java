// Stand-in for Mapbox Navigation's LocationObserver (not served): raw and map-matched location updates.
package com.mapbox.navigation.core.trip.session;

import android.location.Location;

public interface LocationObserver {
  void onNewRawLocation(Location rawLocation);

  void onNewLocationMatcherResult(LocationMatcherResult locationMatcherResult);
}
