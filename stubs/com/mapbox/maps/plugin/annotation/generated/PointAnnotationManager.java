// Stand-in for the Mapbox Maps SDK's PointAnnotationManager: the markers of one manager, kept in
// memory; a tap within an icon's reach of a marker is a click on it.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import java.util.ArrayList;
import java.util.List;

public final class PointAnnotationManager {
  private static final double TOUCH_RADIUS_DP = 24;
  private static int nextId;

  private final MapView mapView;
  private final List<PointAnnotation> annotations = new ArrayList<>();
  private final List<OnPointAnnotationClickListener> clickListeners = new ArrayList<>();

  public PointAnnotationManager(MapView mapView) { this.mapView = mapView; }

  public PointAnnotation create(PointAnnotationOptions options) {
    PointAnnotation annotation = options.build(String.valueOf(nextId++), this);
    annotations.add(annotation);
    return annotation;
  }

  public void delete(PointAnnotation annotation) {
    for (int i = 0; i < annotations.size(); i++) {
      if (annotations.get(i).getId().equals(annotation.getId())) {
        annotations.remove(i);
        return;
      }
    }
  }

  public List<PointAnnotation> getAnnotations() { return new ArrayList<>(annotations); }

  public boolean addClickListener(OnPointAnnotationClickListener listener) {
    return clickListeners.add(listener);
  }

  /** The topmost marker within reach of the pixel gets the click, if any. */
  public boolean dispatchClick(ScreenCoordinate pixel) {
    // In this stub, a tap counts when it is within 24 dp of the marker's point. The SDK instead
    // queries the rendered map for the annotation feature under the pixel.
    double reach = TOUCH_RADIUS_DP * mapView.getResources().getDisplayMetrics().density;
    for (int i = annotations.size() - 1; i >= 0; i--) {
      PointAnnotation a = annotations.get(i);
      ScreenCoordinate at = mapView.getMapboxMap().pixelForCoordinate(a.getPoint());
      if (Math.hypot(at.getX() - pixel.getX(), at.getY() - pixel.getY()) <= reach) {
        for (OnPointAnnotationClickListener l : new ArrayList<>(clickListeners)) {
          if (l.onAnnotationClick(a)) return true;
        }
        return !clickListeners.isEmpty();
      }
    }
    return false;
  }
}
