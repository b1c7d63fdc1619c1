// Stand-in for the Mapbox Maps SDK's PointAnnotationOptions: what a new marker is made of.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.mapbox.geojson.Point;

public final class PointAnnotationOptions {
  private Point point;
  private Bitmap iconImage;

  public PointAnnotationOptions withPoint(Point point) { this.point = point; return this; }
  public PointAnnotationOptions withGeometry(Point geometry) { this.point = geometry; return this; }
  public PointAnnotationOptions withIconImage(Bitmap iconImage) { this.iconImage = iconImage; return this; }

  public Point getPoint() { return point; }

  public PointAnnotation build(String id, PointAnnotationManager annotationManager) {
    // In this stub a missing point stays null, whereas the SDK's build throws when no geometry is
    // set.
    return new PointAnnotation(id, point, iconImage);
  }
}
