// Stand-in for the Mapbox Maps SDK's OnMapClickListener: a tap on the map, as a coordinate.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

public interface OnMapClickListener {
  /** Returns true when the click is handled, so later listeners do not get it. */
  boolean onMapClick(Point point);
}
