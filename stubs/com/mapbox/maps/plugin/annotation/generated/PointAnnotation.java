// Stand-in for the Mapbox Maps SDK's PointAnnotation: a marker at a point, with its icon.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.mapbox.geojson.Point;

public final class PointAnnotation {
  private final String id;
  private Point point;
  private final Bitmap iconImageBitmap;

  PointAnnotation(String id, Point point, Bitmap iconImageBitmap) {
    this.id = id;
    this.point = point;
    this.iconImageBitmap = iconImageBitmap;
  }

  /**
   * The id is a String in this stub, while the SDK's PointAnnotation id is a Long.
   */
  public String getId() { return id; }
  public Point getPoint() { return point; }
  public void setPoint(Point point) { this.point = point; }
  public Bitmap getIconImageBitmap() { return iconImageBitmap; }
}
