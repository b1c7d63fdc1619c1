// Stand-in for android-maps-utils' SphericalUtil (served, but it needs play-services-maps, which is
// not): computeArea hands on to the served Turf, which measures the polygon on the sphere.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfMeasurement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SphericalUtil {
  private SphericalUtil() {}

  /** The area in square metres enclosed by the path, closed from its last point to its first. */
  public static double computeArea(List<LatLng> path) {
    if (path.size() < 3) return 0.0;
    List<Point> ring = new ArrayList<>();
    for (LatLng p : path) ring.add(Point.fromLngLat(p.longitude, p.latitude));
    if (!ring.get(0).equals(ring.get(ring.size() - 1))) ring.add(ring.get(0));
    return TurfMeasurement.area(Polygon.fromLngLats(Collections.singletonList(ring)));
  }
}
