// Stand-in for the Mapbox Maps SDK's OnPointAnnotationClickListener.
package com.mapbox.maps.plugin.annotation.generated;

public interface OnPointAnnotationClickListener {
  /** Returns true when the click is handled. */
  boolean onAnnotationClick(PointAnnotation annotation);
}
