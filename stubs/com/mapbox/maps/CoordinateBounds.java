// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.CoordinateBounds: a south-west / north-east box.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CoordinateBounds {
  private final Point southwest;
  private final Point northeast;

  public CoordinateBounds(Point southwest, Point northeast) {
    this(southwest, northeast, false);
  }

  /**
   * The infiniteBounds flag is ignored in this stub, so the box always limits; in the SDK, true
   * marks bounds that do not limit at all.
   */
  public CoordinateBounds(Point southwest, Point northeast, boolean infiniteBounds) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public Point getSouthwest() { return southwest; }
  public Point getNortheast() { return northeast; }

  /** The given point moved to the nearest point inside the box. */
  Point clamp(Point p) {
    double west = Math.min(southwest.longitude(), northeast.longitude());
    double east = Math.max(southwest.longitude(), northeast.longitude());
    double south = Math.min(southwest.latitude(), northeast.latitude());
    double north = Math.max(southwest.latitude(), northeast.latitude());
    return Point.fromLngLat(Math.max(west, Math.min(east, p.longitude())),
        Math.max(south, Math.min(north, p.latitude())));
  }
}
