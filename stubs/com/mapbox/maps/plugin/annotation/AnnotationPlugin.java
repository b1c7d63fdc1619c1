// Stand-in for the Mapbox Maps SDK's annotation plugin: the annotation managers of a map view.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationPlugin {
  private final MapView mapView;
  private final List<PointAnnotationManager> managers = new ArrayList<>();

  public AnnotationPlugin(MapView mapView) { this.mapView = mapView; }

  public PointAnnotationManager createPointAnnotationManager() {
    PointAnnotationManager manager = new PointAnnotationManager(mapView);
    managers.add(manager);
    return manager;
  }

  /** A tap at this pixel: true when an annotation under it took the click. */
  public boolean dispatchClick(ScreenCoordinate pixel) {
    for (int i = managers.size() - 1; i >= 0; i--) {
      if (managers.get(i).dispatchClick(pixel)) return true;
    }
    return false;
  }
}
