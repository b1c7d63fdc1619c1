// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.CameraOptions (the SDK is not served here):
// a camera target; any field left unset keeps the map's current value.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * This stub has no pitch, padding or anchor, which the SDK's CameraOptions also carries, so a
 * camera here is only centre, zoom and bearing.
 */
public final class CameraOptions {
  private final Point center;
  private final Double zoom;
  private final Double bearing;

  private CameraOptions(Builder b) {
    center = b.center;
    zoom = b.zoom;
    bearing = b.bearing;
  }

  public Point getCenter() { return center; }
  public Double getZoom() { return zoom; }
  public Double getBearing() { return bearing; }

  public static final class Builder {
    private Point center;
    private Double zoom;
    private Double bearing;

    public Builder center(Point center) { this.center = center; return this; }
    public Builder zoom(Double zoom) { this.zoom = zoom; return this; }
    public Builder bearing(Double bearing) { this.bearing = bearing; return this; }
    public CameraOptions build() { return new CameraOptions(this); }
  }
}
