// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.CameraState: where the camera is now.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * The SDK's CameraState also reports pitch and padding; this stub keeps only centre, zoom and
 * bearing.
 */
public final class CameraState {
  private final Point center;
  private final double zoom;
  private final double bearing;

  public CameraState(Point center, double zoom, double bearing) {
    this.center = center;
    this.zoom = zoom;
    this.bearing = bearing;
  }

  public Point getCenter() { return center; }
  public double getZoom() { return zoom; }
  public double getBearing() { return bearing; }
}
