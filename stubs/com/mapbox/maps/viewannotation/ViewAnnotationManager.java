// Stand-in for the Mapbox Maps SDK's ViewAnnotationManager: views pinned to map points, added as
// children of the map view; the options of each are kept and updated field by field.
package com.mapbox.maps.viewannotation;

import android.view.LayoutInflater;
import android.view.View;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ViewAnnotationOptions;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAnnotationManager {
  private final MapView mapView;
  private final Map<View, ViewAnnotationOptions> annotations = new LinkedHashMap<>();

  public ViewAnnotationManager(MapView mapView) { this.mapView = mapView; }

  /** Inflates the layout (at once: the stand-in has no render thread to spare) and hands the view on. */
  public void addViewAnnotation(int resId, ViewAnnotationOptions options, Object asyncInflater,
      Function1<View, Unit> asyncInflateCallback) {
    // There is no geometry check in this stub, while the SDK throws when the options carry no
    // geometry.
    View view = LayoutInflater.from(mapView.getContext()).inflate(resId, mapView, false);
    annotations.put(view, options);
    // This stub adds the view with no placement and leaves it to the map view's own layout, while
    // the SDK positions the view at its geometry's screen point.
    mapView.addView(view);
    asyncInflateCallback.invoke(view);
  }

  public boolean updateViewAnnotation(View view, ViewAnnotationOptions options) {
    ViewAnnotationOptions old = annotations.get(view);
    if (old == null) return false;
    annotations.put(view, new ViewAnnotationOptions.Builder()
        .geometry(options.getGeometry() != null ? options.getGeometry() : old.getGeometry())
        .associatedFeatureId(options.getAssociatedFeatureId() != null ? options.getAssociatedFeatureId() : old.getAssociatedFeatureId())
        .anchor(options.getAnchor() != null ? options.getAnchor() : old.getAnchor())
        .allowOverlap(options.getAllowOverlap() != null ? options.getAllowOverlap() : old.getAllowOverlap())
        .selected(options.getSelected() != null ? options.getSelected() : old.getSelected())
        .offsetY(options.getOffsetY() != null ? options.getOffsetY() : old.getOffsetY())
        .build());
    return true;
  }

  public ViewAnnotationOptions getViewAnnotationOptionsByView(View view) { return annotations.get(view); }
}
